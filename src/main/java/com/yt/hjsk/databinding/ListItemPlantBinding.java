/*
 * Binds two TextViews and an ImageFilterView from the list_item_plant layout, whose root is a
 * RelativeLayout, to final non-null fields. The inflate overloads build the tree and delegate to
 * bind. bind finds each child by ID and either builds the binding or throws a NullPointerException
 * naming the first one absent.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class ListItemPlantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView plantItemDesc;

  @NonNull
  public final ImageFilterView plantItemImage;

  @NonNull
  public final TextView plantItemTitle;

  private ListItemPlantBinding(@NonNull RelativeLayout rootView, @NonNull TextView plantItemDesc,
      @NonNull ImageFilterView plantItemImage, @NonNull TextView plantItemTitle) {
    this.rootView = rootView;
    this.plantItemDesc = plantItemDesc;
    this.plantItemImage = plantItemImage;
    this.plantItemTitle = plantItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent, when given, only supplies layout params.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it identifies the absent view. The order
    // checked is desc, image, title.
    missingId: {
      id = R.id.plant_item_desc;
      TextView plantItemDesc = rootView.findViewById(id);
      if (plantItemDesc == null) {
        break missingId;
      }

      id = R.id.plant_item_image;
      ImageFilterView plantItemImage = rootView.findViewById(id);
      if (plantItemImage == null) {
        break missingId;
      }

      id = R.id.plant_item_title;
      TextView plantItemTitle = rootView.findViewById(id);
      if (plantItemTitle == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws ClassCastException.
      return new ListItemPlantBinding((RelativeLayout) rootView, plantItemDesc, plantItemImage,
          plantItemTitle);
    }
    // The resource name gives a readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
