/*
 * Binds the driver info panel: the driver's image, name, plate and rating views, a chat container
 * with contact and unread-count texts, a profile info container and a Barrier, all under a
 * ConstraintLayout root. Both inflate overloads produce the view tree and pass it to bind, which
 * finds ten children by resource ID in a fixed order. contentLayout is not looked up; bind fills
 * it with the root itself, so rootView and contentLayout are the same object. If any of the ten
 * lookups fails, bind throws instead of returning a partly filled binding, so every field of a
 * returned binding is non-null.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class LayoutTaxiHomepageDriverInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerChat;

  /**
   * A constraint helper from ConstraintLayout; it is found by ID like the other children and must
   * exist in the layout even though it draws nothing.
   */
  @NonNull
  public final Barrier driverInfoAreaBarrier;

  @NonNull
  public final ConstraintLayout driverProfileInfoContainer;

  @NonNull
  public final ImageView driverImage;

  /**
   * Always the same instance as rootView when the binding comes from bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout taxiDriverRateArea;

  @NonNull
  public final TextView contactWithDriverText;

  @NonNull
  public final TextView taxiDriverNameText;

  @NonNull
  public final TextView taxiDriverPlateText;

  @NonNull
  public final TextView taxiDriverRateText;

  @NonNull
  public final TextView unreadMessageCountText;

  /**
   * Assigns the twelve views in parameter order with no validation; bind passes the root twice,
   * once as rootView and once as contentLayout.
   */
  public LayoutTaxiHomepageDriverInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerChat, @NonNull Barrier driverInfoAreaBarrier,
      @NonNull ConstraintLayout driverProfileInfoContainer, @NonNull ImageView driverImage,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout taxiDriverRateArea,
      @NonNull TextView contactWithDriverText, @NonNull TextView taxiDriverNameText,
      @NonNull TextView taxiDriverPlateText, @NonNull TextView taxiDriverRateText,
      @NonNull TextView unreadMessageCountText) {
    this.rootView = rootView;
    this.containerChat = containerChat;
    this.driverInfoAreaBarrier = driverInfoAreaBarrier;
    this.driverProfileInfoContainer = driverProfileInfoContainer;
    this.driverImage = driverImage;
    this.contentLayout = contentLayout;
    this.taxiDriverRateArea = taxiDriverRateArea;
    this.contactWithDriverText = contactWithDriverText;
    this.taxiDriverNameText = taxiDriverNameText;
    this.taxiDriverPlateText = taxiDriverPlateText;
    this.taxiDriverRateText = taxiDriverRateText;
    this.unreadMessageCountText = unreadMessageCountText;
  }

  /**
   * Returns the ConstraintLayout root, which is also held in contentLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no container layout
   * params.
   */
  @NonNull
  public static LayoutTaxiHomepageDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaxiHomepageDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the attach
    // happens through the addView call below when asked.
    View root = inflater.inflate(R.layout.layout_taxi_homepage_driver_info, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast for contentLayout partway through and
   * again in the return statement.
   */
  @NonNull
  public static LayoutTaxiHomepageDriverInfoBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out to the code after this block, with id still set to the ID that
    // could not be found.
    missingId: {
      id = R.id.container_chat;
      ConstraintLayout containerChat = ViewBindings.findChildViewById(rootView, id);
      if (containerChat == null) {
        break missingId;
      }

      id = R.id.driver_info_area_barrier;
      Barrier driverInfoAreaBarrier = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoAreaBarrier == null) {
        break missingId;
      }

      id = R.id.driver_profile_info_container;
      ConstraintLayout driverProfileInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileInfoContainer == null) {
        break missingId;
      }

      id = R.id.img_driver;
      ImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      // The cast happens between lookups, so if rootView is not a ConstraintLayout, a
      // ClassCastException is thrown here, after the first four lookups succeed and before the
      // fifth one starts.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.taxi_driver_rate_area;
      LinearLayout taxiDriverRateArea = ViewBindings.findChildViewById(rootView, id);
      if (taxiDriverRateArea == null) {
        break missingId;
      }

      id = R.id.text_contact_with_driver;
      TextView contactWithDriverText = ViewBindings.findChildViewById(rootView, id);
      if (contactWithDriverText == null) {
        break missingId;
      }

      id = R.id.text_taxi_driver_name;
      TextView taxiDriverNameText = ViewBindings.findChildViewById(rootView, id);
      if (taxiDriverNameText == null) {
        break missingId;
      }

      id = R.id.text_taxi_driver_plate;
      TextView taxiDriverPlateText = ViewBindings.findChildViewById(rootView, id);
      if (taxiDriverPlateText == null) {
        break missingId;
      }

      id = R.id.text_taxi_driver_rate;
      TextView taxiDriverRateText = ViewBindings.findChildViewById(rootView, id);
      if (taxiDriverRateText == null) {
        break missingId;
      }

      id = R.id.text_unread_message_count;
      TextView unreadMessageCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageCountText == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups have succeeded.
      return new LayoutTaxiHomepageDriverInfoBinding((ConstraintLayout) rootView, containerChat, driverInfoAreaBarrier, driverProfileInfoContainer, driverImage, contentLayout, taxiDriverRateArea, contactWithDriverText, taxiDriverNameText, taxiDriverPlateText, taxiDriverRateText, unreadMessageCountText);
    }
    // For example, if only text_unread_message_count is missing, nine lookups pass, id ends on
    // R.id.text_unread_message_count, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
