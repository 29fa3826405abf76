package com.dorlaria.check.ui.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dorlaria.check.mvvz.LocalDataBean;

/**
 * The detail page's one argument, data (required).
 */
public class ADetailFragmentArgs implements NavArgs {
  private final LocalDataBean data;

  private ADetailFragmentArgs(LocalDataBean data) {
    this.data = data;
  }

  @NonNull
  public static ADetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(ADetailFragmentArgs.class.getClassLoader());
    LocalDataBean data = (LocalDataBean) bundle.getSerializable("data");
    if (data == null) {
      throw new IllegalArgumentException("Required argument \"data\" is missing or null.");
    }
    return new ADetailFragmentArgs(data);
  }

  @NonNull
  public LocalDataBean getData() {
    return data;
  }
}
