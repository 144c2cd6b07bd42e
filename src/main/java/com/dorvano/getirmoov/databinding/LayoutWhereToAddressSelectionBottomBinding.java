/*
 * Wraps the layout_where_to_address_selection_bottom layout, giving typed access to its
 * ConstraintLayout root, a Button and a title TextView. Callers inflate it through either inflate
 * overload or bind a tree that is already inflated. Both paths go through bind, which fails with a
 * NullPointerException naming the first child id it cannot find.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutWhereToAddressSelectionBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button selectAddressButton;

  @NonNull
  public final TextView selectAddressTitle;

  public LayoutWhereToAddressSelectionBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button selectAddressButton, @NonNull TextView selectAddressTitle) {
    this.rootView = rootView;
    this.selectAddressButton = selectAddressButton;
    this.selectAddressTitle = selectAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhereToAddressSelectionBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhereToAddressSelectionBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_where_to_address_selection_bottom, parent, false);
    // The view is added only after inflating with attachToParent false above, so the returned
    // binding's root and parent's new child are the same view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhereToAddressSelectionBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The button is checked first, so a layout missing both children reports
      // select_address_button.
      id = R.id.select_address_button;
      Button selectAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressButton == null) {
        break missingId;
      }

      id = R.id.select_address_title;
      TextView selectAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressTitle == null) {
        break missingId;
      }

      // The cast comes last and throws ClassCastException for a root of another type.
      return new LayoutWhereToAddressSelectionBottomBinding((ConstraintLayout) rootView,
          selectAddressButton, selectAddressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
