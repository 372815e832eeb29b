/*
 * Converts between a Map and a JAXB-bindable wrapper holding a list of key/value entry objects.
 * marshal copies each map entry into an XmlGenericMapEntryType and adds it to an
 * XmlGenericMapType, and unmarshal rebuilds a HashMap from that list.
 */
package my.com.calraren.icba10.kernel.util.xml.adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * A JAXB XmlAdapter for marshalling a Map
 */
public class XmlGenericMapAdapter<K, V> extends
		XmlAdapter<XmlGenericMapAdapter.XmlGenericMapType<K, V>, Map<K, V>> {

	@Override
	public Map<K, V> unmarshal(XmlGenericMapType<K, V> v) throws Exception {
		HashMap<K, V> map = new HashMap<>();
		// An empty entry list yields an empty map. v itself must not be null, since getEntry is
		// called on it.
		if (v.getEntry().isEmpty()) {
			return map;
		}
		for (XmlGenericMapEntryType<K, V> mapEntryType : v.getEntry()) {
			// If keys repeat, the later entry wins: entries (a,1) then (a,2) give {a=2}.
			map.put(mapEntryType.getKey(), mapEntryType.getValue());
		}
		return map;
	}

	@Override
	public XmlGenericMapType marshal(Map<K, V> v) throws Exception {
		XmlGenericMapType<K, V> result = new XmlGenericMapType<>();
		// A null map gives a wrapper with no entries, which unmarshals back to an empty map rather
		// than null.
		if (v == null) {
			return result;
		}
		// Entries are added in the order in which v iterates them.
		for (Map.Entry<K, V> entry : v.entrySet()) {
			XmlGenericMapEntryType<K, V> mapEntryType = new XmlGenericMapEntryType<>();
			mapEntryType.setKey(entry.getKey());
			mapEntryType.setValue(entry.getValue());
			result.getEntry().add(mapEntryType);
		}
		return result;
	}

	public static class XmlGenericMapType<K, V> {
		/**
		 * The list starts empty so that getEntry and the marshal loop can add to it without a null
		 * check.
		 */
		private List<XmlGenericMapEntryType<K, V>> entry = new ArrayList<>();

		public XmlGenericMapType() {

		}

		public XmlGenericMapType(Map<K, V> map) {
			for (Map.Entry<K, V> e : map.entrySet()) {
				this.entry.add(new XmlGenericMapEntryType(e));
			}
		}

		public List<XmlGenericMapEntryType<K, V>> getEntry() {
			return entry;
		}

		public void setEntry(List<XmlGenericMapEntryType<K, V>> entry) {
			this.entry = entry;
		}
	}

	@XmlAccessorType(XmlAccessType.PROPERTY)
	@XmlType(name = "XmlGenericMapEntryType")
	public static class XmlGenericMapEntryType<K, V> {
		private K key;
		private V value;

		public XmlGenericMapEntryType() {

		}

		public XmlGenericMapEntryType(Map.Entry<K, V> e) {
			this.key = e.getKey();
			this.value = e.getValue();
		}

		@XmlElement
		public K getKey() {
			return key;
		}

		public void setKey(K key) {
			this.key = key;
		}

		@XmlElement
		public V getValue() {
			return value;
		}

		public void setValue(V value) {
			this.value = value;
		}
	}

}
