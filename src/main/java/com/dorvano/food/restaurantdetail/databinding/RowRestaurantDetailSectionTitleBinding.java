/*
 * Binds the row_restaurant_detail_section_title layout, a ConstraintLayout root with a single
 * SectionTitleCustomView, to a holder with one field for that view. The inflate overloads inflate
 * the layout and pass the root to bind, which resolves the one child or throws.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;
import com.dorvano.food.restaurantdetail.customview.SectionTitleCustomView;

public final class RowRestaurantDetailSectionTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SectionTitleCustomView sectionTitle;

  public RowRestaurantDetailSectionTitleBinding(@NonNull ConstraintLayout root,
      @NonNull SectionTitleCustomView sectionTitle) {
    this.root = root;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowRestaurantDetailSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantDetailSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated row is returned as is; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_restaurant_detail_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantDetailSectionTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The child id is product_list_section_title while the field is named sectionTitle; the
      // layout must use that id or bind throws.
      id = R.id.product_list_section_title;
      SectionTitleCustomView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new RowRestaurantDetailSectionTitleBinding((ConstraintLayout) rootView, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
