package com.yt.hjsk.aext.ui.djsearch;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.yt.hjsk.R;
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama;

import java.util.HashMap;

/**
 * From search results to a drama's detail page.
 */
public class DjSearchFragmentDirections {
  private DjSearchFragmentDirections() {
  }

  @NonNull
  public static ActionDjSearchFragmentToDJDetailFragment actionDjSearchFragmentToDJDetailFragment(
      @NonNull DPDrama keyDrama) {
    return new ActionDjSearchFragmentToDJDetailFragment(keyDrama);
  }

  /**
   * key_drama is required; key_index is sent as 1 when unset.
   */
  public static class ActionDjSearchFragmentToDJDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDjSearchFragmentToDJDetailFragment(@NonNull DPDrama keyDrama) {
      if (keyDrama == null) {
        throw new IllegalArgumentException("Argument \"key_drama\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key_drama", keyDrama);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDjSearchFragmentToDJDetailFragment setKeyIndex(int keyIndex) {
      this.arguments.put("key_index", keyIndex);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putParcelable("key_drama", getKeyDrama());
      __result.putInt("key_index", arguments.containsKey("key_index") ? (int) arguments.get("key_index") : 1);
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_djSearchFragment_to_DJDetailFragment;
    }

    @NonNull
    public DPDrama getKeyDrama() {
      return (DPDrama) arguments.get("key_drama");
    }
  }
}
