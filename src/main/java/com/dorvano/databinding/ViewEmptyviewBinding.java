/*
 * Wraps view_emptyview, a layout with no bound children, so the binding holds only the root view.
 * Inflate creates the view and optionally attaches it; bind wraps whatever view it receives.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class ViewEmptyviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewEmptyviewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyviewBinding bind(@NonNull View rootView) {
    // No children are looked up, so this null check is the only way bind can fail. The exception
    // carries the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmptyviewBinding(rootView);
  }
}
