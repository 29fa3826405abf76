package com.meltezo.adsdkgroup.model;

/**
 * An ad position's config from the server: the ads that may serve it.
 */
public class AdEntity {

    /** One ad of a position: its id, ad type and sub type. */
    public static class AdInfo {
        public int id;
        public int type;
        public int subType;
    }
}
