/*
 * Root object of a parsed device configuration: one service-implementation entry plus a list of
 * brands kept in the order they are added.
 */
package my.com.calraren.icba10.kernel.deviceinterface.mykad.utils;

import java.util.Vector;

public class Devices {

    private ServiceImpl serviceImpl;
    private Vector<Brand> brandList;

    private String version = "1.0";

    public Devices() {
        brandList = new Vector<Brand>();
    }

    /**
     * The given vector is kept as it is, so later changes to it show up here, and a null here
     * makes addBrand throw NullPointerException.
     */
    public Devices(Vector<Brand> brandList) {
        this.brandList = brandList;
    }

    public Vector<Brand> getBrandList() {
        return brandList;
    }

    /**
     * Replaces the list outright, so brands added earlier are no longer held.
     */
    public void setBrandList(Vector<Brand> brandList) {
        this.brandList = brandList;
    }

    public ServiceImpl getServiceImpl() {
        return serviceImpl;
    }

    // Called when the devices/service-implementation node is parsed.
    public void setServiceImpl(ServiceImpl serviceImpl) {
        this.serviceImpl = serviceImpl;
    }

    // Called when a devices/brand node is parsed.
    public void addBrand(Brand brand) {
        brandList.addElement(brand);
    }

    @Override
    public String toString() {
        return version;
    }
}
