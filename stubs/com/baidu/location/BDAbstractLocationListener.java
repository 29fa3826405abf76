package com.baidu.location;

/** Stand-in for Baidu location's listener base class. */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
