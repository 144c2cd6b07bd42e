/*
 * Wraps the row for a current active order: a ConstraintLayout root plus twenty-three required
 * child views. They cover the address, merchant and status text, an ETA block, a slotted-delivery
 * block, a redirect bar, a basket progress bar, two buttons and a verification code label. inflate
 * creates the view and hands it to bind. bind checks each ID in the order written, stops at the
 * first absent one and throws a NullPointerException carrying that ID's resource name. When all
 * are found, it passes them to the constructor. Unlike the tooltip and spinner bindings, this one
 * keeps no second reference to the root.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;
import com.zaltario.view.progressbar.GAProgressBarView;

@SuppressWarnings("unused")
public final class RowCurrentActiveOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A Barrier is a ConstraintLayout helper that only positions other views, yet it is still
   * required: bind fails if the layout lacks it. The capitalised field name follows its ID,
   * R.id.EtaBarrier.
   */
  @NonNull
  public final Barrier EtaBarrier;

  @NonNull
  public final LinearLayout address;

  /**
   * Field names drop the view-type suffix of their IDs, as addressNameTextView becomes
   * addressName. When renaming an ID, change the R.id constant in bind, not the field.
   */
  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressText;

  /**
   * The lookup's inferred type means the view at basket_progress_bar must be a GAProgressBarView
   * or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final GAProgressBarView basketProgressBar;

  /**
   * Bound from R.id.currentOrderETA. The casing differs between the field and the ID.
   */
  @NonNull
  public final LinearLayout currentOrderEta;

  @NonNull
  public final LinearLayout currentOrderSlotted;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView etaImage;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final Button orderDetailButton;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ImageView redirectBarIcon;

  @NonNull
  public final ImageView redirectBarIconArrow;

  /**
   * The redirect bar container is a CardView, while the address, ETA and slotted containers are
   * LinearLayouts.
   */
  @NonNull
  public final CardView redirectBarLayout;

  @NonNull
  public final TextView redirectBarText;

  @NonNull
  public final TextView slottedDate;

  @NonNull
  public final ImageView slottedImage;

  @NonNull
  public final TextView slottedTime;

  @NonNull
  public final Button trackOrderButton;

  @NonNull
  public final TextView verificationCode;

  /**
   * Argument order must match the call at the end of bind. deliveryIcon, divider and etaImage are
   * three ImageViews in a row, and etaText and merchantName are adjacent TextViews, so swapping
   * same-typed neighbours compiles without error.
   */
  public RowCurrentActiveOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier EtaBarrier, @NonNull LinearLayout address, @NonNull TextView addressName,
      @NonNull TextView addressText, @NonNull GAProgressBarView basketProgressBar,
      @NonNull LinearLayout currentOrderEta, @NonNull LinearLayout currentOrderSlotted,
      @NonNull ImageView deliveryIcon, @NonNull ImageView divider, @NonNull ImageView etaImage,
      @NonNull TextView etaText, @NonNull TextView merchantName, @NonNull Button orderDetailButton,
      @NonNull TextView orderStatus, @NonNull ImageView redirectBarIcon,
      @NonNull ImageView redirectBarIconArrow, @NonNull CardView redirectBarLayout,
      @NonNull TextView redirectBarText, @NonNull TextView slottedDate,
      @NonNull ImageView slottedImage, @NonNull TextView slottedTime,
      @NonNull Button trackOrderButton, @NonNull TextView verificationCode) {
    this.root = rootView;
    this.EtaBarrier = EtaBarrier;
    this.address = address;
    this.addressName = addressName;
    this.addressText = addressText;
    this.basketProgressBar = basketProgressBar;
    this.currentOrderEta = currentOrderEta;
    this.currentOrderSlotted = currentOrderSlotted;
    this.deliveryIcon = deliveryIcon;
    this.divider = divider;
    this.etaImage = etaImage;
    this.etaText = etaText;
    this.merchantName = merchantName;
    this.orderDetailButton = orderDetailButton;
    this.orderStatus = orderStatus;
    this.redirectBarIcon = redirectBarIcon;
    this.redirectBarIconArrow = redirectBarIconArrow;
    this.redirectBarLayout = redirectBarLayout;
    this.redirectBarText = redirectBarText;
    this.slottedDate = slottedDate;
    this.slottedImage = slottedImage;
    this.slottedTime = slottedTime;
    this.trackOrderButton = trackOrderButton;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowCurrentActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is detached and gets no parent-built layout params. A list adapter
    // would normally use the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCurrentActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the row itself. bind needs that view, not the
    // parent.
    View root = inflater.inflate(R.layout.row_current_active_order, parent, false);
    // parent must be non-null on this path because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCurrentActiveOrderBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still identifies the failed one.
    int id;
    // The first null result breaks out. For example, if only slottedImage and trackOrderButton
    // were absent, slottedImage is reached first and the block exits with id = R.id.slottedImage,
    // so trackOrderButton is never checked or reported.
    missingId: {
      id = R.id.EtaBarrier;
      // Barrier extends View, so the generic lookup returns it like any other child.
      Barrier EtaBarrier = ViewBindings.findChildViewById(rootView, id);
      if (EtaBarrier == null) {
        break missingId;
      }

      id = R.id.address;
      LinearLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressNameTextView;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.basket_progress_bar;
      GAProgressBarView basketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (basketProgressBar == null) {
        break missingId;
      }

      id = R.id.currentOrderETA;
      LinearLayout currentOrderEta = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderEta == null) {
        break missingId;
      }

      id = R.id.currentOrderSlotted;
      LinearLayout currentOrderSlotted = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderSlotted == null) {
        break missingId;
      }

      id = R.id.deliveryIconImageView;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etaImage;
      ImageView etaImage = ViewBindings.findChildViewById(rootView, id);
      if (etaImage == null) {
        break missingId;
      }

      id = R.id.etaText;
      TextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = R.id.merchantNameTextView;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.orderDetailButton;
      Button orderDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailButton == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.redirectBarIcon;
      ImageView redirectBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (redirectBarIcon == null) {
        break missingId;
      }

      id = R.id.redirectBarIconArrow;
      ImageView redirectBarIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (redirectBarIconArrow == null) {
        break missingId;
      }

      id = R.id.redirectBarLayout;
      CardView redirectBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (redirectBarLayout == null) {
        break missingId;
      }

      id = R.id.redirectBarText;
      TextView redirectBarText = ViewBindings.findChildViewById(rootView, id);
      if (redirectBarText == null) {
        break missingId;
      }

      id = R.id.slottedDateText;
      TextView slottedDate = ViewBindings.findChildViewById(rootView, id);
      if (slottedDate == null) {
        break missingId;
      }

      id = R.id.slottedImage;
      ImageView slottedImage = ViewBindings.findChildViewById(rootView, id);
      if (slottedImage == null) {
        break missingId;
      }

      id = R.id.slottedTimeText;
      TextView slottedTime = ViewBindings.findChildViewById(rootView, id);
      if (slottedTime == null) {
        break missingId;
      }

      id = R.id.trackOrderButton;
      Button trackOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderButton == null) {
        break missingId;
      }

      id = R.id.verificationCodeText;
      TextView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A root of the wrong type therefore shows
      // up as ClassCastException only once all twenty-three children have been found.
      return new RowCurrentActiveOrderBinding((ConstraintLayout) rootView, EtaBarrier, address,
          addressName, addressText, basketProgressBar, currentOrderEta, currentOrderSlotted,
          deliveryIcon, divider, etaImage, etaText, merchantName, orderDetailButton, orderStatus,
          redirectBarIcon, redirectBarIconArrow, redirectBarLayout, redirectBarText, slottedDate,
          slottedImage, slottedTime, trackOrderButton, verificationCode);
    }
    // Converts the numeric ID left in id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
