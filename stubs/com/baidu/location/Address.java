package com.baidu.location;

/** Stand-in for Baidu location's address of a fix; fields are null where unknown. */
public class Address {

    public final String adcode;
    public final String province;
    public final String city;
    public final String district;
    public final String street;

    public Address(String adcode, String province, String city, String district, String street) {
        this.adcode = adcode;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
    }
}
