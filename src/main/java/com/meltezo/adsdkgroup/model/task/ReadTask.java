package com.meltezo.adsdkgroup.model.task;

/**
 * A reading task: read for readTime seconds to earn rewardGold of creditName.
 */
public class ReadTask {
    public int adId;
    public int posId;
    public int rewardGold;
    public String creditName;
    public long readTime;
}
