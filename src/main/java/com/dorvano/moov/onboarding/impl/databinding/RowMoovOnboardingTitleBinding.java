/*
 * Binds the row_moov_onboarding_title layout, whose one view is a TextView acting as both root and
 * title. inflate() creates it and calls bind(). bind() only checks for null and casts, since there
 * are no children to look up.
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

public final class RowMoovOnboardingTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The same TextView as rootView, under the name the row's content uses.
   */
  @NonNull
  public final TextView title;

  public RowMoovOnboardingTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoovOnboardingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoovOnboardingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_moov_onboarding_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoovOnboardingTitleBinding bind(@NonNull View rootView) {
    // Explicit null check, because @NonNull does not stop null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-TextView root fails here with ClassCastException.
    TextView title = (TextView) rootView;

    return new RowMoovOnboardingTitleBinding((TextView) rootView, title);
  }
}
