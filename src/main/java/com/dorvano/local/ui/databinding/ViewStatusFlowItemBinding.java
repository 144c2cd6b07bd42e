/*
 * Binds one status flow item layout to typed references: two connector views, a status icon inside
 * two LinearLayouts, and a status label. inflate creates the layout without attaching it, attaches
 * it to the parent if asked, then calls bind on the new root. bind checks the six children in a
 * fixed order and throws a NullPointerException naming the first id that is absent. The root is
 * cast to ConstraintLayout when the binding is built.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class ViewStatusFlowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Both connectors are typed as plain View, so any widget carrying these ids binds without a type
   * mismatch.
   */
  @NonNull
  public final View connectorEnd;

  @NonNull
  public final View connectorStart;

  /**
   * Unlike the connectors, the icon and its two LinearLayout wrappers are typed, so a layout
   * element of a different class with these ids fails in bind.
   */
  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final LinearLayout iconStatusContainer;

  @NonNull
  public final LinearLayout iconStatusHolder;

  @NonNull
  public final TextView textStatus;

  public ViewStatusFlowItemBinding(@NonNull ConstraintLayout root, @NonNull View connectorEnd,
      @NonNull View connectorStart, @NonNull ImageView iconStatus,
      @NonNull LinearLayout iconStatusContainer, @NonNull LinearLayout iconStatusHolder,
      @NonNull TextView textStatus) {
    this.root = root;
    this.connectorEnd = connectorEnd;
    this.connectorStart = connectorStart;
    this.iconStatus = iconStatus;
    this.iconStatusContainer = iconStatusContainer;
    this.iconStatusHolder = iconStatusHolder;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewStatusFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return this layout's root rather than the
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.view_status_flow_item, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusFlowItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the id to report.
    int id;
    // The lookups run connector_end, connector_start, icon_status, icon_status_container,
    // icon_status_holder, text_status. Because id is set before each one, a break reports the one
    // that failed; for example, a missing icon_status_holder passes four lookups and then throws
    // with that name.
    missingId: {
      id = R.id.connector_end;
      View connectorEnd = ViewBindings.findChildViewById(rootView, id);
      if (connectorEnd == null) {
        break missingId;
      }

      id = R.id.connector_start;
      View connectorStart = ViewBindings.findChildViewById(rootView, id);
      if (connectorStart == null) {
        break missingId;
      }

      id = R.id.icon_status;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.icon_status_container;
      LinearLayout iconStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconStatusContainer == null) {
        break missingId;
      }

      id = R.id.icon_status_holder;
      LinearLayout iconStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconStatusHolder == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // Succeeds only when every child was found and the root is a ConstraintLayout.
      return new ViewStatusFlowItemBinding((ConstraintLayout) rootView, connectorEnd,
          connectorStart, iconStatus, iconStatusContainer, iconStatusHolder, textStatus);
    }
    // The numeric id is resolved to a resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
