/*
 * Binds the views of the global search suggested-product row layout to typed fields so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind can also be called directly on a row view that was inflated elsewhere. It
 * resolves each required child by id in a fixed order and builds the binding, or throws on the
 * first child it cannot find. The root view object fills both the root and the productView fields.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GAProductButtonLayout;
import com.dorvano.core.ui.customview.GAGlobalSearchProductView;

public final class RowGlobalsearchSuggestproductBinding implements ViewBinding {
  @NonNull
  public final GAGlobalSearchProductView root;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * This is the same object as root: bind casts the root view itself into this field rather than
   * looking up a child.
   */
  @NonNull
  public final GAGlobalSearchProductView productView;

  @NonNull
  public final GAProductButtonLayout buttonLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  /**
   * Stores the views as given without any checks, so code that skips bind must pass views that
   * match the layout itself.
   */
  public RowGlobalsearchSuggestproductBinding(@NonNull GAGlobalSearchProductView root,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull GAGlobalSearchProductView productView, @NonNull GAProductButtonLayout buttonLayout,
      @NonNull ImageView productImage, @NonNull TextView productName) {
    this.root = root;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.productView = productView;
    this.buttonLayout = buttonLayout;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @NonNull
  public GAGlobalSearchProductView getRoot() {
    return root;
  }

  @NonNull
  public static RowGlobalsearchSuggestproductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGlobalsearchSuggestproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row's own root rather than the parent, which
    // bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_globalsearch_suggestproduct, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGlobalsearchSuggestproductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.left_guideline;
      // Lookups run in field order, so when several ids are absent the exception names the
      // earliest one, for example left_guideline before right_guideline.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // This is a cast, not a lookup: if the layout's root is not a GAGlobalSearchProductView,
      // this throws ClassCastException instead of the missing-view error.
      GAGlobalSearchProductView productView = (GAGlobalSearchProductView) rootView;

      id = R.id.rowsuggestproduct_gaProductButtonLayout;
      GAProductButtonLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.rowsuggestproduct_imageView;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.rowsuggestproduct_textView;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      return new RowGlobalsearchSuggestproductBinding((GAGlobalSearchProductView) rootView,
          leftGuideline, rightGuideline, productView, buttonLayout, productImage, productName);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
