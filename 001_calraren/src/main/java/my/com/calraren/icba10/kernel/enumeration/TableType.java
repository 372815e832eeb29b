/*
 * Links database table names to the domain classes that represent them, with a lookup from table
 * name to constant. Some entries carry no domain class, so getDomainClass can return null.
 */
package my.com.calraren.icba10.kernel.enumeration;

import my.com.calraren.icba10.admin.domain.Charge;
import my.com.calraren.icba10.admin.domain.City;
import my.com.calraren.icba10.admin.domain.Country;
import my.com.calraren.icba10.admin.domain.Currency;
import my.com.calraren.icba10.admin.domain.State;
import my.com.calraren.icba10.cbs.product.domain.Product;
import my.com.calraren.icba10.cbs.product.domain.UserProductLine;
import my.com.calraren.icba10.kernel.base.domain.BaseDomainObject;
import my.com.calraren.icba10.kernel.system.domain.Code;
import my.com.calraren.icba10.kernel.system.domain.ReferenceCode;

public enum TableType {
	CODE("SY99CDCAT_CD" , Code.class), 
	REFERENCE_CODE("SY99REF_CODES" , ReferenceCode.class), 
	CURRENCY("AD99FCCD" , Currency.class), 
	CHARGE("AD99CHRG_MAST" , Charge.class),
	USER_PRODUCT_LINE("AD99USR_PROD_LN" , UserProductLine.class),
	PRODUCT("AD99PROD_MAST" , Product.class),
	COUNTRY("AD99CNTRY" , Country.class),
	STATE("AD99STATE" , State.class),
	CITY("AD99CITY" , City.class),	
	PREPAYMENT_SCHEME("CR99PREP_SCHEME", null),
	TF_COUNTER_PARTY("TF02CTPTY", null),
	GL_SEGMENT_SCHEME("AD99GL_SGMT_SCHEME", null),
	GL_SET_MAST("AD99GLSET_MAST", null);
	
	private final String value;
	/**
	 * Null for PREPAYMENT_SCHEME, TF_COUNTER_PARTY, GL_SEGMENT_SCHEME and GL_SET_MAST, so callers
	 * must check it before instantiating or querying it.
	 */
	private final Class<? extends BaseDomainObject> domainClass;
	
	private TableType(String value,Class<? extends BaseDomainObject> domainClass){
		this.value = value;
		this.domainClass=domainClass;
	}

	public String getValue() {
		return this.value;
	}

	public Class<? extends BaseDomainObject> getDomainClass() {
		return domainClass;
	}	
	
	/**
	 * Linear scan by exact, case-sensitive table-name equality that returns null for an unknown or
	 * null name. For example, "AD99CITY" gives CITY and "ad99city" gives null.
	 */
	public static TableType getTableType(String dbTableName){
		TableType[] tableTypes = TableType.values();
		for (TableType tableType : tableTypes) {
			if(tableType.getValue().equals(dbTableName)){
				return tableType;
			}
		}
		return null;
	}
	

}
