package my.com.calraren.icba10.kernel.util.wsclient;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BaseAppException complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BaseAppException">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="errorCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="errorData" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
 *         &lt;element name="errorMessageLocation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="logged" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="messageArguments" type="{http://www.w3.org/2001/XMLSchema}anyType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="messageKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="module" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subModule" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseAppException", propOrder = {
    "errorCode",
    "errorData",
    "errorMessageLocation",
    "logged",
    "message",
    "messageArguments",
    "messageKey",
    "module",
    "subModule"
})
public class BaseAppException {

    // This class does not extend any exception type; it only carries fault data. Fields are bound
    // directly, so their names must keep matching the propOrder list, or building the JAXB context
    // fails.
    protected String errorCode;
    // Because it is typed as Object, it is written as xs:anyType, and only values of classes known
    // to the JAXB context can be marshalled.
    protected Object errorData;
    protected String errorMessageLocation;
    // This field is primitive, unlike the others, so it is always written, and it stays false when
    // the XML leaves it out.
    protected boolean logged;
    protected String message;
    // nillable means a null item is written as an xsi:nil element instead of being dropped, so the
    // positions of the other arguments are kept.
    @XmlElement(nillable = true)
    protected List<Object> messageArguments;
    protected String messageKey;
    protected String module;
    protected String subModule;

    /**
     * Gets the value of the errorCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorCode(String value) {
        this.errorCode = value;
    }

    /**
     * Gets the value of the errorData property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getErrorData() {
        return errorData;
    }

    /**
     * Sets the value of the errorData property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setErrorData(Object value) {
        this.errorData = value;
    }

    /**
     * Gets the value of the errorMessageLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorMessageLocation() {
        return errorMessageLocation;
    }

    /**
     * Sets the value of the errorMessageLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorMessageLocation(String value) {
        this.errorMessageLocation = value;
    }

    /**
     * Gets the value of the logged property.
     * 
     */
    public boolean isLogged() {
        return logged;
    }

    /**
     * Sets the value of the logged property.
     * 
     */
    public void setLogged(boolean value) {
        this.logged = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the messageArguments property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the messageArguments property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMessageArguments().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getMessageArguments() {
        // The list is created lazily, so this never returns null. There is no setter, so callers
        // fill the returned live list.
        if (messageArguments == null) {
            messageArguments = new ArrayList<Object>();
        }
        return this.messageArguments;
    }

    /**
     * Gets the value of the messageKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageKey() {
        return messageKey;
    }

    /**
     * Sets the value of the messageKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageKey(String value) {
        this.messageKey = value;
    }

    /**
     * Gets the value of the module property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModule() {
        return module;
    }

    /**
     * Sets the value of the module property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModule(String value) {
        this.module = value;
    }

    /**
     * Gets the value of the subModule property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubModule() {
        return subModule;
    }

    /**
     * Sets the value of the subModule property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubModule(String value) {
        this.subModule = value;
    }

}
