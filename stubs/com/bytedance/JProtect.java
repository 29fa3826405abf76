package com.bytedance;

/** Stand-in for ByteDance's JProtect, the marker annotation of its code-protection tool. It only marks methods. */
public @interface JProtect {
}
