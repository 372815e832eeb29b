package my.com.calraren.icba10.kernel.util.wsclient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for baseWsDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="baseWsDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="isWithSecurityCheck" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" minOccurs="0"/>
 *         &lt;element name="baseActionCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="baseBranchCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="baseBusinessUnitList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="baseCountryCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="baseCurrencyCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="baseFunctionCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="baseFunctionKey" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="baseModuleCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="baseSessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="baseSupervisorId1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="baseSupervisorId2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="baseTransactionCodes" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="basetransactionAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="brnCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="filterType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="icbaApplicationSysDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="icbaApplicationSysDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="overrideSubjectDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="postOverridingActionClassName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resourceBundleBaseNames" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="sessionKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseWsDto", propOrder = {
    "isWithSecurityCheck",
    "baseActionCode",
    "baseBranchCode",
    "baseBusinessUnitList",
    "baseCountryCode",
    "baseCurrencyCode",
    "baseFunctionCode",
    "baseFunctionKey",
    "baseModuleCode",
    "baseSessionId",
    "baseSupervisorId1",
    "baseSupervisorId2",
    "baseTransactionCodes",
    "basetransactionAmount",
    "brnCd",
    "filterType",
    "icbaApplicationSysDate",
    "icbaApplicationSysDateTime",
    "overrideSubjectDescription",
    "postOverridingActionClassName",
    "resourceBundleBaseNames",
    "sessionKey"
})
public class BaseWsDto {

    // defaultValue only shapes the schema and unmarshalling. A new instance holds Java's default
    // false, and XML without this element also leaves it false, so callers that want the check
    // must set it to true.
    @XmlElement(defaultValue = "true")
    protected boolean isWithSecurityCheck;
    // propOrder fixes the element order to the schema sequence. Every new field must also be
    // listed there, or creating the JAXB context fails.
    protected String baseActionCode;
    protected String baseBranchCode;
    // nillable lets null items be written as xsi:nil elements, which keeps their positions.
    // baseTransactionCodes and resourceBundleBaseNames behave the same way.
    @XmlElement(nillable = true)
    protected List<String> baseBusinessUnitList;
    protected String baseCountryCode;
    protected String baseCurrencyCode;
    protected String baseFunctionCode;
    // This is Integer rather than int, so null means the element is left out on marshal, and the
    // field stays null when the element is absent on unmarshal.
    protected Integer baseFunctionKey;
    protected String baseModuleCode;
    protected String baseSessionId;
    protected String baseSupervisorId1;
    protected String baseSupervisorId2;
    @XmlElement(nillable = true)
    protected List<String> baseTransactionCodes;
    // BigDecimal keeps the scale it was given, so 100 and 100.00 are written differently. Compare
    // amounts with compareTo, not equals.
    protected BigDecimal basetransactionAmount;
    protected String brnCd;
    protected String filterType;
    // This is bound as xs:dateTime, so a time of day and any timezone offset travel with the value
    // too. Code that needs only the date must ignore them.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar icbaApplicationSysDate;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar icbaApplicationSysDateTime;
    protected String overrideSubjectDescription;
    protected String postOverridingActionClassName;
    @XmlElement(nillable = true)
    protected List<String> resourceBundleBaseNames;
    protected String sessionKey;

    /**
     * Gets the value of the isWithSecurityCheck property.
     * 
     */
    public boolean isIsWithSecurityCheck() {
        // The getter is named isIsWithSecurityCheck because the property itself starts with "is".
        // Bean tools pair it with setIsWithSecurityCheck as the property isWithSecurityCheck.
        return isWithSecurityCheck;
    }

    /**
     * Sets the value of the isWithSecurityCheck property.
     * 
     */
    public void setIsWithSecurityCheck(boolean value) {
        this.isWithSecurityCheck = value;
    }

    /**
     * Gets the value of the baseActionCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseActionCode() {
        return baseActionCode;
    }

    /**
     * Sets the value of the baseActionCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseActionCode(String value) {
        this.baseActionCode = value;
    }

    /**
     * Gets the value of the baseBranchCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseBranchCode() {
        return baseBranchCode;
    }

    /**
     * Sets the value of the baseBranchCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseBranchCode(String value) {
        this.baseBranchCode = value;
    }

    /**
     * Gets the value of the baseBusinessUnitList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the baseBusinessUnitList property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getBaseBusinessUnitList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getBaseBusinessUnitList() {
        // The list is created lazily, so this never returns null, even when the XML had no such
        // elements. With no setter, callers add to the returned live list.
        if (baseBusinessUnitList == null) {
            baseBusinessUnitList = new ArrayList<String>();
        }
        return this.baseBusinessUnitList;
    }

    /**
     * Gets the value of the baseCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseCountryCode() {
        return baseCountryCode;
    }

    /**
     * Sets the value of the baseCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseCountryCode(String value) {
        this.baseCountryCode = value;
    }

    /**
     * Gets the value of the baseCurrencyCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    /**
     * Sets the value of the baseCurrencyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseCurrencyCode(String value) {
        this.baseCurrencyCode = value;
    }

    /**
     * Gets the value of the baseFunctionCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseFunctionCode() {
        return baseFunctionCode;
    }

    /**
     * Sets the value of the baseFunctionCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseFunctionCode(String value) {
        this.baseFunctionCode = value;
    }

    /**
     * Gets the value of the baseFunctionKey property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBaseFunctionKey() {
        return baseFunctionKey;
    }

    /**
     * Sets the value of the baseFunctionKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBaseFunctionKey(Integer value) {
        // null is accepted and clears the key, so the element is left out on marshal.
        this.baseFunctionKey = value;
    }

    /**
     * Gets the value of the baseModuleCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseModuleCode() {
        return baseModuleCode;
    }

    /**
     * Sets the value of the baseModuleCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseModuleCode(String value) {
        this.baseModuleCode = value;
    }

    /**
     * Gets the value of the baseSessionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseSessionId() {
        return baseSessionId;
    }

    /**
     * Sets the value of the baseSessionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseSessionId(String value) {
        this.baseSessionId = value;
    }

    /**
     * Gets the value of the baseSupervisorId1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseSupervisorId1() {
        return baseSupervisorId1;
    }

    /**
     * Sets the value of the baseSupervisorId1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseSupervisorId1(String value) {
        this.baseSupervisorId1 = value;
    }

    /**
     * Gets the value of the baseSupervisorId2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseSupervisorId2() {
        return baseSupervisorId2;
    }

    /**
     * Sets the value of the baseSupervisorId2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseSupervisorId2(String value) {
        this.baseSupervisorId2 = value;
    }

    /**
     * Gets the value of the baseTransactionCodes property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the baseTransactionCodes property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getBaseTransactionCodes().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getBaseTransactionCodes() {
        // This uses the same lazy creation as baseBusinessUnitList: it is never null and is filled
        // through the returned list.
        if (baseTransactionCodes == null) {
            baseTransactionCodes = new ArrayList<String>();
        }
        return this.baseTransactionCodes;
    }

    /**
     * Gets the value of the basetransactionAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBasetransactionAmount() {
        return basetransactionAmount;
    }

    /**
     * Sets the value of the basetransactionAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBasetransactionAmount(BigDecimal value) {
        // The amount is stored exactly as given, with no rounding or change of scale.
        this.basetransactionAmount = value;
    }

    /**
     * Gets the value of the brnCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBrnCd() {
        return brnCd;
    }

    /**
     * Sets the value of the brnCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBrnCd(String value) {
        this.brnCd = value;
    }

    /**
     * Gets the value of the filterType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilterType() {
        return filterType;
    }

    /**
     * Sets the value of the filterType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilterType(String value) {
        this.filterType = value;
    }

    /**
     * Gets the value of the icbaApplicationSysDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getIcbaApplicationSysDate() {
        return icbaApplicationSysDate;
    }

    /**
     * Sets the value of the icbaApplicationSysDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setIcbaApplicationSysDate(XMLGregorianCalendar value) {
        // The calendar is stored by reference, so changing it after this call also changes this
        // DTO. The same holds for setIcbaApplicationSysDateTime.
        this.icbaApplicationSysDate = value;
    }

    /**
     * Gets the value of the icbaApplicationSysDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getIcbaApplicationSysDateTime() {
        return icbaApplicationSysDateTime;
    }

    /**
     * Sets the value of the icbaApplicationSysDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setIcbaApplicationSysDateTime(XMLGregorianCalendar value) {
        this.icbaApplicationSysDateTime = value;
    }

    /**
     * Gets the value of the overrideSubjectDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOverrideSubjectDescription() {
        return overrideSubjectDescription;
    }

    /**
     * Sets the value of the overrideSubjectDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOverrideSubjectDescription(String value) {
        this.overrideSubjectDescription = value;
    }

    /**
     * Gets the value of the postOverridingActionClassName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPostOverridingActionClassName() {
        return postOverridingActionClassName;
    }

    /**
     * Sets the value of the postOverridingActionClassName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPostOverridingActionClassName(String value) {
        this.postOverridingActionClassName = value;
    }

    /**
     * Gets the value of the resourceBundleBaseNames property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resourceBundleBaseNames property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getResourceBundleBaseNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getResourceBundleBaseNames() {
        // This uses the same lazy creation as the other lists: it is never null and has no setter.
        if (resourceBundleBaseNames == null) {
            resourceBundleBaseNames = new ArrayList<String>();
        }
        return this.resourceBundleBaseNames;
    }

    /**
     * Gets the value of the sessionKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionKey() {
        return sessionKey;
    }

    /**
     * Sets the value of the sessionKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionKey(String value) {
        this.sessionKey = value;
    }

}
