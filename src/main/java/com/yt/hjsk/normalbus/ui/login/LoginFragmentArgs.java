/*
 * Holds the single boolean argument "fromHome" for the login screen in a private map and converts
 * it to and from a Bundle. fromBundle reads an incoming Bundle and stores false when the key is
 * absent, and toBundle writes the value back with the same default. The nested Builder fills its
 * own map, and build() copies that map into a new instance. equals, hashCode and toString all read
 * the value through getFromHome.
 */
package com.yt.hjsk.normalbus.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name with a boxed Boolean value, and the getters cast and unbox it on every
   * read.
   */
  private final HashMap arguments = new HashMap();

  private LoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LoginFragmentArgs(HashMap argumentsMap) {
    // putAll copies the Builder's entries, so later setFromHome calls on that Builder leave an
    // already built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // The class loader is set before any read so that the Bundle unmarshals its values with this
    // class's loader.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromHome")) {
      boolean fromHome;
      fromHome = bundle.getBoolean("fromHome");
      __result.arguments.put("fromHome", fromHome);
    } else {
      // Because of this default, an instance made by fromBundle always holds the key, and
      // getFromHome on it always has a value to unbox.
      __result.arguments.put("fromHome", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromHome() {
    // Unboxing needs the key to be present: fromBundle always stores it, but a built instance has
    // it only if setFromHome was called on its Builder.
    return (boolean) arguments.get("fromHome");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromHome")) {
      boolean fromHome = (boolean) arguments.get("fromHome");
      __result.putBoolean("fromHome", fromHome);
    } else {
      // An absent entry is written as false, which matches the default used by fromBundle.
      __result.putBoolean("fromHome", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LoginFragmentArgs that = (LoginFragmentArgs) object;
    // Key presence is compared before the values, so an instance with an explicit false is not
    // equal to one where the key was never set.
    if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
      return false;
    }
    if (getFromHome() != that.getFromHome()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, true gives 31 * 1 + 1 = 32 and false gives 31.
    result = 31 * result + (getFromHome() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginFragmentArgs{"
        + "fromHome=" + getFromHome()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(LoginFragmentArgs original) {
      // Copies the entries of an existing instance so that one field can be changed without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }


    @NonNull
    public LoginFragmentArgs build() {
      // The constructor copies the map, so one Builder can produce several independent instances.
      LoginFragmentArgs result = new LoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFromHome(boolean fromHome) {
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
      // Reads the pending value and unboxes it, so setFromHome must have been called first, or the
      // Builder must have been copied from an instance that holds the key.
      return (boolean) arguments.get("fromHome");
    }
  }
}
