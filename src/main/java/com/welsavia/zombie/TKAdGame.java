/*
 * Static wrappers that pass register, login and role-creation ids straight to TalkingDataAppCpa,
 * next to app and channel id constants.
 */
package com.welsavia.zombie;

import com.tendcloud.appcpa.TalkingDataAppCpa;

public class TKAdGame {
    public final static String TDAD_APP_ID = "YOUR_TDAD_APP_ID";
    public final static String TDAD_CHANNEL_ID = "uc_client";
    
    public static void onRegister(String registerId){
    	TalkingDataAppCpa.onRegister(registerId);
    }
    
    public static void onLogin(String loginId){
    	TalkingDataAppCpa.onLogin(loginId);
    }

    public static void onCreatRole(String roleId){
    	TalkingDataAppCpa.onCreateRole(roleId);
    }
}
