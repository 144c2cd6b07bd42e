/*
 * Typed view binding for the fragment_bottom_sheet_more layout, exposing a close ImageButton, an
 * ImageView stick, and the delete and edit LinearLayouts under a ConstraintLayout root. inflate
 * builds the tree unattached, optionally adds it to the parent, and then calls bind. bind checks
 * the four children in order and throws NullPointerException naming the first ID that is absent.
 */
package com.dorvano.moov.invoice.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.invoice.impl.R;

public final class FragmentBottomSheetMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageView imageViewStick;

  @NonNull
  public final LinearLayout linearLayoutDelete;

  @NonNull
  public final LinearLayout linearLayoutEdit;

  public FragmentBottomSheetMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonClose, @NonNull ImageView imageViewStick,
      @NonNull LinearLayout linearLayoutDelete, @NonNull LinearLayout linearLayoutEdit) {
    this.rootView = rootView;
    this.imageButtonClose = imageButtonClose;
    this.imageViewStick = imageViewStick;
    this.linearLayoutDelete = linearLayoutDelete;
    this.linearLayoutEdit = linearLayoutEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_more, parent, false);
    // parent is only touched here. It must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetMoreBinding bind(@NonNull View rootView) {
    // Always holds the most recent ID looked up, which is the missing one when the block below
    // breaks.
    int id;
    missingId: {
      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageViewStick;
      ImageView imageViewStick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStick == null) {
        break missingId;
      }

      id = R.id.linearLayoutDelete;
      LinearLayout linearLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDelete == null) {
        break missingId;
      }

      id = R.id.linearLayoutEdit;
      LinearLayout linearLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEdit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentBottomSheetMoreBinding((ConstraintLayout) rootView, imageButtonClose,
          imageViewStick, linearLayoutDelete, linearLayoutEdit);
    }
    // Example: if imageButtonClose and imageViewStick are present but linearLayoutDelete is
    // absent, id is R.id.linearLayoutDelete here, and linearLayoutEdit is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
