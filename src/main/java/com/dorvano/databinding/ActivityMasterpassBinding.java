/*
 * Binds a layout whose ConstraintLayout root holds a FrameLayout container and a toolbar. It
 * follows the same inflate, attach and bind path as the other bindings here. It throws a
 * NullPointerException naming the first of its two ids it cannot find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityMasterpassBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Looked up under the id `embedded`. The binding only holds it as a FrameLayout and puts no
     * content into it.
     */
    @NonNull
    public final FrameLayout embeddedContainer;

    @NonNull
    public final GetirToolBar toolbar;

    public ActivityMasterpassBinding(
      @NonNull final ConstraintLayout root,
      @NonNull final FrameLayout embeddedContainer, @NonNull final GetirToolBar toolbar) {
    this.root = root;
    this.embeddedContainer = embeddedContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMasterpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterpassBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` stays false so the inflater returns this layout's root rather than `parent`.
    // Attaching, when requested, happens on the next lines and needs a non-null parent.
    final View view = inflater.inflate(R.layout.activity_masterpass, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityMasterpassBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.embedded;
      FrameLayout embeddedContainer = ViewBindings.findChildViewById(rootView, id);
      if (embeddedContainer == null) {
        break missingId;
      }

      // Checked only after `embedded` is found, so if both views are missing the message names
      // `embedded`.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups succeeded.
      return new ActivityMasterpassBinding((ConstraintLayout) rootView, embeddedContainer, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
