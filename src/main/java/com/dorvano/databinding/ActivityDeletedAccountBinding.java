/*
 * Binds the deleted account screen, whose root LinearLayout has a toolbar as its only looked-up
 * child. Both inflate overloads hand the inflated root to bind, which checks the toolbar and then
 * builds the holder or throws with that view's resource name.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityDeletedAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityDeletedAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeletedAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for contentLayout: it is the root cast to LinearLayout, so contentLayout
      // and rootView are the same object. A root of another type throws ClassCastException here,
      // before the toolbar is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDeletedAccountBinding((LinearLayout) rootView, contentLayout, toolbar);
    }
    // Reached only when the toolbar lookup failed, so the message always carries the resource name
    // of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityDeletedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeletedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deleted_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
