/*
 * Binds the row_moov_onboarding_description layout, whose only view is a TextView that serves as
 * both the root and the description field. inflate() creates the view and passes it to bind().
 * bind() does no child lookup; it only casts the root.
 */
package com.dorvano.moov.onboarding.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.moov.onboarding.impl.R;

public final class RowMoovOnboardingDescriptionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView; both fields point at the one TextView.
   */
  @NonNull
  public final TextView description;

  public RowMoovOnboardingDescriptionBinding(@NonNull TextView rootView,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoovOnboardingDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoovOnboardingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_moov_onboarding_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoovOnboardingDescriptionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is caught here by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView, for example a root inflated from
    // another layout.
    TextView description = (TextView) rootView;

    return new RowMoovOnboardingDescriptionBinding((TextView) rootView, description);
  }
}
