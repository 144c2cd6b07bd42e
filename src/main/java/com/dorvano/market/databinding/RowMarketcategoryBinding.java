/*
 * Wraps the row_marketcategory layout: a FrameLayout root plus a count label, an image holder, a
 * rounded image and a name label. inflate builds the view tree and hands its root to bind. bind
 * resolves the four children in order and constructs the binding only if every one is present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.market.R;

@SuppressWarnings("unchecked")
public final class RowMarketcategoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView countTextView;

  /**
   * Resolved by its own ID rather than taken from imageView's parent, so the layout must give the
   * holder the rowhomecategory_imageHolderConstraintLayout ID.
   */
  @NonNull
  public final ConstraintLayout imageHolderLayout;

  @NonNull
  public final GARoundedImageView imageView;

  @NonNull
  public final TextView nameTextView;

  public RowMarketcategoryBinding(@NonNull FrameLayout root, @NonNull TextView countTextView,
      @NonNull ConstraintLayout imageHolderLayout, @NonNull GARoundedImageView imageView,
      @NonNull TextView nameTextView) {
    this.root = root;
    this.countTextView = countTextView;
    this.imageHolderLayout = imageHolderLayout;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowMarketcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's layout_* attributes are not turned into layout params on
    // the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root, not the parent, is returned and passed to bind;
    // attaching is done by the addView step instead.
    View root = inflater.inflate(R.layout.row_marketcategory, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketcategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failing ID in it for the message
    // below.
    missingId: {
      id = R.id.rowhomecategory_countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.rowhomecategory_imageHolderConstraintLayout;
      // The lookup result is assigned to a typed local, so a view with this ID but a different
      // class fails with ClassCastException rather than returning null.
      ConstraintLayout imageHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageHolderLayout == null) {
        break missingId;
      }

      id = R.id.rowhomecategory_imageView;
      GARoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rowhomecategory_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RowMarketcategoryBinding((FrameLayout) rootView, countTextView, imageHolderLayout,
          imageView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The ID is converted to its resource name so the message names the view that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
