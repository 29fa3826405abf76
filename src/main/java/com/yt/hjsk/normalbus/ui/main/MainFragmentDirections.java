/*
 * Collects the factories for every navigation action out of the main screen. Actions without
 * arguments come back as plain id-only directions. The login, withdraw and detail actions return
 * nested mutable objects that keep their arguments in a private map and expose chainable setters.
 * Their getArguments turns that map into a fresh Bundle and substitutes defaults for unset values.
 * Each nested class's equals and hashCode combine its arguments with getActionId.
 */
package com.yt.hjsk.normalbus.ui.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.yt.hjsk.R;
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama;

import java.io.Serializable;
import java.util.HashMap;

public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMainFragmentToSplashFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_splashFragment);
  }

  @NonNull
  public static ActionMainFragmentToLoginFragment actionMainFragmentToLoginFragment() {
    // The caller may chain setFromHome before navigating, and an unset value is sent as false.
    return new ActionMainFragmentToLoginFragment();
  }

  @NonNull
  public static NavDirections actionMainFragmentToZhuXiaoFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_zhuXiaoFragment);
  }

  @NonNull
  public static ActionMainFragmentToWithdrawFragment actionMainFragmentToWithdrawFragment() {
    // The caller may chain setType before navigating, and an unset type is sent as 0.
    return new ActionMainFragmentToWithdrawFragment();
  }

  @NonNull
  public static ActionMainFragmentToDJDetailFragment actionMainFragmentToDJDetailFragment(
      @NonNull DPDrama keyDrama) {
    // keyDrama is required here rather than through a setter, so every detail action starts with a
    // drama stored.
    return new ActionMainFragmentToDJDetailFragment(keyDrama);
  }

  @NonNull
  public static NavDirections actionMainFragmentToInviteNavigation() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_invite_navigation);
  }

  @NonNull
  public static NavDirections actionMainFragmentToDjSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_djSearchFragment);
  }

  public static class ActionMainFragmentToLoginFragment implements NavDirections {
    /**
     * Holds "fromHome" only after setFromHome has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToLoginFragment() {
    }

    @NonNull
    public ActionMainFragmentToLoginFragment setFromHome(boolean fromHome) {
      // The value is autoboxed into the map, and returning this allows calls such as
      // actionMainFragmentToLoginFragment().setFromHome(true).
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to a returned Bundle do not reach
      // this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromHome")) {
        boolean fromHome = (boolean) arguments.get("fromHome");
        __result.putBoolean("fromHome", fromHome);
      } else {
        __result.putBoolean("fromHome", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_mainFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
      // Unboxes the map entry, so setFromHome must have been called before this getter, equals,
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
      ActionMainFragmentToLoginFragment that = (ActionMainFragmentToLoginFragment) object;
      // The comparison order is key presence, then value, then action id, and any mismatch returns
      // false at once.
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
      // Worked example with fromHome true: 31 * 1 + 1 = 32, and the next line gives 32 * 31 +
      // actionId = 992 + actionId.
      result = 31 * result + (getFromHome() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "fromHome=" + getFromHome()
          + "}";
    }
  }

  public static class ActionMainFragmentToWithdrawFragment implements NavDirections {
    /**
     * Holds "type" as a boxed Integer, and only after setType has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToWithdrawFragment() {
    }

    @NonNull
    public ActionMainFragmentToWithdrawFragment setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      } else {
        // A missing type is sent to the destination as 0.
        __result.putInt("type", 0);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_mainFragment_to_withdrawFragment;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      // The cast unboxes the stored Integer, so setType must have been called before this getter,
      // equals, hashCode or toString is used.
      return (int) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToWithdrawFragment that = (ActionMainFragmentToWithdrawFragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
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
      // Worked example with type 2: 31 * 1 + 2 = 33, and the next line gives 33 * 31 + actionId =
      // 1023 + actionId.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToWithdrawFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }

  public static class ActionMainFragmentToDJDetailFragment implements NavDirections {
    /**
     * "key_drama" is stored from construction onward and is never null, while "key_index" is
     * present only after setKeyIndex has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToDJDetailFragment(@NonNull DPDrama keyDrama) {
      // @NonNull is only an annotation, so this runtime check is what rejects null, by throwing
      // IllegalArgumentException.
      if (keyDrama == null) {
        throw new IllegalArgumentException("Argument \"key_drama\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_drama", keyDrama);
    }

    @NonNull
    public ActionMainFragmentToDJDetailFragment setKeyDrama(@NonNull DPDrama keyDrama) {
      // Repeats the constructor's null check, which keeps the stored drama non-null after it is
      // replaced.
      if (keyDrama == null) {
        throw new IllegalArgumentException("Argument \"key_drama\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_drama", keyDrama);
      return this;
    }

    @NonNull
    public ActionMainFragmentToDJDetailFragment setKeyIndex(int keyIndex) {
      this.arguments.put("key_index", keyIndex);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This branch always runs, because the constructor always stores "key_drama".
      if (arguments.containsKey("key_drama")) {
        DPDrama keyDrama = (DPDrama) arguments.get("key_drama");
        // The Bundle method is chosen by the declared type. Parcelable is used if DPDrama
        // implements it, and the null case also goes here because casting null succeeds. Otherwise
        // Serializable is used if DPDrama implements that. If it implements neither, the call
        // fails when the Bundle is built, not when the action is created.
        if (Parcelable.class.isAssignableFrom(DPDrama.class) || keyDrama == null) {
          __result.putParcelable("key_drama", Parcelable.class.cast(keyDrama));
        } else if (Serializable.class.isAssignableFrom(DPDrama.class)) {
          __result.putSerializable("key_drama", Serializable.class.cast(keyDrama));
        } else {
          throw new UnsupportedOperationException(DPDrama.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("key_index")) {
        int keyIndex = (int) arguments.get("key_index");
        __result.putInt("key_index", keyIndex);
      } else {
        // An unset index is sent as 1, unlike the other actions in this file, which default to
        // false or 0.
        __result.putInt("key_index", 1);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_mainFragment_to_DJDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DPDrama getKeyDrama() {
      // Never returns null, because both the constructor and setKeyDrama reject null values.
      return (DPDrama) arguments.get("key_drama");
    }

    @SuppressWarnings("unchecked")
    public int getKeyIndex() {
      // Unboxes the stored Integer, so setKeyIndex must have been called before this getter,
      // equals, hashCode or toString is used.
      return (int) arguments.get("key_index");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToDJDetailFragment that = (ActionMainFragmentToDJDetailFragment) object;
      if (arguments.containsKey("key_drama") != that.arguments.containsKey("key_drama")) {
        return false;
      }
      // Equality of the dramas is delegated to DPDrama.equals, and the null branch keeps this
      // comparison total.
      if (getKeyDrama() != null ? !getKeyDrama().equals(that.getKeyDrama()) : that.getKeyDrama() != null) {
        return false;
      }
      if (arguments.containsKey("key_index") != that.arguments.containsKey("key_index")) {
        return false;
      }
      if (getKeyIndex() != that.getKeyIndex()) {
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
      // The drama's hash is folded in first, then the index, then the action id, each step
      // multiplying the running total by 31.
      result = 31 * result + (getKeyDrama() != null ? getKeyDrama().hashCode() : 0);
      result = 31 * result + getKeyIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToDJDetailFragment(actionId=" + getActionId() + "){"
          + "keyDrama=" + getKeyDrama()
          + ", keyIndex=" + getKeyIndex()
          + "}";
    }
  }
}
