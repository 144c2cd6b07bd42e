/*
 * Binds a one-time-code entry layout: six single-digit edit texts, a resend-code text and a timer
 * text, under a ConstraintLayout root. inflate creates the layout detached, optionally adds it to
 * a parent, and always finishes through bind. bind resolves every child by id and returns a
 * binding only when all eight are found; otherwise it throws naming the first one missing. Fields
 * and lookups follow the order of the id names, not the order of the digits.
 */
package com.dorvano.getirfood.databinding;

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

import com.dorvano.getirfood.R;

public final class LayoutGafoodOtpViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText fifthDigitEditText;

  @NonNull
  public final AppCompatEditText firstDigitEditText;

  @NonNull
  public final AppCompatEditText fourthDigitEditText;

  @NonNull
  public final AppCompatTextView resendCodeTextView;

  @NonNull
  public final AppCompatEditText secondDigitEditText;

  @NonNull
  public final AppCompatEditText sixthDigitEditText;

  @NonNull
  public final AppCompatEditText thirdDigitEditText;

  @NonNull
  public final AppCompatTextView timeTextView;

  public LayoutGafoodOtpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText fifthDigitEditText, @NonNull AppCompatEditText firstDigitEditText,
      @NonNull AppCompatEditText fourthDigitEditText,
      @NonNull AppCompatTextView resendCodeTextView,
      @NonNull AppCompatEditText secondDigitEditText, @NonNull AppCompatEditText sixthDigitEditText,
      @NonNull AppCompatEditText thirdDigitEditText, @NonNull AppCompatTextView timeTextView) {
    this.rootView = rootView;
    this.fifthDigitEditText = fifthDigitEditText;
    this.firstDigitEditText = firstDigitEditText;
    this.fourthDigitEditText = fourthDigitEditText;
    this.resendCodeTextView = resendCodeTextView;
    this.secondDigitEditText = secondDigitEditText;
    this.sixthDigitEditText = sixthDigitEditText;
    this.thirdDigitEditText = thirdDigitEditText;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is fifth, first, fourth, resend, second, sixth, third, time. If both the first
   * and fifth digit fields are missing, the message names fifth_digit_et, because that lookup runs
   * first.
   */
  @NonNull
  public static LayoutGafoodOtpViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the exception code after it can read the
    // last id tried.
    int id;
    missingId: {
      id = R.id.fifth_digit_et;
      AppCompatEditText fifthDigitEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifthDigitEditText == null) {
        break missingId;
      }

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

      id = R.id.sixth_digit_et;
      AppCompatEditText sixthDigitEditText = ViewBindings.findChildViewById(rootView, id);
      if (sixthDigitEditText == null) {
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

      // The ConstraintLayout cast happens only after all eight lookups succeed. A wrong root type
      // therefore gives a ClassCastException rather than the missing-view message.
      return new LayoutGafoodOtpViewBinding((ConstraintLayout) rootView, fifthDigitEditText,
          firstDigitEditText, fourthDigitEditText, resendCodeTextView, secondDigitEditText,
          sixthDigitEditText, thirdDigitEditText, timeTextView);
    }
    // Reached only through a break. Because id was set right before the null lookup, the message
    // always names the view that is actually absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutGafoodOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: nothing is attached, and no parent supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGafoodOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView attaches the view only when asked, while parent
    // can still supply layout parameters.
    View root = inflater.inflate(R.layout.layout_gafood_otp_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
