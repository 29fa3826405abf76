package com.meltezo.adsdkgroup.hit;

/**
 * A kind of sign-in (auth) error, reported by its description.
 */
public class MidErType {
    private final String desc;

    public MidErType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
