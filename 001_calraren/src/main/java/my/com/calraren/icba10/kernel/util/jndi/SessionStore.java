/*
 * Holds one session id in a static field shared by all callers; it reads null until set.
 */
package my.com.calraren.icba10.kernel.util.jndi;

public final class SessionStore {


	private static String SessionId;

	private SessionStore (){

	}

	public  static  String getSessionId(){
		return SessionId;
	}

	public  static void setSessionId(String sessionId){
			SessionId = sessionId;
	}


}
