/*
 * Binds the activity_activation layout, a ConstraintLayout root holding a toolbar and an included
 * one-time-password layout. The included layout's views are reached through their own
 * LayoutOnetimepasswordBinding. inflate() inflates the layout and delegates to bind(). bind()
 * finds each required child by ID and throws a NullPointerException that names the first one
 * missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityActivationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding built from the included view, so the included layout's children are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutOnetimepasswordBinding includeOnetimepassword;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOnetimepasswordBinding includeOnetimepassword,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.includeOnetimepassword = includeOnetimepassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and attaching with a non-null
    // parent happens just below.
    View root = inflater.inflate(R.layout.activity_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_onetimepassword;
      View includeOnetimepassword = ViewBindings.findChildViewById(rootView, id);
      if (includeOnetimepassword == null) {
        break missingId;
      }
      // The include is rebound before the toolbar lookup, so anything that goes wrong in the
      // nested bind surfaces before the toolbar is checked.
      LayoutOnetimepasswordBinding binding_includeOnetimepassword = LayoutOnetimepasswordBinding.bind(includeOnetimepassword);

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityActivationBinding((ConstraintLayout) rootView,
          binding_includeOnetimepassword, toolbar);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
