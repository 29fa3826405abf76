// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): reward video load result.
package com.elravo.adn.huichuan.view.rewardvideo;

import java.util.List;

public interface RewardVideoListener {
    void onAdLoaded(List ads);

    void onError(int code, String message);
}
