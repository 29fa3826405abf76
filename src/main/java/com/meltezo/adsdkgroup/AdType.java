/*
 * Integer codes naming ad networks and formats, held as the implicitly static final fields of an
 * annotation type. Callers compare the decimal text of a code by prefix, so a new code whose
 * digits begin with an existing one would classify as that older code. For example, 10831 starts
 * with 1083.
 */
package com.meltezo.adsdkgroup;

public @interface AdType {

     //开屏
     int TT_SPLASH = 1001;
     int GDT_SPLASH = 1006;

     int KS_SPLASH = 1071;

     //chaping
     int TT_FULL_SCREEN_VIDEO = 1083;
     int GDT_FULL_SCREEN_VIDEO = 1084;

     int TT_FULL_SCREEN_INSERT = 1081;

     int KS_FULL = 1019;


     //激励
     int TT_REWARD = 1003;
     /**
      * These digits are a prefix of gdt_reard_bid's 10085, so any prefix test for 1008 also
      * matches the bid code.
      */
     int GDT_REWARD = 1008;
     int GDT_REWARD_2 = 1072;
     int KS_REWARD = 1018;
     int TT_TEMPLATE = 1014;
     int TT_DRAW = 1005;
     int TT_DRAW_TEMPLATE = 1017;
     int GDT_TEMPLATE = 1007;
     int TT_FULLSCREEN_TEMPLATE = 1016;

     int GDT_INSERT_2 = 1073;


     int GDT_BANNER = 1068;
     int GDT_INSERT = 1062;
     int GDT_TEMPLATE_2 = 1057;

     int TT_INSERT = 1061;

     int TT_NATIVE = 1002;
     int NATIVE_GDT = 1011;
     int KS_NATIVE = 1021;
     int KS_TEMPLATE = 1090;


     //穿山甲模板bydance
     int TT_REWARD_TEMPLATE = 1015;

     int TT_FULLSCREEN = 1004;

     int TT_BANNER = 1067;
     int KS_DRAW = 1020;
     int TT_DRAW_SDK_RENDER = 1029;

     //聚合
     int TT_JU_HE_REWARD = 1065;


     //gdt bid
     int gdt_reard_bid = 10085;
     //Aqiyi reword
     int aqiyi_reword = 1200;

     /**
      * Oppo 激励视频
      */
     int oppo_reword = 1093;

     /**
      * vivo 激励视频
      */
     int vivo_reword = 1095;
     /**
      *华为 激励视频
      */
     int hua_reword = 1098;
     /**
      *mi 激励视频
      */
     int mi_reword = 1097;
     /**
      *sigmob 激励视频
      */
     int sigmob_reword = 1094;

     int ZK_VIDEO_REWARD_2 = 1055;

     /**
      * tuia
      */
     int tuia_reword = 1100;

     /**
      * baidu
      */
     int baidu_reword = 1099;

     /**
      * ali
      */
     int ali_reword = 1104;

     //插屏
     int BAIDU_INTERST = 1101;

     //插屏 百度
     int baidu_full_insert = 1289;

     int KS_INTERSTITICAL = 1087; //快手插屏 类型

}
