package com.yt.hjsk.aext.ui.djdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.yt.hjsk.aext.ui.djdetail.data.DPDrama;

import java.util.HashMap;

/**
 * The detail page's arguments: the drama (required) and the episode index (1 when absent).
 */
public class DJDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DJDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DJDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DJDetailFragmentArgs __result = new DJDetailFragmentArgs();
    bundle.setClassLoader(DJDetailFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("key_drama")) {
      throw new IllegalArgumentException("Required argument \"key_drama\" is missing and does not have an android:defaultValue");
    }
    DPDrama keyDrama = (DPDrama) bundle.get("key_drama");
    if (keyDrama == null) {
      throw new IllegalArgumentException("Argument \"key_drama\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("key_drama", keyDrama);
    __result.arguments.put("key_index", bundle.containsKey("key_index") ? bundle.getInt("key_index") : 1);
    return __result;
  }

  @NonNull
  public DPDrama getKeyDrama() {
    return (DPDrama) arguments.get("key_drama");
  }

  public int getKeyIndex() {
    return (int) arguments.get("key_index");
  }
}
