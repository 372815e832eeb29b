package my.com.calraren.icba10.kernel.util.db.sp.type;

public enum ArgumentPosition {

	/**
	 * The position of a function's return value.
	 */
	RETURN("0");

	private String value;

	ArgumentPosition(String value){
		this.value = value;
	}

	public String getValue(){
		return value;
	}

}
