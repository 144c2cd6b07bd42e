/*
 * Binds the row_moov_onboarding_message layout, a lone TextView that is both the root and the
 * message field. inflate() builds it and delegates to bind(). bind() rejects null and casts the
 * root, with no lookup of children.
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

public final class RowMoovOnboardingMessageBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView message;

  public RowMoovOnboardingMessageBinding(@NonNull TextView rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoovOnboardingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoovOnboardingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_moov_onboarding_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoovOnboardingMessageBinding bind(@NonNull View rootView) {
    // Runtime guard for a null argument, which the @NonNull annotation alone does not prevent.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when handed a root that is not a TextView.
    TextView message = (TextView) rootView;

    return new RowMoovOnboardingMessageBinding((TextView) rootView, message);
  }
}
