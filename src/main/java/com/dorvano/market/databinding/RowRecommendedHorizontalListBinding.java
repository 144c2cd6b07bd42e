/*
 * Holds typed references to the list, title text and title container of the
 * row_recommended_horizontal_list layout. The inflate overloads build the tree and call bind. bind
 * finds the three views in a fixed order and wraps them with the ConstraintLayout root. At the
 * first absent view, bind throws a NullPointerException naming its id, so a returned holder never
 * has a null field.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.market.R;

public final class RowRecommendedHorizontalListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under a rowCampaignRecommendedProducts id; the field names differ from the layout ids.
   */
  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final TextView titleText;

  /**
   * The LinearLayout around the title; titleText is looked up from the root separately, not
   * through this layout.
   */
  @NonNull
  public final LinearLayout titleLayout;

  public RowRecommendedHorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productsList, @NonNull TextView titleText,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.productsList = productsList;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecommendedHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecommendedHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.row_recommended_horizontal_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecommendedHorizontalListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it holds the view that was not found.
    missingId: {
      // Order matters for the error: the list, then the title text, then the title layout, so with
      // all three gone the list id is reported.
      id = R.id.rowCampaignRecommendedProducts_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.rowCampaignRecommendedProducts_recommendedProductsTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rowCampaignRecommendedProducts_recommendedProductsTitleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, separately
      // from the missing-view check.
      return new RowRecommendedHorizontalListBinding((ConstraintLayout) rootView, productsList,
          titleText, titleLayout);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
