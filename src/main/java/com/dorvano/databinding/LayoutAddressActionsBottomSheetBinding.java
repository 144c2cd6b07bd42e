/*
 * Collects the eight child views of the address actions sheet into final fields over a
 * ConstraintLayout root. The eight are two text labels, two plain views, two icons, a divider and
 * one more image. inflate builds the layout, may add it to a parent, and passes the new root to
 * bind; bind also accepts a root inflated elsewhere. bind looks each id up in a fixed order and
 * stops at the first missing one with an exception, so a returned instance holds all eight.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutAddressActionsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final View deleteView;

  @NonNull
  public final View divider;

  /**
   * Bound from edit_text and typed as TextView, so only TextView methods are reachable without a
   * cast.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final View editView;

  /**
   * Bound from ic_delete, so the field name reverses the id's word order; the same holds for
   * editIcon and ic_edit.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  /**
   * Bound from stick_view and typed as ImageView, even though the field name ends in View.
   */
  @NonNull
  public final ImageView stickView;

  public LayoutAddressActionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteText, @NonNull View deleteView, @NonNull View divider,
      @NonNull TextView editText, @NonNull View editView, @NonNull ImageView deleteIcon,
      @NonNull ImageView editIcon, @NonNull ImageView stickView) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.deleteView = deleteView;
    this.divider = divider;
    this.editText = editText;
    this.editView = editView;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.stickView = stickView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static LayoutAddressActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the new root for bind.
    View root = inflater.inflate(R.layout.layout_address_actions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, a failed bind throws after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAddressActionsBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      // Lookups follow a fixed order, so the first id missing from the layout is the one reported.
      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.delete_view;
      View deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_view;
      View editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.stick_view;
      ImageView stickView = ViewBindings.findChildViewById(rootView, id);
      if (stickView == null) {
        break missingId;
      }

      // The root is cast last; a root of another type fails with ClassCastException rather than
      // with the missing-view message.
      return new LayoutAddressActionsBottomSheetBinding((ConstraintLayout) rootView, deleteText,
          deleteView, divider, editText, editView, deleteIcon, editIcon, stickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
