/*
 * Gives typed access to the root and the four children of the status control-list layout. inflate
 * creates the tree and passes it to bind, which checks each child id in order. bind throws a
 * NullPointerException naming the first id absent, so a built instance never has a null field.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovStatusControlListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View controlListBar;

  @NonNull
  public final TextView controlListTitle;

  @NonNull
  public final View vehicleDetailBar;

  @NonNull
  public final TextView vehicleDetailTitle;

  public LayoutMoovStatusControlListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainer, @NonNull View controlListBar,
      @NonNull TextView controlListTitle, @NonNull View vehicleDetailBar,
      @NonNull TextView vehicleDetailTitle) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.controlListBar = controlListBar;
    this.controlListTitle = controlListTitle;
    this.vehicleDetailBar = vehicleDetailBar;
    this.vehicleDetailTitle = vehicleDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovStatusControlListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovStatusControlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only supplies layout params. The view is added separately,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_moov_status_control_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovStatusControlListBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before ids are checked.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.control_list_bar;
      View controlListBar = ViewBindings.findChildViewById(rootView, id);
      if (controlListBar == null) {
        break missingId;
      }

      id = R.id.control_list_title;
      TextView controlListTitle = ViewBindings.findChildViewById(rootView, id);
      if (controlListTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_detail_bar;
      View vehicleDetailBar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailBar == null) {
        break missingId;
      }

      id = R.id.vehicle_detail_title;
      TextView vehicleDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailTitle == null) {
        break missingId;
      }

      return new LayoutMoovStatusControlListBinding((ConstraintLayout) rootView, layoutContainer,
          controlListBar, controlListTitle, vehicleDetailBar, vehicleDetailTitle);
    }
    // id holds the id that failed. For example, if vehicle_detail_bar is absent, the first two
    // checks passed and the message names vehicle_detail_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
