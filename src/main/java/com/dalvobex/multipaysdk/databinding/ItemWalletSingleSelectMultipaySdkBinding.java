/*
 * Holds references to one wallet row with a single-choice radio button: the wallet image, the
 * name, number, balance and balance description texts, and the radio button itself. The row's root
 * ConstraintLayout doubles as itemLayout, so rootView and itemLayout are the same object. inflate
 * inflates R.layout.item_wallet_single_select_multipay_sdk and passes the root to bind. bind
 * resolves each child ID in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.dalvobex.multipaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalvobex.multipaysdk.R;
import com.dalvobex.multipaysdk.view.MultiPayNetworkImageView;

public final class ItemWalletSingleSelectMultipaySdkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView balanceDescriptionText;

  @NonNull
  public final MaterialTextView balanceText;

  /**
   * Not a separate child: bind sets it to the root itself, so it has no ID to look up and can
   * never be reported as not found.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView numberText;

  @NonNull
  public final MaterialRadioButton radioButton;

  /**
   * Typed as MultiPayNetworkImageView. bind casts the found view to that type, so the layout must
   * use that class for image_wallet_multipay_sdk.
   */
  @NonNull
  public final MultiPayNetworkImageView walletImage;

  /**
   * Takes the root and itemLayout as separate parameters, even though bind passes the same
   * ConstraintLayout for both.
   */
  public ItemWalletSingleSelectMultipaySdkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiPayNetworkImageView walletImage, @NonNull ConstraintLayout itemLayout,
      @NonNull MaterialRadioButton radioButton, @NonNull MaterialTextView balanceDescriptionText,
      @NonNull MaterialTextView balanceText, @NonNull MaterialTextView nameText,
      @NonNull MaterialTextView numberText) {
    this.rootView = rootView;
    this.balanceDescriptionText = balanceDescriptionText;
    this.balanceText = balanceText;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.numberText = numberText;
    this.radioButton = radioButton;
    this.walletImage = walletImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletSingleSelectMultipaySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView, so parent must then be non-null; false only lets
   * parent supply layout params.
   */
  @NonNull
  public static ItemWalletSingleSelectMultipaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_single_select_multipay_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletSingleSelectMultipaySdkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_wallet_multipay_sdk;
      MultiPayNetworkImageView walletImage = (MultiPayNetworkImageView) rootView.findViewById(id);
      if (walletImage == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only if the image lookup has already succeeded; otherwise the
      // NullPointerException for the image comes first.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.radiobtn_wallet_multipay_sdk;
      MaterialRadioButton radioButton = (MaterialRadioButton) rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text_wallet_balance_description_multipay_sdk;
      MaterialTextView balanceDescriptionText = (MaterialTextView) rootView.findViewById(id);
      if (balanceDescriptionText == null) {
        break missingId;
      }

      id = R.id.text_wallet_balance_multipay_sdk;
      MaterialTextView balanceText = (MaterialTextView) rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.text_wallet_name_multipay_sdk;
      MaterialTextView nameText = (MaterialTextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.text_wallet_number_multipay_sdk;
      MaterialTextView numberText = (MaterialTextView) rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      // itemLayout is passed twice, once as rootView and once as itemLayout.
      return new ItemWalletSingleSelectMultipaySdkBinding(itemLayout, walletImage, itemLayout,
          radioButton, balanceDescriptionText, balanceText, nameText, numberText);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
