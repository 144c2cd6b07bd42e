/*
 * Wraps the row_marketsubcategory layout: a ConstraintLayout root with an arrow icon, a count
 * label, an icon and a name label. It also exposes the root a second time as container. inflate
 * builds the tree and hands its root to bind. bind resolves four children by ID and builds the
 * binding only if all are found. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

@SuppressWarnings("unchecked")
public final class RowMarketsubcategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final TextView countTextView;

  /**
   * The same object as root: bind takes it from rootView, so it needs no ID in the layout and can
   * never be the reported missing view.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * An AppCompatImageView here, unlike the rounded image type used in the category rows; the view
   * under this ID must be of this class.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView nameTextView;

  public RowMarketsubcategoryBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView arrowImageView, @NonNull TextView countTextView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imageView,
      @NonNull TextView nameTextView) {
    this.root = root;
    this.arrowImageView = arrowImageView;
    this.countTextView = countTextView;
    this.container = container;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowMarketsubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's layout_* attributes are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketsubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root itself, which bind needs.
    View root = inflater.inflate(R.layout.row_marketsubcategory, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketsubcategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run arrow, count, image, name. id tracks each step, so a break leaves the ID of
      // the first missing view in id.
      id = R.id.rowhomecategory_arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.rowhomecategory_countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      // The container is the root layout itself
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rowhomecategory_imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rowhomecategory_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // root and container both come from rootView, so the binding holds two references to one
      // layout.
      return new RowMarketsubcategoryBinding((ConstraintLayout) rootView, arrowImageView,
          countTextView, container, imageView, nameTextView);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
