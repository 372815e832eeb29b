/*
 * Defines an abstract callback with two delivery forms, a size with a string or a raw InputStream,
 * and a settable ReceiveInputType field that this class never reads itself.
 */
package my.com.calraren.icba10.kernel.deviceinterface.local.event;

import java.io.InputStream;

public abstract class DataAvailable {
	
	protected ReceiveInputType receiveInputType;

	public ReceiveInputType getReceiveInputType() {
		return receiveInputType;
	}

	public void setReceiveInputType(ReceiveInputType receiveInputType) {
		this.receiveInputType = receiveInputType;
	}

	public abstract void onDataAvailable(Integer dataSize, String data);
	
	public abstract void onDataAvailable(InputStream data);

}
