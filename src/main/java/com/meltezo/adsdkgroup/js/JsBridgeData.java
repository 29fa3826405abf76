package com.meltezo.adsdkgroup.js;

/**
 * Data a web page hands to the app through the JS bridge.
 */
public class JsBridgeData {
}
