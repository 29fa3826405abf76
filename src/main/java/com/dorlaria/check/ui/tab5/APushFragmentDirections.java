package com.dorlaria.check.ui.tab5;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.yt.hjsk.R;

/**
 * From the feedback page to the hidden debug page.
 */
public class APushFragmentDirections {
  private APushFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAPushFragmentToEasterAggFragment() {
    return new ActionOnlyNavDirections(R.id.action_APushFragment_to_easterAggFragment);
  }
}
