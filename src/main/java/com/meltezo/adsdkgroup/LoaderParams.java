/*
 * Groups the integer codes used for ad type, the page an ad appears on, and the slot position,
 * plus two lookups that turn a page code into its image or double-reward slot.
 */
package com.meltezo.adsdkgroup;

public class LoaderParams {

    /**
     * These are non-static inner classes, but their static final ints are compile-time constants,
     * so callers can read LoaderParams.Type.DEFAULT without an outer instance.
     */
    public class Type {
        public static final int DEFAULT = 2;
        public static final int HOT_SEARCH = 4;
    }

    /**
     * Page codes are the only inputs the two AdPos lookups map, and they must stay distinct
     * because both switches use them as case labels.
     */
    public class AdPage {
        /**
         * 摇钱树 遮盖图
         */
        public static final int GOLD_TREE = 1;
        /**
         * 开宝箱
         */
        public static final int OPEN_BOX = 2;
        /**
         * 股票
         */
        public static final int STOCK_PAGE = 3;
        /**
         * 金币中心
         */
        public static final int LITTLE_GOLD_HUB = 4;
        /**
         * 读金贴
         */
        public static final int READ_GOLDEN_EGG = 9;

    }

    /**
     * Slot codes are listed out of numeric order; the lookups below also return slots 51 to 58 and
     * 72 to 73 as bare literals, and only 57 has a name here.
     */
    public static class AdPos {
        public static final int FEED = 1;
        public static final int FEED_RAMDOM = 2;
        public static final int DIG_GENERAL = 8;
        public static final int DIG_ENCOURAGE = 9;

        public static final int MINI_VIDEO_LIST = 17;
        public static final int BIG_WHEEL = 18;
        public static final int WALK_HOME = 19;
        public static final int WALK_POPUP = 20;
        public static final int WALK_BUTTON = 21;
        public static final int MINI_VIDEO_POPUP = 22;
        public static final int BIG_WHEEL_BOX = 23;
        public static final int FEED_TOP = 24;
        public static final int GOLD_AD = 25;
        public static final int NEWS = 26;
        public static final int STOCK_PAGE = 29;
        /**游戏双倍nav*/
        public static final int GAME_DOUBLE = 33;
        /**游戏双倍tip*/
        public static final int GAME_TIP = 34;
        public static final int BIG_WHEEL_PREFER = 37;
        /**任务-签到(Nav)点广告*/
        public static final int TASK_SIGN = 38;
        /**已签到-明天送大礼，下拉点广告领红包*/
        public static final int SIGN_NEXT_DAT = 39;
        /**读文双倍*/
        public static final int READ_DOUBLE = 40;
        public static final int LITTLE_GOLD_HUB_REWARD_GOLD = 57;

        /**任务-视频任务(Nav)点广告*/
        public static final int TASK_VIDEO = 45;
        /**文章/视频-隐藏奖励*/
        public static final int HIDE_REWARD = 46;
        /**挖矿-金币中心*/
        public static final int GOLD_FEED = 48;
        public static final int PUNCHTHECLOCK = 50;

        /**
         * Maps a page code to its image-ad slot, e.g. OPEN_BOX (2) gives 54; AdPage.STOCK_PAGE is
         * qualified because AdPos has its own STOCK_PAGE of 29.
         */
        public static int getImageAdPosByAdPage(int adPage) {
            switch (adPage) {
                case AdPage.GOLD_TREE:
                    return 52;
                case AdPage.OPEN_BOX:
                    return 54;
                case AdPage.STOCK_PAGE:
                    return 56;
                case AdPage.LITTLE_GOLD_HUB:
                    return 58;
                case AdPage.READ_GOLDEN_EGG:
                    return 73;
            }
            // Any page code without a case, including 0 or a negative, yields 0.
            return 0;
        }

        /**
         * For every listed page the double-reward slot is one below its image slot: GOLD_TREE
         * gives 51 against 52, and LITTLE_GOLD_HUB gives the named 57 against 58.
         */
        public static int getDoubleAdPosByAdPage(int adPage) {
            switch (adPage) {
                case AdPage.GOLD_TREE:
                    return 51;
                case AdPage.OPEN_BOX:
                    return 53;
                case AdPage.STOCK_PAGE:
                    return 55;
                case AdPage.LITTLE_GOLD_HUB:
                    return LITTLE_GOLD_HUB_REWARD_GOLD;
                case AdPage.READ_GOLDEN_EGG:
                    return 72;
            }
            return 0;
        }
    }

}
