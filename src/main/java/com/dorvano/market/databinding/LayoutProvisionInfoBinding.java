/*
 * Binds a provision info layout whose ConstraintLayout root holds an icon and a text view. inflate
 * builds the tree and hands its root to bind. bind requires both children and throws a
 * NullPointerException naming whichever id it cannot find first.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.market.R;

public final class LayoutProvisionInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconInfoProvision;

  @NonNull
  public final TextView textInfoProvision;

  public LayoutProvisionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconInfoProvision, @NonNull TextView textInfoProvision) {
    this.rootView = rootView;
    this.iconInfoProvision = iconInfoProvision;
    this.textInfoProvision = textInfoProvision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProvisionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProvisionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs it to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_provision_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProvisionInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The icon is looked up before the text, so a layout missing both reports the icon id.
      id = R.id.icon_info_provision;
      ImageView iconInfoProvision = ViewBindings.findChildViewById(rootView, id);
      if (iconInfoProvision == null) {
        break missingId;
      }

      id = R.id.text_info_provision;
      TextView textInfoProvision = ViewBindings.findChildViewById(rootView, id);
      if (textInfoProvision == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws a
      // ClassCastException instead of the missing-id exception.
      return new LayoutProvisionInfoBinding((ConstraintLayout) rootView, iconInfoProvision,
          textInfoProvision);
    }
    // Converts the saved id into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
