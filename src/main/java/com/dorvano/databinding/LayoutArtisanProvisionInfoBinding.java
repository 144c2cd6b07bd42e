/*
 * Binds a ConstraintLayout-rooted layout that holds a divider, an info icon, an info text and an
 * inner ConstraintLayout. Both inflate methods lead to bind, which finds the four children by id
 * and constructs the binding only when every lookup succeeds.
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

public final class LayoutArtisanProvisionInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final View divider;
  public final ImageView infoIcon;
  public final ConstraintLayout provisionMessage;
  public final TextView infoText;
  public LayoutArtisanProvisionInfoBinding(ConstraintLayout rootView, View divider,
      ImageView infoIcon, ConstraintLayout provisionMessage, TextView infoText) {
    this.rootView = rootView;
    this.divider = divider;
    this.infoIcon = infoIcon;
    this.provisionMessage = provisionMessage;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanProvisionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag leave the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanProvisionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachment is decided by attachToParent
    // below.
    View root = inflater.inflate(R.layout.layout_artisan_provision_info, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanProvisionInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Each id is stored before its lookup, so the error path reports the first missing view in
    // this order.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_info_provision;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.provisionMessageRoot;
      ConstraintLayout provisionMessage = ViewBindings.findChildViewById(rootView, id);
      if (provisionMessage == null) {
        break missingId;
      }

      id = R.id.text_info_provision;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even after all four
      // children were found.
      return new LayoutArtisanProvisionInfoBinding((ConstraintLayout) rootView, divider, infoIcon,
          provisionMessage, infoText);
    }
    // getResourceName maps the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
