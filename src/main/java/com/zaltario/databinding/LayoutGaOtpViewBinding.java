/*
 * Gives typed access to the views of the layout_ga_otp_view layout: four digit edit fields, a
 * resend-code text and a time text under a ConstraintLayout root. Both inflate methods build the
 * view tree and pass its root to bind. bind finds each child by id and only then calls the
 * constructor, so a returned binding never holds a null view. bind also works on a tree inflated
 * elsewhere, as long as it has these ids.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

public final class LayoutGaOtpViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText firstDigitEditText;

  @NonNull
  public final AppCompatEditText fourthDigitEditText;

  @NonNull
  public final AppCompatTextView resendCodeTextView;

  @NonNull
  public final AppCompatEditText secondDigitEditText;

  @NonNull
  public final AppCompatEditText thirdDigitEditText;

  @NonNull
  public final AppCompatTextView timeTextView;

  public LayoutGaOtpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText firstDigitEditText, @NonNull AppCompatEditText fourthDigitEditText,
      @NonNull AppCompatTextView resendCodeTextView, @NonNull AppCompatEditText secondDigitEditText,
      @NonNull AppCompatEditText thirdDigitEditText, @NonNull AppCompatTextView timeTextView) {
    this.rootView = rootView;
    this.firstDigitEditText = firstDigitEditText;
    this.fourthDigitEditText = fourthDigitEditText;
    this.resendCodeTextView = resendCodeTextView;
    this.secondDigitEditText = secondDigitEditText;
    this.thirdDigitEditText = thirdDigitEditText;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGaOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters for the
    // new root. Attaching happens separately through addView, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.layout_ga_otp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGaOtpViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // Lookups run in this order and stop at the first miss, so if fourth_digit_et and time_text
    // are both absent, the exception names fourth_digit_et.
    missingId: {
      id = R.id.first_digit_et;
      AppCompatEditText firstDigitEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstDigitEditText == null) {
        break missingId;
      }

      id = R.id.fourth_digit_et;
      AppCompatEditText fourthDigitEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthDigitEditText == null) {
        break missingId;
      }

      id = R.id.resend_code_text;
      AppCompatTextView resendCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeTextView == null) {
        break missingId;
      }

      id = R.id.second_digit_et;
      AppCompatEditText secondDigitEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondDigitEditText == null) {
        break missingId;
      }

      id = R.id.third_digit_et;
      AppCompatEditText thirdDigitEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdDigitEditText == null) {
        break missingId;
      }

      id = R.id.time_text;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast runs only after all six views are found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new LayoutGaOtpViewBinding((ConstraintLayout) rootView, firstDigitEditText,
          fourthDigitEditText, resendCodeTextView, secondDigitEditText, thirdDigitEditText,
          timeTextView);
    }
    // id still holds the value assigned just before the failed lookup, so the message carries that
    // view's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
