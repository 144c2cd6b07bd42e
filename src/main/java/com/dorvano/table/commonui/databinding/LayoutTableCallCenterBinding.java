/*
 * Binds the layout_table_call_center layout to typed references for its root ConstraintLayout,
 * icon and text view. Both inflate methods build the view tree and hand it to bind, which can also
 * be called on a tree that already exists. bind finds each required child in turn and throws on
 * the first one missing.
 */
package com.dorvano.table.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.commonui.R;

public final class LayoutTableCallCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView callCenterIcon;

  @NonNull
  public final TextView tvCallCenter;

  public LayoutTableCallCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callCenterIcon, @NonNull TextView tvCallCenter) {
    this.root = rootView;
    this.callCenterIcon = callCenterIcon;
    this.tvCallCenter = tvCallCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTableCallCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableCallCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, and false stops it
    // attaching; attaching is done just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_table_call_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableCallCenterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, so the return inside runs only
    // when both views were found.
    missingId: {
      id = R.id.callCenterIcon;
      ImageView callCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (callCenterIcon == null) {
        break missingId;
      }

      // The field tvCallCenter reads the id tvCallCenter, so keep the two in step when renaming.
      id = R.id.tvCallCenter;
      TextView tvCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutTableCallCenterBinding((ConstraintLayout) rootView, callCenterIcon,
          tvCallCenter);
    }
    // getResourceName turns the int id into its resource name, for example a name ending in
    // id/tvCallCenter, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
