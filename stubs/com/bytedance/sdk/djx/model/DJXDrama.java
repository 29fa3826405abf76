package com.bytedance.sdk.djx.model;

import java.util.Map;

/** Stand-in for the drama SDK's drama: a short drama of the catalogue, index being the episode meant. */
public class DJXDrama {

    public long id;
    public String title;
    public String coverImage;
    public int index;
    public int total;
    /** 0 when all episodes are out, 1 while it goes on. */
    public int status;
    public String desc;
    public String type;
    public long typeId;
    public long actionTime;
    public int freeSet;
    public int lockSet;
    public Map<String, Object> recMap;
    public String scriptAuthor;
    public String scriptName;
    public long createTime;
}
