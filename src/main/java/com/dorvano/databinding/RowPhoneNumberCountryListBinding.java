/*
 * Wraps the row_phone_number_country_list layout, whose root is a ConstraintLayout, in an object
 * with typed references to its country code text, flag image, country name text and divider.
 * Callers inflate the row through either inflate method, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up the four children by id in a fixed order
 * and throws NullPointerException naming the first one it cannot find, so a returned binding
 * always has every field set.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowPhoneNumberCountryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final View divider;

  public RowPhoneNumberCountryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryCode, @NonNull ImageView countryFlag,
      @NonNull TextView countryName, @NonNull View divider) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPhoneNumberCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater builds no layout params for the root and the row
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPhoneNumberCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is always false
    // here and done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_phone_number_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPhoneNumberCountryListBinding bind(@NonNull View rootView) {
    // Jumps out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout throws
      // ClassCastException.
      return new RowPhoneNumberCountryListBinding((ConstraintLayout) rootView, countryCode,
          countryFlag, countryName, divider);
    }
    // Reached only through a break, with id still holding the lookup that failed; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
