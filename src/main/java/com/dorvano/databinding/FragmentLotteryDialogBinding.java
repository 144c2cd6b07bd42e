/*
 * Binds the fragment_lottery_dialog layout. inflate creates the view tree and hands its root to
 * bind, which finds a button, an image view and two text views by id and keeps them with the
 * ConstraintLayout root in final fields. A lookup that returns null ends bind with a
 * NullPointerException naming the missing id, so every field of a returned instance is non-null.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentLotteryDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView promoCodeText;

  public FragmentLotteryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull ImageView qrCodeImage, @NonNull TextView messageText,
      @NonNull TextView promoCodeText) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.qrCodeImage = qrCodeImage;
    this.messageText = messageText;
    this.promoCodeText = promoCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced to false in the inflater and done separately, so root is the inflated
    // layout and never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lottery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnPositive, ivQrCode, tvMessage, tvPromoCode. The first null
    // breaks out here, and id still holds that lookup's value for the error message.
    missingId: {
      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView promoCodeText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException.
      return new FragmentLotteryDialogBinding((ConstraintLayout) rootView, btnPositive,
          qrCodeImage, messageText, promoCodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. For example, if only tvPromoCode is absent, the three earlier
    // lookups succeed and the message names tvPromoCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
