/*
 * Binds the contract screen layout to typed fields for a WebView, a button row holding the agree
 * and cancel buttons, and a nested progress binding. inflate builds the view tree and passes its
 * root to bind. bind finds each view by ID in a fixed order and builds the binding. The first
 * absent view stops it with a NullPointerException that carries the view's resource name.
 */
package com.dalvobex.multipaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dalvobex.multipaysdk.R;

public final class FragmentContractMultipaySdkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LayoutProgressMultipaySdkBinding progress;

  @NonNull
  public final WebView webView;

  public FragmentContractMultipaySdkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull MaterialButton agreeButton,
      @NonNull MaterialButton cancelButton, @NonNull LayoutProgressMultipaySdkBinding progress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.cancelButton = cancelButton;
    this.buttonsLayout = buttonsLayout;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractMultipaySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractMultipaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps bind working on the layout root. The manual
    // addView throws a NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_contract_multipay_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractMultipaySdkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Every lookup writes its ID to id before
    // testing, so the error always names the view that was not found.
    missingId: {
      id = R.id.layout_buttons_multipay_sdk;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.material_button_agree_multipay_sdk;
      MaterialButton agreeButton = rootView.findViewById(id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.material_button_cancel_multipay_sdk;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // The progress entry is a plain View found by ID. Its children are bound by
      // LayoutProgressMultipaySdkBinding.bind, which runs only after this null check passes.
      id = R.id.progress_contract_multipay_sdk;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressMultipaySdkBinding binding_progress = LayoutProgressMultipaySdkBinding.bind(progress);

      id = R.id.web_view_multipay_sdk;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The arguments match the constructor's parameter order, with the button row before the two
      // buttons. The cast requires a ConstraintLayout root.
      return new FragmentContractMultipaySdkBinding((ConstraintLayout) rootView, buttonsLayout,
          agreeButton, cancelButton, binding_progress, webView);
    }
    // The name here is the same string shown in the exception, so a renamed layout ID shows up
    // directly in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
