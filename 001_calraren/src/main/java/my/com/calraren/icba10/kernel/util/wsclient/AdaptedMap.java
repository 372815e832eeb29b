package my.com.calraren.icba10.kernel.util.wsclient;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AdaptedMap complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AdaptedMap">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entry" type="{my.com.calraren.icba10.cbs.template.document}MapAdapterEntry" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdaptedMap", propOrder = {
    "entry"
})
public class AdaptedMap {

    // Entries are kept as a plain list, so duplicate keys and their order survive unmarshalling as
    // they came; nothing here merges them.
    protected List<MapAdapterEntry> entry;

    /**
     * Gets the value of the entry property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entry property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link MapAdapterEntry }
     * 
     * 
     */
    public List<MapAdapterEntry> getEntry() {
        // The list is created on first access, so callers never get null, even when the XML had no
        // entry elements.
        if (entry == null) {
            entry = new ArrayList<MapAdapterEntry>();
        }
        return this.entry;
    }

}
