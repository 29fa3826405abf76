/*
 * Builds the navigation directions that leave the invite screen, one factory per action id, and
 * none of them carry arguments.
 */
package com.yt.hjsk.normalbus.ui.invite;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.yt.hjsk.R;

public class InviteFragmentDirections {
  private InviteFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInviteFragment2ToMyIncomeFragment() {
    // The returned object only holds this action id, so the destination receives no arguments from
    // it.
    return new ActionOnlyNavDirections(R.id.action_inviteFragment2_to_myIncomeFragment);
  }

  @NonNull
  public static NavDirections actionInviteFragment2ToInviteRecordFragment() {
    return new ActionOnlyNavDirections(R.id.action_inviteFragment2_to_inviteRecordFragment);
  }
}
