/*
 * Binds the area-info bottom sheet: a ConstraintLayout root holding an OK Button, a close
 * ImageButton, a stick image, an items RecyclerView, a title, and placeholder and separator views.
 * Field names differ from layout ids, so btnOkay becomes okayButton and viewSeperator becomes
 * separatorView; search by id in the layout and by field name in callers. bind checks the seven
 * ids in the order the fields are declared and throws NullPointerException naming the first
 * missing one. Both inflate overloads end in bind.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovAreaInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button okayButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView stickImage;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final View separatorView;

  /**
   * The constructor only assigns and performs no lookups, so a caller that bypasses bind must
   * supply every view itself.
   */
  public LayoutMoovAreaInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button okayButton, @NonNull ImageButton closeButton, @NonNull ImageView stickImage,
      @NonNull RecyclerView itemsRecycler, @NonNull TextView titleText,
      @NonNull View placeholderView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.okayButton = okayButton;
    this.closeButton = closeButton;
    this.stickImage = stickImage;
    this.itemsRecycler = itemsRecycler;
    this.titleText = titleText;
    this.placeholderView = placeholderView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovAreaInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent is passed, so layout params from the root's XML are dropped until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovAreaInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_moov_area_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovAreaInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOkay;
      Button okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      // The close control must be an ImageButton. findChildViewById returns a generic type, so a
      // plain ImageView under this id throws ClassCastException at this assignment.
      id = R.id.imageButtonClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageViewStick;
      ImageView stickImage = ViewBindings.findChildViewById(rootView, id);
      if (stickImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewItems;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPlaceholder;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // This check runs last, so a missing separator is reported only after the six earlier ids
      // were all found.
      id = R.id.viewSeperator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. A root of another type throws
      // ClassCastException here.
      return new LayoutMoovAreaInfoBottomSheetBinding((ConstraintLayout) rootView, okayButton,
          closeButton, stickImage, itemsRecycler, titleText, placeholderView, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
