/*
 * Binds the QR scanner layout: a CameraX PreviewView, a flash image, a bottom-sheet view, a cancel
 * button and a prompt text. inflate produces the tree from R.layout.activity_moov_qrscanner. bind
 * resolves the five children in a fixed order and builds the instance only when all are present;
 * otherwise it throws naming the first absent id.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class ActivityMoovQrscannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraFlashButton;

  /**
   * Held as a plain View, so callers that need a specific container type must cast it themselves.
   */
  @NonNull
  public final View qrScannerBottomSheet;

  /**
   * PreviewView from androidx.camera.view, the surface that shows a camera stream.
   */
  @NonNull
  public final PreviewView qrScannerCameraPreview;

  @NonNull
  public final Button qrScannerCancel;

  @NonNull
  public final TextView qrScannerText;

  public ActivityMoovQrscannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraFlashButton, @NonNull View qrScannerBottomSheet,
      @NonNull PreviewView qrScannerCameraPreview, @NonNull Button qrScannerCancel,
      @NonNull TextView qrScannerText) {
    this.rootView = rootView;
    this.cameraFlashButton = cameraFlashButton;
    this.qrScannerBottomSheet = qrScannerBottomSheet;
    this.qrScannerCameraPreview = qrScannerCameraPreview;
    this.qrScannerCancel = qrScannerCancel;
    this.qrScannerText = qrScannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoovQrscannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoovQrscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root is returned rather than parent. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_moov_qrscanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoovQrscannerBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in this order: flash button, bottom sheet, camera preview, cancel, text. id
    // tracks the current one, so a break reports it.
    missingId: {
      id = R.id.camera_flash_button;
      ImageView cameraFlashButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlashButton == null) {
        break missingId;
      }

      id = R.id.qr_scanner_bottom_sheet;
      View qrScannerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerBottomSheet == null) {
        break missingId;
      }

      // This id name mixes underscores and camel case; it must be referenced exactly as it appears
      // in R.id.
      id = R.id.qr_scanner_cameraPreview;
      PreviewView qrScannerCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerCameraPreview == null) {
        break missingId;
      }

      id = R.id.qr_scanner_cancel;
      Button qrScannerCancel = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerCancel == null) {
        break missingId;
      }

      id = R.id.qr_scanner_text;
      TextView qrScannerText = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityMoovQrscannerBinding((ConstraintLayout) rootView, cameraFlashButton,
          qrScannerBottomSheet, qrScannerCameraPreview, qrScannerCancel, qrScannerText);
    }
    // Example: an absent qr_scanner_cancel yields a message ending with the resource name of
    // R.id.qr_scanner_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
