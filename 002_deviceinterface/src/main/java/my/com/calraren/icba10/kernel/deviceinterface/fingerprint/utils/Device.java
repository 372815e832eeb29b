package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.utils;

import java.util.Vector;

/**
 * A device definition file: the device name, its service implementation and its brands in
 * document order.
 */
public class Device {

	private String deviceName;
	private Service service;
	private final Vector<Brand> brands = new Vector<Brand>();

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public Service getService() {
		return service;
	}

	public void setService(Service service) {
		this.service = service;
	}

	public Vector<Brand> getBrands() {
		return brands;
	}

	public void addBrands(Brand brand) {
		brands.addElement(brand);
	}
}
