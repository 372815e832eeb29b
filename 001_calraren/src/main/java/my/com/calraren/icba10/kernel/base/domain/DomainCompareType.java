/*
 * Plain enum of three constants, ID_CLASS, ID and EMBEDDED_ID, with no fields or methods.
 */
package my.com.calraren.icba10.kernel.base.domain;

public enum DomainCompareType {
	
	ID_CLASS,
	
	ID,
	
	EMBEDDED_ID;

}
