/*
 * Gives typed access to the switch_taxi_with_info layout: a ConstraintLayout root holding an icon,
 * a SwitchCompat and a text view. Callers either inflate the layout through one of three entry
 * points or hand an existing view to bind. bind resolves the three children in order and fails
 * fast on the first one missing.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

/**
 * Binding for switch_taxi_with_info.
 */
public final class SwitchTaxiWithInfoBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts to it, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final SwitchCompat infoSwitch;

  @NonNull
  public final TextView infoText;

  public SwitchTaxiWithInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoIcon,
      @NonNull SwitchCompat infoSwitch, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.infoSwitch = infoSwitch;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchTaxiWithInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchTaxiWithInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Adding the view to the parent is
    // a separate step, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.switch_taxi_with_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Behaves the same as the three-argument inflate; attachToParent true still needs a non-null
   * parent.
   */
  @NonNull
  public static SwitchTaxiWithInfoBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }

  @NonNull
  public static SwitchTaxiWithInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_switch;
      SwitchCompat infoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (infoSwitch == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new SwitchTaxiWithInfoBinding((ConstraintLayout) rootView, infoIcon, infoSwitch,
          infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
