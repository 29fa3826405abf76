package com.yt.hjsk.aext.ui.withdraw;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.yt.hjsk.R;

/**
 * Actions out of the withdraw page; neither carries arguments.
 */
public class WithdrawFragmentDirections {
  private WithdrawFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWithdrawFragmentToWithdrawKfFragment() {
    return new ActionOnlyNavDirections(R.id.action_withdrawFragment_to_withdrawKfFragment);
  }

  @NonNull
  public static NavDirections actionWithdrawFragmentToQwWithdrawHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_withdrawFragment_to_qwWithdrawHistoryFragment);
  }
}
