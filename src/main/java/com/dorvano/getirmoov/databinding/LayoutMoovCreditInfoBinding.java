/*
 * Binds the credit info layout, a LinearLayout root with one text view. bind looks up
 * textViewCreditInfo and returns the holder, or throws NullPointerException with that id's
 * resource name if the text view is missing.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovCreditInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView creditInfoText;

  public LayoutMoovCreditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creditInfoText) {
    this.rootView = rootView;
    this.creditInfoText = creditInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_moov_credit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovCreditInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewCreditInfo;
      TextView creditInfoText = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type. Any other root throws
      // ClassCastException.
      return new LayoutMoovCreditInfoBinding((LinearLayout) rootView, creditInfoText);
    }
    // With a single lookup, id can only be textViewCreditInfo here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
