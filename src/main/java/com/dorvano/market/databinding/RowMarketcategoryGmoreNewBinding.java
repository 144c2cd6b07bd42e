/*
 * Gives typed access to the views of the row_marketcategory_gmore_new layout. It looks up the same
 * four ids as the category row binding, so code holding either class sees the same field names;
 * only the inflated layout resource differs. inflate builds the tree and delegates to bind. bind
 * returns an instance only when all four views exist, and otherwise throws with the first missing
 * id.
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
public final class RowMarketcategoryGmoreNewBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView rowhomecategoryCountTextView;

  @NonNull
  public final ConstraintLayout imageHolderLayout;

  @NonNull
  public final GARoundedImageView rowhomecategoryImageView;

  @NonNull
  public final TextView rowhomecategoryNameTextView;

  /**
   * No checks are done here; bind is what ensures none of these views is missing.
   */
  public RowMarketcategoryGmoreNewBinding(@NonNull FrameLayout root,
      @NonNull TextView rowhomecategoryCountTextView, @NonNull ConstraintLayout imageHolderLayout,
      @NonNull GARoundedImageView rowhomecategoryImageView, @NonNull TextView rowhomecategoryNameTextView) {
    this.root = root;
    this.rowhomecategoryCountTextView = rowhomecategoryCountTextView;
    this.imageHolderLayout = imageHolderLayout;
    this.rowhomecategoryImageView = rowhomecategoryImageView;
    this.rowhomecategoryNameTextView = rowhomecategoryNameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Convenience form: there is no parent, so nothing is attached and no parent layout params
   * apply.
   */
  @NonNull
  public static RowMarketcategoryGmoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketcategoryGmoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.row_marketcategory_gmore_new, parent, false);
    // Needs a non-null parent; a null one with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketcategoryGmoreNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name it.
    int id;
    // Lookups run in this order and stop at the first null; that view's id is what the exception
    // reports.
    missingId: {
      id = R.id.rowhomecategory_countTextView;
      TextView rowhomecategoryCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowhomecategoryCountTextView == null) {
        break missingId;
      }

      id = R.id.rowhomecategory_imageHolderConstraintLayout;
      ConstraintLayout imageHolderLayout = ViewBindings.findChildViewById(rootView, id);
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

      // All four views were found; rootView must be a FrameLayout or the cast throws
      // ClassCastException.
      return new RowMarketcategoryGmoreNewBinding((FrameLayout) rootView, rowhomecategoryCountTextView,
          imageHolderLayout, rowhomecategoryImageView, rowhomecategoryNameTextView);
    }
    // Turns the numeric id into its resource name for the message, then fails with
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
