/*
 * Binds the layout_service_change layout by inflating its views directly into a caller-supplied
 * parent. That parent then serves as the root searched by bind. bind needs exactly one child, a
 * GAServiceSwitchButton, and throws naming its id when it is absent.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;
import com.zaltario.view.GAServiceSwitchButton;

public final class LayoutServiceChangeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GAServiceSwitchButton switchButton;

  public LayoutServiceChangeBinding(@NonNull View rootView,
      @NonNull GAServiceSwitchButton switchButton) {
    this.rootView = rootView;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at run time. This explicit check fails early with the message
    // parent before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go straight into parent, so bind must search parent itself, as no separate root
    // view exists.
    inflater.inflate(R.layout.layout_service_change, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutServiceChangeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gabottomnavigationview_switchButton;
      GAServiceSwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // rootView keeps the caller's parent as-is with no cast, so any View type is accepted as the
      // root.
      return new LayoutServiceChangeBinding(rootView, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
