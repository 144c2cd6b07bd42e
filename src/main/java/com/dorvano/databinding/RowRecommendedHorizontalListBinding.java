/*
 * Binds the row_recommended_horizontal_list layout: a ConstraintLayout root with a RecyclerView of
 * products, a title text and a title LinearLayout, each kept in a typed field. Callers inflate the
 * row through either inflate method or pass an existing root to bind, which looks up the three
 * children in order and throws NullPointerException with the first missing id's resource name. No
 * adapter or layout manager is set on the list here.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowRecommendedHorizontalListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final TextView recommendedTitle;

  @NonNull
  public final LinearLayout titleLayout;

  public RowRecommendedHorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productsList, @NonNull TextView recommendedTitle,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.productsList = productsList;
    this.recommendedTitle = recommendedTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecommendedHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecommendedHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only triggers the addView by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_recommended_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecommendedHorizontalListBinding bind(@NonNull View rootView) {
    // Jumps out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups go list, title, title layout; when several are missing, only the first in that
      // order is reported.
      id = R.id.rowCampaignRecommendedProducts_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.rowCampaignRecommendedProducts_recommendedProductsTitle;
      TextView recommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTitle == null) {
        break missingId;
      }

      id = R.id.rowCampaignRecommendedProducts_recommendedProductsTitleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new RowRecommendedHorizontalListBinding((ConstraintLayout) rootView, productsList,
          recommendedTitle, titleLayout);
    }
    // id is left at the lookup that failed, and its resource name makes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
