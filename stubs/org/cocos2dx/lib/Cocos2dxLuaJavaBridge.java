/* Stand-in for the cocos2d-x engine's Lua bridge: no Lua runs here, so each call prints the handle and the value it was handed. */
package org.cocos2dx.lib;

public class Cocos2dxLuaJavaBridge {
	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		System.out.println("Cocos2dxLuaJavaBridge.callLuaFunctionWithString(" + luaFunctionId + ", " + value + ")");
	}

	public static void releaseLuaFunction(int luaFunctionId) {
		System.out.println("Cocos2dxLuaJavaBridge.releaseLuaFunction(" + luaFunctionId + ")");
	}
}
