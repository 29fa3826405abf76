/*
 * Maps an ad type code to a network label or a numeric response code. It checks decimal prefixes
 * in a fixed order, with InsertUtils checks as further alternatives in the same branches. The
 * first branch that matches decides the result.
 */
package com.meltezo.adsdkgroup;

import com.meltezo.adsdkgroup.model.cache.bidding.insert.InsertUtils;

public class AdTypeUtils {


    public static String getVideoAdTypeName(Integer adType){

        String  adTypeName="";
        // Example: 1015 matches the first prefix and returns "tt" before any InsertUtils call is
        // made.
        if(("" + adType).startsWith(AdType.TT_REWARD_TEMPLATE+"") || ("" + adType).startsWith(AdType.TT_FULL_SCREEN_VIDEO+"") ||
                ("" + adType).startsWith(AdType.TT_TEMPLATE+"") || InsertUtils.isTT(""+adType)){
            adTypeName= "tt";
        }else if(("" + adType).startsWith(AdType.GDT_REWARD+"") || ("" + adType).startsWith(AdType.GDT_TEMPLATE_2+"") || InsertUtils.isGDT(""+adType)){
            adTypeName= "gdt";
        }else if(("" + adType).startsWith(AdType.KS_REWARD+"")|| InsertUtils.isKs(""+adType)){
            adTypeName= "ks";
        } else if(("" + adType).startsWith(AdType.oppo_reword+"")){
            adTypeName= "op";
        }else if(("" + adType).startsWith(AdType.vivo_reword+"")){
            adTypeName= "vv";
        }else if(("" + adType).startsWith(AdType.baidu_reword+"") || ("" + adType).startsWith(AdType.BAIDU_INTERST+"")|| ("" + adType).startsWith(AdType.baidu_full_insert+"")){
            adTypeName= "baidu";
        }else if(("" + adType).startsWith(AdType.ali_reword+"")){
            adTypeName= "ali";
        }
        // A code that matches no branch returns an empty string.
        return adTypeName;
    }

    public static Integer getBDRspAdType(Integer adType){

        // 1, 2 and 3 label the TT, GDT and KS branches, and any code reaching the else gives 10.
        Integer adTypeName=0;
        if(("" + adType).startsWith(AdType.TT_REWARD_TEMPLATE+"")  || InsertUtils.isTT(""+adType)){
            adTypeName= 1;
        }else if(("" + adType).startsWith(AdType.GDT_REWARD+"") || InsertUtils.isGDT(""+adType)){
            adTypeName= 2;
        }else if(("" + adType).startsWith(AdType.KS_REWARD+"")|| InsertUtils.isKs(""+adType)){
            adTypeName= 3;
        }else {
            adTypeName= 10;
        }
        return adTypeName;
    }

    public static String getVideoKsAdTypeName(Integer adType){

        String  adTypeName="";
        // Uses the same branch order as getVideoAdTypeName, but spells out full network names for
        // the first three and has no ali branch. For example, 1015 gives "chuanshanjia", and
        // unmatched codes give "".
        if(("" + adType).startsWith(AdType.TT_REWARD_TEMPLATE+"") || InsertUtils.isTT(""+adType)){
            adTypeName= "chuanshanjia";
        }else if(("" + adType).startsWith(AdType.GDT_REWARD+"") || InsertUtils.isGDT(""+adType)){
            adTypeName= "guangdiantong";
        }else if(("" + adType).startsWith(AdType.KS_REWARD+"")|| InsertUtils.isKs(""+adType)){
            adTypeName= "kuaishou";
        } else if(("" + adType).startsWith(AdType.oppo_reword+"")){
            adTypeName= "op";
        }else if(("" + adType).startsWith(AdType.vivo_reword+"")){
            adTypeName= "vv";
        }else if(("" + adType).startsWith(AdType.baidu_reword+"") || InsertUtils.isBD("" + adType)){
            adTypeName= "baidu";
        }
        return adTypeName;
    }
}
