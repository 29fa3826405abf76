/*
 * Supplies this fragment's one navigation action, an argument-free NavDirections that points at
 * the graph's action leading to easterAggFragment.
 */
package com.yt.hjsk.normalbus.ui.zhuxiao;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.yt.hjsk.R;

public class ZhuXiaoFragmentDirections {
    private ZhuXiaoFragmentDirections() {
    }

    public static NavDirections actionZhuXiaoFragmentToEasterAggFragment() {
        return new ActionOnlyNavDirections(R.id.action_zhuXiaoFragment_to_easterAggFragment);
    }
}
