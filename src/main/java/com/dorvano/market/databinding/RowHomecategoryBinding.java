/*
 * Binds the views of the row_homecategory layout to typed fields: a LinearLayout root holding a
 * border view, an image holder, a rounded image and a name text view. Both inflate overloads
 * delegate to bind, which resolves the four children in order and builds the binding only if every
 * one is found; the first missing id is reported through a NullPointerException that carries its
 * resource name. Each view found must be of the declared type, since findChildViewById's result is
 * assigned straight to the typed local.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.market.R;
import com.dorvano.market.ui.customview.MarketCategoryBorderAnimation;
import com.dorvano.market.ui.customview.MarketCategoryView;

public final class RowHomecategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MarketCategoryBorderAnimation rowhomecategoryGaDrawBorderView;

  @NonNull
  public final MarketCategoryView imageHolderLayout;

  @NonNull
  public final GARoundedImageView rowhomecategoryImageView;

  @NonNull
  public final TextView rowhomecategoryNameTextView;

  /**
   * The constructor only stores references and does no lookup or checking, so a direct caller is
   * responsible for passing the right views.
   */
  public RowHomecategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MarketCategoryBorderAnimation rowhomecategoryGaDrawBorderView,
      @NonNull MarketCategoryView imageHolderLayout, @NonNull GARoundedImageView rowhomecategoryImageView,
      @NonNull TextView rowhomecategoryNameTextView) {
    this.rootView = rootView;
    this.rowhomecategoryGaDrawBorderView = rowhomecategoryGaDrawBorderView;
    this.imageHolderLayout = imageHolderLayout;
    this.rowhomecategoryImageView = rowhomecategoryImageView;
    this.rowhomecategoryNameTextView = rowhomecategoryNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomecategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomecategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching is left to the branch
    // below, which calls addView on the parent and so needs it non-null.
    View root = inflater.inflate(R.layout.row_homecategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomecategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id name differs from the field rowhomecategoryGaDrawBorderView. The view under this id must be a
      // MarketCategoryBorderAnimation, or the assignment throws ClassCastException.
      id = R.id.rowhomecategory_gaDrawBorderView;
      MarketCategoryBorderAnimation rowhomecategoryGaDrawBorderView = ViewBindings.findChildViewById(rootView, id);
      if (rowhomecategoryGaDrawBorderView == null) {
        break missingId;
      }

      // The field imageHolderLayout is bound from an id whose name ends in ConstraintLayout, yet
      // the view must be a MarketCategoryView for this assignment to succeed.
      id = R.id.rowhomecategory_imageHolderConstraintLayout;
      MarketCategoryView imageHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageHolderLayout == null) {
        break missingId;
      }

      id = R.id.rowhomecategory_imageView;
      GARoundedImageView rowhomecategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowhomecategoryImageView == null) {
        break missingId;
      }

      id = R.id.rowhomecategory_nameTextView;
      TextView rowhomecategoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowhomecategoryNameTextView == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException even after all four children were found.
      return new RowHomecategoryBinding((LinearLayout) rootView, rowhomecategoryGaDrawBorderView,
          imageHolderLayout, rowhomecategoryImageView, rowhomecategoryNameTextView);
    }
    // This line is reached only through a break, so id is the first of the four lookups that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
