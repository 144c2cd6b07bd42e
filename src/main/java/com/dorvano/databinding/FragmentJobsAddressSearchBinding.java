/*
 * Inflates the fragment_jobs_address_search layout and keeps only its ConstraintLayout root, since
 * bind looks up no children. Both inflate overloads hand the inflated root to bind, which checks
 * it for null and casts it.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

/**
 * Binding for fragment_jobs_address_search.
 */
public final class FragmentJobsAddressSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentJobsAddressSearchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobsAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobsAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root, not parent, so bind casts the right view.
    View root = inflater.inflate(R.layout.fragment_jobs_address_search, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the one-argument overload never passes true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobsAddressSearchBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so this check is what stops a null root from producing a
    // binding with a null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentJobsAddressSearchBinding((ConstraintLayout) rootView);
  }
}
