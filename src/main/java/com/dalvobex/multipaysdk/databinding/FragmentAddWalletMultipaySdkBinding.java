/*
 * Binds the add-wallet form layout to typed fields for the card number, CVV and alias inputs, each
 * with its own wrapping input layout, plus a description, a continue button and a nested progress
 * binding. inflate builds the view tree and hands it to bind. bind looks up every view by ID,
 * delegates the progress include to LayoutProgressMultipaySdkBinding.bind, and passes the results
 * to the constructor. The first ID that is not found ends binding with a NullPointerException
 * naming it.
 */
package com.dalvobex.multipaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalvobex.multipaysdk.R;

public final class FragmentAddWalletMultipaySdkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText cardAliasInput;

  @NonNull
  public final TextInputLayout cardAliasLayout;

  @NonNull
  public final TextInputEditText cardCvvInput;

  @NonNull
  public final TextInputLayout cardCvvLayout;

  @NonNull
  public final TextInputEditText cardNumberInput;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final LayoutProgressMultipaySdkBinding progress;

  /**
   * The parameters follow bind's lookup order, not the field order. Three TextInputLayouts and
   * three TextInputEditTexts share types, so swapping two of them still compiles but wires the
   * wrong field.
   */
  public FragmentAddWalletMultipaySdkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProgressMultipaySdkBinding progress, @NonNull MaterialButton continueButton,
      @NonNull MaterialTextView description, @NonNull TextInputLayout cardAliasLayout,
      @NonNull TextInputLayout cardCvvLayout, @NonNull TextInputLayout cardNumberLayout,
      @NonNull TextInputEditText cardAliasInput, @NonNull TextInputEditText cardCvvInput,
      @NonNull TextInputEditText cardNumberInput) {
    this.rootView = rootView;
    this.cardAliasInput = cardAliasInput;
    this.cardAliasLayout = cardAliasLayout;
    this.cardCvvInput = cardCvvInput;
    this.cardCvvLayout = cardCvvLayout;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberLayout = cardNumberLayout;
    this.continueButton = continueButton;
    this.description = description;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWalletMultipaySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWalletMultipaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent itself, so the returned root is always the layout
    // root and not the parent. Attaching happens in the next step only when asked, and a null
    // parent there throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_wallet_multipay_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWalletMultipaySdkBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break out of this block leaves it holding the ID
    // that failed.
    missingId: {
      // The progress view is checked first, so a layout missing both it and the continue button
      // reports the progress ID.
      id = R.id.add_card_progress_multipay_sdk;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // The included progress layout gets its own binding object. Any missing view inside it fails
      // in that bind call, not in this block.
      LayoutProgressMultipaySdkBinding binding_progress = LayoutProgressMultipaySdkBinding.bind(progress);

      id = R.id.button_continue_multipay_sdk;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.text_description_multipay_sdk;
      MaterialTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The wrapping input layouts are found before their edit texts. For example, if only the
      // alias edit text is missing, every earlier lookup passes and the error names
      // text_input_edit_card_alias_multipay_sdk.
      id = R.id.text_input_card_alias_multipay_sdk;
      TextInputLayout cardAliasLayout = rootView.findViewById(id);
      if (cardAliasLayout == null) {
        break missingId;
      }

      id = R.id.text_input_card_cvv_multipay_sdk;
      TextInputLayout cardCvvLayout = rootView.findViewById(id);
      if (cardCvvLayout == null) {
        break missingId;
      }

      id = R.id.text_input_card_number_multipay_sdk;
      TextInputLayout cardNumberLayout = rootView.findViewById(id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.text_input_edit_card_alias_multipay_sdk;
      TextInputEditText cardAliasInput = rootView.findViewById(id);
      if (cardAliasInput == null) {
        break missingId;
      }

      id = R.id.text_input_edit_card_cvv_multipay_sdk;
      TextInputEditText cardCvvInput = rootView.findViewById(id);
      if (cardCvvInput == null) {
        break missingId;
      }

      id = R.id.text_input_edit_card_number_multipay_sdk;
      TextInputEditText cardNumberInput = rootView.findViewById(id);
      if (cardNumberInput == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. The root is cast to
      // ConstraintLayout, and any other root type throws ClassCastException.
      return new FragmentAddWalletMultipaySdkBinding((ConstraintLayout) rootView, binding_progress,
          continueButton, description, cardAliasLayout, cardCvvLayout, cardNumberLayout,
          cardAliasInput, cardCvvInput, cardNumberInput);
    }
    // Reached only through a break; the resource name makes the error readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
