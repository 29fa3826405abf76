package com.dorlaria.check.ui.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The HTML detail page's arguments: the page to load and its title, both required.
 */
public class ADetailHtmlFragmentArgs implements NavArgs {
  private final String html;
  private final String title;

  private ADetailHtmlFragmentArgs(String html, String title) {
    this.html = html;
    this.title = title;
  }

  @NonNull
  public static ADetailHtmlFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(ADetailHtmlFragmentArgs.class.getClassLoader());
    String html = bundle.getString("html");
    String title = bundle.getString("title");
    if (html == null || title == null) {
      throw new IllegalArgumentException("Required arguments \"html\" and \"title\" are missing or null.");
    }
    return new ADetailHtmlFragmentArgs(html, title);
  }

  @NonNull
  public String getHtml() {
    return html;
  }

  @NonNull
  public String getTitle() {
    return title;
  }
}
