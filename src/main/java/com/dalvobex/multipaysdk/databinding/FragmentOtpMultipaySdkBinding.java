/*
 * Binds the one-time-password layout to typed fields for a PIN entry view, a title, a
 * remaining-time text, a resend button and a nested progress binding. inflate builds the view tree
 * and hands its root to bind. bind finds each view by ID and builds the binding, or throws a
 * NullPointerException naming the first ID it could not find.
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
import com.google.android.material.textview.MaterialTextView;
import com.dalvobex.multipaysdk.R;
import com.dalvobex.multipaysdk.view.PinEntryEditText;

public final class FragmentOtpMultipaySdkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton resendButton;

  @NonNull
  public final MaterialTextView remainingTimeText;

  @NonNull
  public final LayoutProgressMultipaySdkBinding progress;

  /**
   * The field is typed as the SDK's own PinEntryEditText, so the layout must declare that class
   * for this ID, not just any EditText.
   */
  @NonNull
  public final PinEntryEditText pinView;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The parameters run in bind's lookup order. The two MaterialTextView parameters,
   * remainingTimeText and titleText, can be swapped without a compile error.
   */
  public FragmentOtpMultipaySdkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton resendButton, @NonNull LayoutProgressMultipaySdkBinding progress,
      @NonNull MaterialTextView remainingTimeText, @NonNull MaterialTextView titleText,
      @NonNull PinEntryEditText pinView) {
    this.rootView = rootView;
    this.resendButton = resendButton;
    this.remainingTimeText = remainingTimeText;
    this.progress = progress;
    this.pinView = pinView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpMultipaySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpMultipaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attachment, so bind receives the layout root.
    // Attachment with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_otp_multipay_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpMultipaySdkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_resend_multipay_sdk;
      MaterialButton resendButton = rootView.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      // Only the included root is checked here; its children are resolved by
      // LayoutProgressMultipaySdkBinding.bind.
      id = R.id.otp_progress_multipay_sdk;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressMultipaySdkBinding binding_progress = LayoutProgressMultipaySdkBinding.bind(progress);

      id = R.id.text_remaining_time_multipay_sdk;
      MaterialTextView remainingTimeText = rootView.findViewById(id);
      if (remainingTimeText == null) {
        break missingId;
      }

      id = R.id.text_title_multipay_sdk;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // This is the last lookup, so every other view must already be present before a missing PIN
      // view is reported.
      id = R.id.view_pin_multipay_sdk;
      PinEntryEditText pinView = rootView.findViewById(id);
      if (pinView == null) {
        break missingId;
      }

      // Arguments follow the constructor order, and the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentOtpMultipaySdkBinding((ConstraintLayout) rootView, resendButton,
          binding_progress, remainingTimeText, titleText, pinView);
    }
    // id still holds the failed lookup's ID, which is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
