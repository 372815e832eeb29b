/*
 * Serializable carrier of a validation failure: a type string naming the exception kind, plus
 * message arguments filled in by ValidationMessageHelper.
 */
package my.com.calraren.icba10.kernel.util.validation;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ValidationMessage implements Serializable{

	private Object[] objects;
	private String validationExceptionType;
	/**
	 * Each constant returns, through the package-private getValue, the simple exception-class name
	 * that is stored as the type string. Only code in this package can call it.
	 */
	public static enum ValidationExceptionType{
		REQUIREDEXCEPTION {String getValue(){return "RequiredException";}},
		REGULAREXPRESSIONEXCEPTION {String getValue(){return "RegularExpressionException";}},
		MINIMUMLENGTHEXCEPTION {String getValue(){return "MinimumLengthException";}},
		MAXIMUMLENGTHEXCEPTION {String getValue(){return "MaximumLengthException";}},
		MINIMUMVALUEEXCEPTION {String getValue(){return "MinimumValueException";}},
		MAXIMUMVALUEEXCEPTION {String getValue(){return "MaximumValueException";}};
		abstract String getValue();
	}
	/**
	 * The no-argument form leaves both fields null until the setters run.
	 */
	public ValidationMessage(){}
	public ValidationMessage(Object[] objects){
		this.objects= objects;
	}
	public Object[] getObjects() {
		return objects;
	}
	public void setObjects(Object[] objects) {
		this.objects = objects;
	}
	public String getValidationExceptionType() {
		return validationExceptionType;
	}
	public void setValidationExceptionType(String validationExceptionType) {
		this.validationExceptionType = validationExceptionType;
	}	
	
}
