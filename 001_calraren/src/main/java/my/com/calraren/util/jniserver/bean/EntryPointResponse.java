/*
 * Carries a message and its source as the REST entry point's reply, as a JAXB root element with
 * bean properties.
 */
package my.com.calraren.util.jniserver.bean;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The JSON answer of the REST entry point.
 */
@XmlRootElement
public class EntryPointResponse {

	private String message;
	private String source;

	/**
	 * JAXB needs this no-argument constructor to build the object when reading it back.
	 */
	public EntryPointResponse() {
	}

	public EntryPointResponse(String message, String source) {
		this.message = message;
		this.source = source;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
