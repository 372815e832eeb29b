/*
 * Field kinds a MICR line can be split into. Each value string is the type name written in the
 * parsing configuration, and NA means the whole field is taken unsplit.
 */
package my.com.calraren.icba10.kernel.deviceinterface.micr.enumeration;

public enum MicrDataType 
{
	CHEQUE_DIGIT("CHEQUEDIGIT"), 
	CHEQUE_NUMBER("CHEQUENUMBER"),
	BRANCH_CODE("BRANCHCODE"), 
	ACCOUNT_NUMBER("ACCOUNTNUMBER"),
	TRANSACTION_CODE("TRANSACTIONCODE"),
	NOT_APPLICABLE("NA");  
    
    private String value;
    
    MicrDataType(String value) 
    {
        this.value = value;
    }
    
    public String getValue()
    {
        return value;
    }
    
}
