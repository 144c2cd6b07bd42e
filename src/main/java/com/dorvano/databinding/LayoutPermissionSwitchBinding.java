/*
 * Binds a permission row whose layout is inflated straight into a parent supplied by the caller,
 * so that parent becomes the binding's root. inflate requires the parent, adds the layout's views
 * to it and then binds against it. bind can also be called on any container that already holds the
 * three ids, and it throws a NullPointerException naming the first one missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutPermissionSwitchBinding implements ViewBinding {
  /**
   * Declared as plain View because it is whatever container was passed to inflate or bind, not a
   * view created from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView permissionDescriptionTextView;

  @NonNull
  public final SwitchCompat permissionSwitch;

  @NonNull
  public final TextView permissionTitleTextView;

  public LayoutPermissionSwitchBinding(@NonNull View rootView,
      @NonNull TextView permissionDescriptionTextView, @NonNull SwitchCompat permissionSwitch,
      @NonNull TextView permissionTitleTextView) {
    this.rootView = rootView;
    this.permissionDescriptionTextView = permissionDescriptionTextView;
    this.permissionSwitch = permissionSwitch;
    this.permissionTitleTextView = permissionTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This two-argument inflate attaches the content to parent, and the binding then searches parent
   * rather than a new top view. The explicit check turns a null parent into a NullPointerException
   * with the message "parent" before any inflation happens.
   */
  @NonNull
  public static LayoutPermissionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_permission_switch, parent);
    return bind(parent);
  }

  /**
   * Lookups run description, then switch, then title.
   */
  @NonNull
  public static LayoutPermissionSwitchBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    missingId: {
      id = R.id.permission_descriptionTextView;
      TextView permissionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.permission_switch;
      SwitchCompat permissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      id = R.id.permission_titleTextView;
      TextView permissionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleTextView == null) {
        break missingId;
      }

      return new LayoutPermissionSwitchBinding(rootView, permissionDescriptionTextView,
          permissionSwitch, permissionTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
