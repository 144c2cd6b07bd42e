/*
 * Binds the row_recommended_gradient_background_item_list layout, whose root is a LinearLayout
 * holding one RecyclerView. inflate creates the layout and passes its root to bind. bind looks up
 * the RecyclerView by id and throws if it is absent, so a returned binding always holds it.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class RowRecommendedGradientBackgroundItemListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendedItemsRecyclerview;

  public RowRecommendedGradientBackgroundItemListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendedItemsRecyclerview) {
    this.rootView = rootView;
    this.recommendedItemsRecyclerview = recommendedItemsRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecommendedGradientBackgroundItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null and false returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecommendedGradientBackgroundItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_recommended_gradient_background_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecommendedGradientBackgroundItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one required child, any break here means recommended_items_recyclerview was not
    // found.
    missingId: {
      id = R.id.recommended_items_recyclerview;
      RecyclerView recommendedItemsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recommendedItemsRecyclerview == null) {
        break missingId;
      }

      // Unlike the other row bindings, this root is cast to LinearLayout; a different root type
      // throws ClassCastException.
      return new RowRecommendedGradientBackgroundItemListBinding((LinearLayout) rootView,
          recommendedItemsRecyclerview);
    }
    // Converts the id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
