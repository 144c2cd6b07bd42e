/*
 * Binds the status flow layout, a ConstraintLayout holding six StatusFlowItemView children, to
 * typed fields. inflate loads the layout unattached, optionally adds it to the given parent, and
 * passes the root to bind. bind resolves status_1 through status_6 in order. It throws a
 * NullPointerException naming the first id it cannot find, so a partial binding is never returned.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;
import com.dorvano.local.ui.customview.statusflow.StatusFlowItemView;

public final class ViewStatusFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The six fields map in order to ids status_1 through status_6; the constructor takes them in
   * the same order.
   */
  @NonNull
  public final StatusFlowItemView status1;

  @NonNull
  public final StatusFlowItemView status2;

  @NonNull
  public final StatusFlowItemView status3;

  @NonNull
  public final StatusFlowItemView status4;

  @NonNull
  public final StatusFlowItemView status5;

  @NonNull
  public final StatusFlowItemView status6;

  public ViewStatusFlowBinding(@NonNull ConstraintLayout root, @NonNull StatusFlowItemView status1,
      @NonNull StatusFlowItemView status2, @NonNull StatusFlowItemView status3,
      @NonNull StatusFlowItemView status4, @NonNull StatusFlowItemView status5,
      @NonNull StatusFlowItemView status6) {
    this.root = root;
    this.status1 = status1;
    this.status2 = status2;
    this.status3 = status3;
    this.status4 = status4;
    this.status5 = status5;
    this.status6 = status6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewStatusFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the inflated root itself, which bind needs
    // as its search root.
    View root = inflater.inflate(R.layout.view_status_flow, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusFlowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the id to report.
    int id;
    // id is reassigned before every lookup, so breaking out reports exactly the step that failed.
    // For example, a layout without status_4 passes three lookups and then throws naming status_4.
    missingId: {
      id = R.id.status_1;
      // findChildViewById casts to the declared type without checking it, so a child with this id
      // that is not a StatusFlowItemView fails here with a ClassCastException.
      StatusFlowItemView status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status_2;
      StatusFlowItemView status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status_3;
      StatusFlowItemView status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.status_4;
      StatusFlowItemView status4 = ViewBindings.findChildViewById(rootView, id);
      if (status4 == null) {
        break missingId;
      }

      id = R.id.status_5;
      StatusFlowItemView status5 = ViewBindings.findChildViewById(rootView, id);
      if (status5 == null) {
        break missingId;
      }

      id = R.id.status_6;
      StatusFlowItemView status6 = ViewBindings.findChildViewById(rootView, id);
      if (status6 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewStatusFlowBinding((ConstraintLayout) rootView, status1, status2, status3,
          status4, status5, status6);
    }
    // Converts the failing int id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
