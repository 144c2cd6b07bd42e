/*
 * View binding for the fragment_table_onboarding layout. inflate builds the ConstraintLayout tree,
 * and bind collects three required children into final fields: the continue button, a
 * SegmentedProgressBar and a ViewPager2. A missing child stops bind at that ID and throws a
 * NullPointerException carrying its resource name.
 */
package com.dorvano.table.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.table.onboarding.R;
import com.zaltario.view.SegmentedProgressBar;

public final class FragmentTableOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final SegmentedProgressBar onboardingProgressBar;

  @NonNull
  public final ViewPager2 pager;

  public FragmentTableOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue,
      @NonNull SegmentedProgressBar onboardingProgressBar, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.onboardingProgressBar = onboardingProgressBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when requested, so the returned root is always the
    // layout's own root. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_table_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception names the first missing child, checked in
    // the order button, progress bar, pager.
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.onboardingProgressBar;
      SegmentedProgressBar onboardingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProgressBar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new FragmentTableOnboardingBinding((ConstraintLayout) rootView, buttonContinue,
          onboardingProgressBar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
