/*
 * Binds include_jobs_search_header, a ConstraintLayout with no children bound by id. The binding
 * only gives typed access to that root. The inflate overloads create and optionally attach it, and
 * bind null-checks and casts it.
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
 * Binding for include_jobs_search_header.
 */
public final class IncludeJobsSearchHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public IncludeJobsSearchHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJobsSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJobsSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.include_jobs_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJobsSearchHeaderBinding bind(@NonNull View rootView) {
    // This check still runs even though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are checked. A root that is not a ConstraintLayout throws ClassCastException.
    return new IncludeJobsSearchHeaderBinding((ConstraintLayout) rootView);
  }
}
