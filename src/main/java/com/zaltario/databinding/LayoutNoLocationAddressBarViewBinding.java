/*
 * Binds the views of the layout_no_location_address_bar_view layout to typed final fields. There
 * are two ways in: inflate builds the view tree and hands its root to bind, or a caller passes an
 * already inflated root straight to bind. bind looks up five children by id in a fixed order. It
 * builds the binding only when every one is found, and otherwise throws with the name of the first
 * id that is absent. The instance keeps no other state, so its fields are only as current as the
 * views they point to.
 */
package com.zaltario.databinding;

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

import com.zaltario.R;

public final class LayoutNoLocationAddressBarViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLocationIcon;

  @NonNull
  public final ImageView imageSaveAddressIcon;

  @NonNull
  public final View layoutSaveAddress;

  @NonNull
  public final TextView textNoAddress;

  @NonNull
  public final TextView textSaveAddress;

  public LayoutNoLocationAddressBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLocationIcon, @NonNull ImageView imageSaveAddressIcon,
      @NonNull View layoutSaveAddress, @NonNull TextView textNoAddress,
      @NonNull TextView textSaveAddress) {
    this.rootView = rootView;
    this.imageLocationIcon = imageLocationIcon;
    this.imageSaveAddressIcon = imageSaveAddressIcon;
    this.layoutSaveAddress = layoutSaveAddress;
    this.textNoAddress = textNoAddress;
    this.textSaveAddress = textSaveAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutNoLocationAddressBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoLocationAddressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the inflater derive layout params from
    // parent without adding the view. Attaching is done afterwards by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_location_address_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoLocationAddressBarViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this block with id still naming that view, so only the first
    // missing view in this order is reported. For example, if image_location_icon is found but
    // image_save_address_icon is not, the message names image_save_address_icon and the three
    // later ids are never checked.
    missingId: {
      id = R.id.image_location_icon;
      ImageView imageLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLocationIcon == null) {
        break missingId;
      }

      id = R.id.image_save_address_icon;
      ImageView imageSaveAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSaveAddressIcon == null) {
        break missingId;
      }

      id = R.id.layout_save_address;
      View layoutSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveAddress == null) {
        break missingId;
      }

      id = R.id.text_no_address;
      TextView textNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (textNoAddress == null) {
        break missingId;
      }

      id = R.id.text_save_address;
      TextView textSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (textSaveAddress == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-view
      // message.
      return new LayoutNoLocationAddressBarViewBinding((ConstraintLayout) rootView,
          imageLocationIcon, imageSaveAddressIcon, layoutSaveAddress, textNoAddress,
          textSaveAddress);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/text_save_address and points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
