/*
 * Binds the layout_ga_service_change layout by inflating it directly into a required parent and
 * then binding that parent, so the binding's root is the caller's ViewGroup. The only required
 * child is the switch button, looked up by id beneath the parent. If it is missing, bind throws a
 * NullPointerException naming the id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAServiceSwitchButton;

public final class LayoutGaServiceChangeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GAServiceSwitchButton gabottomnavigationviewSwitchButton;

  public LayoutGaServiceChangeBinding(@NonNull View rootView,
      @NonNull GAServiceSwitchButton gabottomnavigationviewSwitchButton) {
    this.rootView = rootView;
    this.gabottomnavigationviewSwitchButton = gabottomnavigationviewSwitchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaServiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because this class offers no inflate without a parent and
    // the @NonNull annotation is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches immediately and discards the returned parent; bind then searches the parent's
    // descendants, so a parent already holding this id from an earlier inflate yields the button
    // added first.
    inflater.inflate(R.layout.layout_ga_service_change, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGaServiceChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gabottomnavigationview_switchButton;
      GAServiceSwitchButton gabottomnavigationviewSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (gabottomnavigationviewSwitchButton == null) {
        break missingId;
      }

      // No cast is applied to the root: any ViewGroup that contains the button id binds
      // successfully.
      return new LayoutGaServiceChangeBinding(rootView, gabottomnavigationviewSwitchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
