/*
 * Enumerates stored-procedure argument directions, each paired with the text label that getValue
 * returns.
 */
package my.com.calraren.icba10.kernel.util.db.sp.type;

public enum ArgumentInOut {
	
	IN_ONLY("IN"),
	OUT_ONLY("OUT"),
	IN_OUT("IN/OUT");
	
	private String value;	

	ArgumentInOut(String value){
		this.value = value;
	}
	
	public String getValue(){
		return value;
	}

}
