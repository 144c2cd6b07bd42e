/*
 * Holds references to the wallet list screen: the add-wallet and match buttons, the RecyclerView
 * of wallets, a description text, and two nested bindings for the included empty-list and progress
 * layouts. inflate inflates R.layout.fragment_wallet_multipay_sdk and passes the root to bind,
 * which resolves each ID in turn and throws a NullPointerException naming the first one not found.
 * The includes are found here as plain views and then bound by their own classes, so their inner
 * IDs are checked by LayoutListEmptyMultipaySdkBinding and LayoutProgressMultipaySdkBinding.
 */
package com.dalvobex.multipaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalvobex.multipaysdk.R;

public final class FragmentWalletMultipaySdkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addWalletButton;

  @NonNull
  public final MaterialButton matchButton;

  /**
   * Built from the view with ID text_wallet_list_empty_multipay_sdk. That view must itself be a
   * ConstraintLayout containing text_common_empty_list_multipay_sdk, or
   * LayoutListEmptyMultipaySdkBinding.bind fails.
   */
  @NonNull
  public final LayoutListEmptyMultipaySdkBinding emptyList;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final LayoutProgressMultipaySdkBinding progress;

  @NonNull
  public final RecyclerView walletList;

  /**
   * The parameter order (buttons, list, text, empty binding, progress binding) differs from the
   * field order, and bind passes its arguments positionally in this order.
   */
  public FragmentWalletMultipaySdkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addWalletButton, @NonNull MaterialButton matchButton,
      @NonNull RecyclerView walletList, @NonNull MaterialTextView descriptionText,
      @NonNull LayoutListEmptyMultipaySdkBinding emptyList,
      @NonNull LayoutProgressMultipaySdkBinding progress) {
    this.rootView = rootView;
    this.addWalletButton = addWalletButton;
    this.matchButton = matchButton;
    this.emptyList = emptyList;
    this.descriptionText = descriptionText;
    this.progress = progress;
    this.walletList = walletList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletMultipaySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView, so parent must then be non-null; the inflate call
   * itself only takes layout params from parent.
   */
  @NonNull
  public static FragmentWalletMultipaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_multipay_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletMultipaySdkBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id still set to the failing ID and skips the
    // return. Reaching the code after the block therefore means a required view was not found.
    missingId: {
      id = R.id.button_add_wallet_multipay_sdk;
      MaterialButton addWalletButton = (MaterialButton) rootView.findViewById(id);
      if (addWalletButton == null) {
        break missingId;
      }

      id = R.id.button_match_multipay_sdk;
      MaterialButton matchButton = (MaterialButton) rootView.findViewById(id);
      if (matchButton == null) {
        break missingId;
      }

      id = R.id.list_wallets_multipay_sdk;
      RecyclerView walletList = (RecyclerView) rootView.findViewById(id);
      if (walletList == null) {
        break missingId;
      }

      id = R.id.text_description_multipay_sdk;
      MaterialTextView descriptionText = (MaterialTextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_wallet_list_empty_multipay_sdk;
      View emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException when the included layout lacks
      // text_common_empty_list_multipay_sdk. That message names the inner ID, not
      // text_wallet_list_empty_multipay_sdk.
      LayoutListEmptyMultipaySdkBinding binding_emptyList = LayoutListEmptyMultipaySdkBinding.bind(emptyList);

      id = R.id.wallet_progress_multipay_sdk;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressMultipaySdkBinding binding_progress = LayoutProgressMultipaySdkBinding.bind(progress);

      return new FragmentWalletMultipaySdkBinding((ConstraintLayout) rootView, addWalletButton,
          matchButton, walletList, descriptionText, binding_emptyList, binding_progress);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
