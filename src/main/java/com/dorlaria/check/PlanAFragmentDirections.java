package com.dorlaria.check;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.yt.hjsk.R;

/**
 * Actions out of Plan A's tab host: a page's HTML detail (html and title required) and feedback.
 */
public class PlanAFragmentDirections {
  private PlanAFragmentDirections() {
  }

  @NonNull
  public static ActionPlanAFragmentToADetailHtmlFragment actionPlanAFragmentToADetailHtmlFragment(
      @NonNull String html, @NonNull String title) {
    return new ActionPlanAFragmentToADetailHtmlFragment(html, title);
  }

  @NonNull
  public static NavDirections actionPlanAFragmentToAPushFragment() {
    return new ActionOnlyNavDirections(R.id.action_planAFragment_to_APushFragment);
  }

  public static class ActionPlanAFragmentToADetailHtmlFragment implements NavDirections {
    private final String html;
    private final String title;

    private ActionPlanAFragmentToADetailHtmlFragment(@NonNull String html, @NonNull String title) {
      if (html == null || title == null) {
        throw new IllegalArgumentException("Arguments \"html\" and \"title\" are marked as non-null but were passed a null value.");
      }
      this.html = html;
      this.title = title;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("html", html);
      __result.putString("title", title);
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_planAFragment_to_ADetailHtmlFragment;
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
}
