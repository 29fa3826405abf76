package com.yt.hjsk.aext.ui.withdraw;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * The withdraw page's one argument, type (0 when absent).
 */
public class WithdrawFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WithdrawFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WithdrawFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WithdrawFragmentArgs __result = new WithdrawFragmentArgs();
    bundle.setClassLoader(WithdrawFragmentArgs.class.getClassLoader());
    __result.arguments.put("type", bundle.containsKey("type") ? bundle.getInt("type") : 0);
    return __result;
  }

  public int getType() {
    return (int) arguments.get("type");
  }
}
