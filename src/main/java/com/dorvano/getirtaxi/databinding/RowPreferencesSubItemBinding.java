/*
 * Binds a preferences sub-item row (divider, info icon, switch and name text) to typed fields.
 * Both inflate overloads inflate the row's layout and hand the root to bind. bind resolves the
 * four children by id in order and fails with a NullPointerException naming the first one it
 * cannot find. A returned instance therefore has all five fields set, the root included, and
 * callers use it to reach the switch and the text without further lookups.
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

public final class RowPreferencesSubItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView preferencesPermissionInfoIconImg;

  /**
   * Typed as SwitchCompat, so the view with this id in the layout must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final SwitchCompat preferencesPermissionSwitch;

  @NonNull
  public final TextView preferencesSubItemNameTv;

  /**
   * Keeps the given references unchanged; bind passes only views whose lookups succeeded.
   */
  public RowPreferencesSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull ImageView preferencesPermissionInfoIconImg,
      @NonNull SwitchCompat preferencesPermissionSwitch,
      @NonNull TextView preferencesSubItemNameTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.preferencesPermissionInfoIconImg = preferencesPermissionInfoIconImg;
    this.preferencesPermissionSwitch = preferencesPermissionSwitch;
    this.preferencesSubItemNameTv = preferencesSubItemNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPreferencesSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPreferencesSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the row, so the returned root is the row itself; attaching happens
    // only through the explicit addView.
    View root = inflater.inflate(R.layout.row_preferences_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPreferencesSubItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declared order and stop at the first null, so once one view is missing the
      // later ones are not searched.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.preferencesPermissionInfoIconImg;
      ImageView preferencesPermissionInfoIconImg = ViewBindings.findChildViewById(rootView, id);
      if (preferencesPermissionInfoIconImg == null) {
        break missingId;
      }

      id = R.id.preferencesPermissionSwitch;
      SwitchCompat preferencesPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (preferencesPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.preferencesSubItemNameTv;
      TextView preferencesSubItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (preferencesSubItemNameTv == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new RowPreferencesSubItemBinding((ConstraintLayout) rootView, dividerView,
          preferencesPermissionInfoIconImg, preferencesPermissionSwitch, preferencesSubItemNameTv);
    }
    // Resource name of the id left by the failing break, used only in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
