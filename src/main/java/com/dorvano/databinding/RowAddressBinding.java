/*
 * Binds the row_address layout, whose ConstraintLayout root contains one included layout, and
 * exposes that included part as a nested LayoutAddressMultilineBinding rather than as a raw view.
 * bind finds the include's root view by id and hands it to LayoutAddressMultilineBinding.bind;
 * inflate builds the layout and then calls bind.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddressMultilineBinding layoutAddressMultiline;

  public RowAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddressMultilineBinding layoutAddressMultiline) {
    this.rootView = rootView;
    this.layoutAddressMultiline = layoutAddressMultiline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.layout_address_multiline;
      View layoutAddressMultiline = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressMultiline == null) {
        break missingId;
      }
      // The found view is not stored itself; only the nested binding built from it is kept in the
      // field.
      LayoutAddressMultilineBinding binding_layoutAddressMultiline = LayoutAddressMultilineBinding.bind(layoutAddressMultiline);

      return new RowAddressBinding((ConstraintLayout) rootView, binding_layoutAddressMultiline);
    }
    // Reached only when the include is missing, so the message carries the resource name of
    // R.id.layout_address_multiline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
