/*
 * Binds a preference selection row: an info icon, a separator, a SwitchCompat and a name text
 * under a ConstraintLayout root. The inflate overloads inflate the row and pass it to bind, which
 * finds the four children by ID in order and throws on the first one that is missing. Unlike the
 * other bindings, it has no contentLayout field, so the root can be reached only through rootView
 * or getRoot.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class LayoutTaxiProfilePreferencesSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView permissionInfoIcon;

  @NonNull
  public final View permissionSeparator;

  /**
   * A SwitchCompat from AppCompat, so the view in the layout with this ID must be that widget or a
   * subclass of it.
   */
  @NonNull
  public final SwitchCompat permissionSwitch;

  @NonNull
  public final TextView preferencesNameText;

  /**
   * Assigns the five views with no checks of its own.
   */
  public LayoutTaxiProfilePreferencesSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView permissionInfoIcon, @NonNull View permissionSeparator,
      @NonNull SwitchCompat permissionSwitch, @NonNull TextView preferencesNameText) {
    this.rootView = rootView;
    this.permissionInfoIcon = permissionInfoIcon;
    this.permissionSeparator = permissionSeparator;
    this.permissionSwitch = permissionSwitch;
    this.preferencesNameText = preferencesNameText;
  }

  /**
   * Returns the root as a ConstraintLayout, the type it was cast to in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaxiProfilePreferencesSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent only for layout params, because attachToRoot is false; addView
   * attaches the root only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static LayoutTaxiProfilePreferencesSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_taxi_profile_preferences_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast in the return statement after all four
   * lookups pass.
   */
  @NonNull
  public static LayoutTaxiProfilePreferencesSelectionBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID being searched for, so
    // the exception reports that view.
    missingId: {
      id = R.id.gt_preferences_permission_info_icon;
      ImageView permissionInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionInfoIcon == null) {
        break missingId;
      }

      id = R.id.gt_preferences_permission_seperator;
      View permissionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (permissionSeparator == null) {
        break missingId;
      }

      id = R.id.gt_preferences_permission_switch;
      SwitchCompat permissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      id = R.id.txt_profile_preferences_name;
      TextView preferencesNameText = ViewBindings.findChildViewById(rootView, id);
      if (preferencesNameText == null) {
        break missingId;
      }

      // This line is reached only when the icon, separator, switch and name text were all found.
      return new LayoutTaxiProfilePreferencesSelectionBinding((ConstraintLayout) rootView,
          permissionInfoIcon, permissionSeparator, permissionSwitch, preferencesNameText);
    }
    // For example, if only gt_preferences_permission_switch is missing, the icon and separator
    // lookups pass, id holds R.id.gt_preferences_permission_switch, and the message ends with that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
