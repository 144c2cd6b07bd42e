/*
 * Wraps a small info row, an icon and a text view inside a ConstraintLayout. The inflate overloads
 * create the row unattached, add it to a parent only when asked and pass the new top view to bind.
 * bind needs both ids and a ConstraintLayout root.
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
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent only shapes the LayoutParams and may be null.
   */
  @NonNull
  public static LayoutProvisionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_provision_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The icon is checked before the text. If either is missing, bind throws a NullPointerException
   * whose message ends with that id's resource name, and a root that is not a ConstraintLayout
   * fails at the cast on return.
   */
  @NonNull
  public static LayoutProvisionInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    missingId: {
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

      return new LayoutProvisionInfoBinding((ConstraintLayout) rootView, iconInfoProvision,
          textInfoProvision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
