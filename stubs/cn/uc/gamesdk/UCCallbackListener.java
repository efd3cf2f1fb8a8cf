/* Stand-in for the UC game SDK's callback type (a sign-in service that can't be had here). */
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
	void callback(int code, T msg);
}
