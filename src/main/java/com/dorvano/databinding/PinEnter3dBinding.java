/*
 * Wraps the pin_enter_3d layout, whose binding exposes only its LinearLayout root and no child
 * views; inflate builds the layout and bind just checks and casts the root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class PinEnter3dBinding implements ViewBinding {
  public final LinearLayout rootView;

  public PinEnter3dBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinEnter3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinEnter3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pin_enter_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinEnter3dBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path; a null root is rejected with the
    // message "rootView", and a root of another type fails at the LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PinEnter3dBinding((LinearLayout) rootView);
  }
}
