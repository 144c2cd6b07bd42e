/*
 * Binds the fragment_taxi_dialog layout, exposing its root ConstraintLayout and thirteen
 * descendants. These are two buttons, a title and message, two image views, a LottieAnimationView,
 * an EditText, a LinearLayout area, a divider, a nested ConstraintLayout area and two Guideline
 * views. inflate inflates the layout and hands the root to bind, which resolves each child by id
 * in a fixed order. Either all thirteen are found and the binding is built, or a
 * NullPointerException names the first missing id, so bind never returns a binding with a null
 * field.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.getirtaxi.R;

public final class FragmentTaxiDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView image;

  /**
   * LottieAnimationView comes from the Lottie library. The layout must declare that type under
   * dialog_lottie, or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout editArea;

  @NonNull
  public final Guideline endGuide;

  /**
   * Declared as plain View, so any widget type under gaDialog_editTextDivider satisfies the
   * lookup.
   */
  @NonNull
  public final View gaDialogEditTextDivider;

  /**
   * A separate ConstraintLayout found below the root, distinct from rootView; the view under
   * image_area must be a ConstraintLayout or a subclass for the assignment to succeed.
   */
  @NonNull
  public final ConstraintLayout imageArea;

  @NonNull
  public final Guideline startGuide;

  public FragmentTaxiDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull ImageView banner, @NonNull EditText editText,
      @NonNull ImageView image, @NonNull LottieAnimationView lottie, @NonNull TextView message,
      @NonNull TextView title, @NonNull LinearLayout editArea, @NonNull Guideline endGuide,
      @NonNull View gaDialogEditTextDivider, @NonNull ConstraintLayout imageArea,
      @NonNull Guideline startGuide) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.banner = banner;
    this.editText = editText;
    this.image = image;
    this.lottie = lottie;
    this.message = message;
    this.title = title;
    this.editArea = editArea;
    this.endGuide = endGuide;
    this.gaDialogEditTextDivider = gaDialogEditTextDivider;
    this.imageArea = imageArea;
    this.startGuide = startGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only shapes the root's
    // layout params. A true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_taxi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported by name.
    int id;
    // Thirteen lookups run in the order below. The first one that returns null breaks out with id
    // still set to it, so only that id appears in the error even when more views are missing.
    missingId: {
      id = R.id.button_negative;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dialog_edittext;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.dialog_lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.edittext_area;
      LinearLayout editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.gaDialog_editTextDivider;
      View gaDialogEditTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogEditTextDivider == null) {
        break missingId;
      }

      id = R.id.image_area;
      ConstraintLayout imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      // All thirteen views are non-null here; the root cast needs the layout's top element to be a
      // ConstraintLayout.
      return new FragmentTaxiDialogBinding((ConstraintLayout) rootView, negativeButton,
          positiveButton, banner, editText, image, lottie, message, title, editArea, endGuide,
          gaDialogEditTextDivider, imageArea, startGuide);
    }
    // Resolves the failing id to its resource name so the message shows an entry name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
