/*
 * Provides the navigation action from the splash screen to the login screen. The action object
 * holds an optional boolean "fromHome" argument in a private map and sends false when it is unset.
 * Its equals, hashCode and toString read that value together with the action id.
 */
package com.yt.hjsk.normalbus.ui.splash;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.yt.hjsk.R;

import java.util.HashMap;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static ActionSplashFragmentToLoginFragment actionSplashFragmentToLoginFragment() {
    // Returns a new mutable action, so chained setFromHome calls affect only this navigation.
    return new ActionSplashFragmentToLoginFragment();
  }

  public static class ActionSplashFragmentToLoginFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSplashFragmentToLoginFragment() {
    }

    @NonNull
    public ActionSplashFragmentToLoginFragment setFromHome(boolean fromHome) {
      // The boolean is boxed into the map, and returning this allows the call to be chained.
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromHome")) {
        boolean fromHome = (boolean) arguments.get("fromHome");
        __result.putBoolean("fromHome", fromHome);
      } else {
        // An unset flag is sent to the login screen as false.
        __result.putBoolean("fromHome", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_splashFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
      // Unboxes the stored value, so setFromHome must have been called before this getter, equals,
      // hashCode or toString is used.
      return (boolean) arguments.get("fromHome");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSplashFragmentToLoginFragment that = (ActionSplashFragmentToLoginFragment) object;
      // An instance with an explicit false is not equal to one where the flag was never set,
      // because key presence is compared first.
      if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
        return false;
      }
      if (getFromHome() != that.getFromHome()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with fromHome false: 31 * 1 + 0 = 31, and the next line gives 31 * 31 +
      // actionId = 961 + actionId.
      result = 31 * result + (getFromHome() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "fromHome=" + getFromHome()
          + "}";
    }
  }
}
