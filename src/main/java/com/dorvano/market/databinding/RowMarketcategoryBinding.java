/*
 * Binds the category row layout to typed fields. inflate builds the view tree and hands it to
 * bind, which finds four child views by id, in order, before constructing the instance. If any
 * lookup fails, bind throws with the name of the first missing id, so a half-filled binding is
 * never returned. The root view itself is kept as a FrameLayout and returned by getRoot.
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
  public final TextView rowhomecategoryCountTextView;

  /**
   * Found by the id rowhomecategory_imageHolderConstraintLayout; the field name is shorter than
   * the id.
   */
  @NonNull
  public final ConstraintLayout imageHolderLayout;

  @NonNull
  public final GARoundedImageView rowhomecategoryImageView;

  @NonNull
  public final TextView rowhomecategoryNameTextView;

  /**
   * Assigns the views without checking them; bind is the path that guarantees each one was found.
   */
  public RowMarketcategoryBinding(@NonNull FrameLayout root, @NonNull TextView rowhomecategoryCountTextView,
      @NonNull ConstraintLayout imageHolderLayout, @NonNull GARoundedImageView rowhomecategoryImageView,
      @NonNull TextView rowhomecategoryNameTextView) {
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
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static RowMarketcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the parent only supplies layout
    // params during inflation, and the returned root is always the row itself.
    View root = inflater.inflate(R.layout.row_marketcategory, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketcategoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that view, so control reaches
    // the throw below instead of the constructor.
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

      // The cast fails with ClassCastException if rootView is not a FrameLayout.
      return new RowMarketcategoryBinding((FrameLayout) rootView, rowhomecategoryCountTextView, imageHolderLayout,
          rowhomecategoryImageView, rowhomecategoryNameTextView);
    }
    // Resolves the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
