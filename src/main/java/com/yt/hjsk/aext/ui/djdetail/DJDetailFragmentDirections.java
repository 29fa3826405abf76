package com.yt.hjsk.aext.ui.djdetail;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.yt.hjsk.R;

import java.util.HashMap;

/**
 * Actions that leave the drama detail page: to withdraw (with its type) and to the invite pages.
 */
public class DJDetailFragmentDirections {
  private DJDetailFragmentDirections() {
  }

  @NonNull
  public static ActionDJDetailFragmentToWithdrawFragment actionDJDetailFragmentToWithdrawFragment() {
    return new ActionDJDetailFragmentToWithdrawFragment();
  }

  @NonNull
  public static NavDirections actionDJDetailFragmentToInviteNavigation() {
    return new ActionOnlyNavDirections(R.id.action_DJDetailFragment_to_invite_navigation);
  }

  /**
   * An unset type is written as 0, the graph's default.
   */
  public static class ActionDJDetailFragmentToWithdrawFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDJDetailFragmentToWithdrawFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDJDetailFragmentToWithdrawFragment setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putInt("type", arguments.containsKey("type") ? (int) arguments.get("type") : 0);
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_DJDetailFragment_to_withdrawFragment;
    }

    public int getType() {
      return (int) arguments.get("type");
    }
  }
}
