/*
 * Inflates the deposit information layout, optionally adds it to a parent, and wraps its root and
 * two required children in an immutable holder. Both inflate overloads end in bind, which can also
 * be used on a view inflated elsewhere.
 */
package com.dorvano.water.temp.databinding;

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

import com.dorvano.water.temp.R;

public final class LayoutWaterDepositInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView textDepositInformation;

  public LayoutWaterDepositInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView infoIcon,
      @NonNull TextView textDepositInformation) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.infoIcon = infoIcon;
    this.textDepositInformation = textDepositInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterDepositInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is created detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterDepositInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and parent only supplies layout params; attaching is done
    // separately below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_water_deposit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterDepositInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as contentLayout, so both fields refer to the same object; this
      // cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when children are missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.image_info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.text_deposit_information;
      TextView textDepositInformation = ViewBindings.findChildViewById(rootView, id);
      if (textDepositInformation == null) {
        break missingId;
      }

      return new LayoutWaterDepositInformationBinding((ConstraintLayout) rootView, contentLayout,
          infoIcon, textDepositInformation);
    }
    // Reached only via break, with id holding the first id that was not found, such as
    // text_deposit_information when the icon was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
