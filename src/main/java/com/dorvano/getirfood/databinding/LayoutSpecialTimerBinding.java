/*
 * Holds a timer display built from a ones digit text, a tens digit text and a unit label. inflate
 * puts the layout's views directly into a required parent and binds that parent, so the caller's
 * ViewGroup becomes rootView. bind finds the three text views in order and throws, naming the
 * first one that is absent.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class LayoutSpecialTimerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView onesDigit;

  @NonNull
  public final TextView tensDigit;

  @NonNull
  public final TextView timerUnit;

  public LayoutSpecialTimerBinding(@NonNull View rootView, @NonNull TextView onesDigit,
      @NonNull TextView tensDigit, @NonNull TextView timerUnit) {
    this.rootView = rootView;
    this.onesDigit = onesDigit;
    this.tensDigit = tensDigit;
    this.timerUnit = timerUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialTimerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it naming the missing view.
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      // The ones digit is found before the tens digit, so if both are missing, the error names
      // ones_digit.
      id = R.id.ones_digit;
      TextView onesDigit = ViewBindings.findChildViewById(rootView, id);
      if (onesDigit == null) {
        break missingId;
      }

      id = R.id.tens_digit;
      TextView tensDigit = ViewBindings.findChildViewById(rootView, id);
      if (tensDigit == null) {
        break missingId;
      }

      id = R.id.timerUnit;
      TextView timerUnit = ViewBindings.findChildViewById(rootView, id);
      if (timerUnit == null) {
        break missingId;
      }

      return new LayoutSpecialTimerBinding(rootView, onesDigit, tensDigit, timerUnit);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSpecialTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout's views are inflated into parent and then bound there; no
    // parentless form exists.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_special_timer, parent);
    // Binds parent itself, so rootView is the caller's ViewGroup and not a separate layout root.
    return bind(parent);
  }
}
