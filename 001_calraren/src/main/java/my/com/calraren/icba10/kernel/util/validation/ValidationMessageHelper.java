/*
 * Converts a ValidationException into a ValidationMessage by testing its concrete class in a fixed
 * order. The first matching branch sets the type string and an argument array. That array always
 * starts with the class name and the failing property. Every type except Required then appends the
 * rule's limit or pattern as a third entry.
 */
package my.com.calraren.icba10.kernel.util.validation;

import my.com.calraren.icba10.kernel.exceptionhandling.MaximumLengthException;
import my.com.calraren.icba10.kernel.exceptionhandling.MaximumValueException;
import my.com.calraren.icba10.kernel.exceptionhandling.MinimumLengthException;
import my.com.calraren.icba10.kernel.exceptionhandling.MinimumValueException;
import my.com.calraren.icba10.kernel.exceptionhandling.RegularExpressionException;
import my.com.calraren.icba10.kernel.exceptionhandling.RequiredException;
import my.com.calraren.icba10.kernel.exceptionhandling.ValidationException;

public class ValidationMessageHelper {
	
	/**
	 * className is not checked; it becomes the first message argument exactly as given.
	 */
	public static ValidationMessage getValidationMessage(String className,ValidationException ve){
		ValidationMessage validationMessage= new ValidationMessage();
		// Example: a RequiredException on property code with className Account gives type
		// RequiredException and the arguments {Account, code}.
		if (ve instanceof RequiredException){
			Object[] obj={className,ve.getProperty()};
			validationMessage.setValidationExceptionType(ValidationMessage.ValidationExceptionType.REQUIREDEXCEPTION.getValue());
			validationMessage.setObjects(obj);
			return validationMessage;
		}
		else if (ve instanceof RegularExpressionException){
			RegularExpressionException ree= (RegularExpressionException)ve;
			Object[] obj={className,ve.getProperty(),ree.getRegularExpression()};
			validationMessage.setValidationExceptionType(ValidationMessage.ValidationExceptionType.REGULAREXPRESSIONEXCEPTION.getValue());
			validationMessage.setObjects(obj);
			return validationMessage;
		}
		else if (ve instanceof MinimumLengthException){
			MinimumLengthException mle= (MinimumLengthException)ve;
			// The minimum length becomes the third argument, so this array has three entries
			// instead of the Required case's two.
			Object[] obj={className,ve.getProperty(),mle.getMinLength()};
			validationMessage.setValidationExceptionType(ValidationMessage.ValidationExceptionType.MINIMUMLENGTHEXCEPTION.getValue());
			validationMessage.setObjects(obj);
			return validationMessage;
		}
		else if (ve instanceof MaximumLengthException){
			MaximumLengthException mle= (MaximumLengthException)ve;
			Object[] obj={className,ve.getProperty(),mle.getMaxLength()};
			validationMessage.setValidationExceptionType(ValidationMessage.ValidationExceptionType.MAXIMUMLENGTHEXCEPTION.getValue());
			validationMessage.setObjects(obj);
			return validationMessage;
		}
		else if (ve instanceof MinimumValueException){
			MinimumValueException mve= (MinimumValueException)ve;
			// The limit is stored as whatever object the exception returns, without conversion to
			// a string.
			Object[] obj={className,ve.getProperty(),mve.getMinimumValue()};
			validationMessage.setValidationExceptionType(ValidationMessage.ValidationExceptionType.MINIMUMVALUEEXCEPTION.getValue());
			validationMessage.setObjects(obj);
			return validationMessage;
		}
		else if (ve instanceof MaximumValueException){
			MaximumValueException mve= (MaximumValueException)ve;
			Object[] obj={className,ve.getProperty(),mve.getMaximumValue()};
			validationMessage.setValidationExceptionType(ValidationMessage.ValidationExceptionType.MAXIMUMVALUEEXCEPTION.getValue());
			validationMessage.setObjects(obj);
			return validationMessage;
		}
		// An exception of any other class, or null, falls through every branch. The result then
		// has both its type and its arguments set to null.
		return validationMessage;		
	}
}
