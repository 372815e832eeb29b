package my.com.calraren.icba10.kernel.deviceinterface.local;

/**
 * Settings of a serial port: its name, baud rate, data bits, stop bits and parity (as the javax.comm/RXTX constants).
 */
public class SerialProperties {

	private String port;
	private int baudRate;
	private int databits;
	private int stopbits;
	private int parity;

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public int getBaudRate() {
		return baudRate;
	}

	public void setBaudRate(int baudRate) {
		this.baudRate = baudRate;
	}

	public int getDatabits() {
		return databits;
	}

	public void setDatabits(int databits) {
		this.databits = databits;
	}

	public int getStopbits() {
		return stopbits;
	}

	public void setStopbits(int stopbits) {
		this.stopbits = stopbits;
	}

	public int getParity() {
		return parity;
	}

	public void setParity(int parity) {
		this.parity = parity;
	}
}
