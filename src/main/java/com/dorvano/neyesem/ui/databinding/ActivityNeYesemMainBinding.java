/*
 * Gives typed access to the activity_ne_yesem_main layout. Both inflate overloads build the view
 * tree and pass it to bind, which rejects null and casts the root. Since the root ConstraintLayout
 * is the only view exposed, rootView and root always hold the same object.
 */
package com.dorvano.neyesem.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvano.neyesem.ui.R;

public final class ActivityNeYesemMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  public ActivityNeYesemMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeYesemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeYesemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, while the
    // attach step stays under this method's control.
    View root = inflater.inflate(R.layout.activity_ne_yesem_main, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeYesemMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new ActivityNeYesemMainBinding((ConstraintLayout) rootView, root);
  }
}
