/*
 * Builds a row of five membership status bars and holds their bindings. `inflate` creates
 * `R.layout.layout_gm_unfinished_profile_statu_bar_view`, and `bind` finds each included bar
 * beneath the `LinearLayout` root by `view_bar_0` through `view_bar_4`. It binds each bar at once
 * with `LayoutMembershipStatuBarBinding.bind`. The five nested bindings are kept as `bar0` to
 * `bar4` in that order, each giving access to one bar's views. A bar that is not found stops
 * binding with a `NullPointerException` naming its resource ID.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutGmUnfinishedProfileStatuBarViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the include under `R.id.view_bar_0`; each field's digit matches the ID
   * suffix, so `bar3` comes from `view_bar_3`.
   */
  @NonNull
  public final LayoutMembershipStatuBarBinding bar0;

  @NonNull
  public final LayoutMembershipStatuBarBinding bar1;

  @NonNull
  public final LayoutMembershipStatuBarBinding bar2;

  @NonNull
  public final LayoutMembershipStatuBarBinding bar3;

  @NonNull
  public final LayoutMembershipStatuBarBinding bar4;

  /**
   * Takes bindings that are already built; `bind` is what builds them from the view tree.
   */
  public LayoutGmUnfinishedProfileStatuBarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMembershipStatuBarBinding bar0, @NonNull LayoutMembershipStatuBarBinding bar1,
      @NonNull LayoutMembershipStatuBarBinding bar2, @NonNull LayoutMembershipStatuBarBinding bar3,
      @NonNull LayoutMembershipStatuBarBinding bar4) {
    this.rootView = rootView;
    this.bar0 = bar0;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGmUnfinishedProfileStatuBarViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGmUnfinishedProfileStatuBarViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the `LinearLayout` root that `bind` casts; an
    // attaching inflate would return the parent.
    View root = inflater.inflate(R.layout.layout_gm_unfinished_profile_statu_bar_view, parent,
        false);
    // Requires a non-null parent when true, since `addView` is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGmUnfinishedProfileStatuBarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.view_bar_0;
      View bar0 = ViewBindings.findChildViewById(rootView, id);
      if (bar0 == null) {
        break missingId;
      }
      // Each nested `bind` runs right after its include is found. An exception from it leaves this
      // method directly, and later bars are not searched.
      LayoutMembershipStatuBarBinding binding_bar0 = LayoutMembershipStatuBarBinding.bind(bar0);

      id = R.id.view_bar_1;
      View bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }
      LayoutMembershipStatuBarBinding binding_bar1 = LayoutMembershipStatuBarBinding.bind(bar1);

      // Example: if `view_bar_2` is missing, `bar0` and `bar1` are found and bound first. The
      // break then leaves `id` at `R.id.view_bar_2`, and the message names that resource.
      id = R.id.view_bar_2;
      View bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }
      LayoutMembershipStatuBarBinding binding_bar2 = LayoutMembershipStatuBarBinding.bind(bar2);

      id = R.id.view_bar_3;
      View bar3 = ViewBindings.findChildViewById(rootView, id);
      if (bar3 == null) {
        break missingId;
      }
      LayoutMembershipStatuBarBinding binding_bar3 = LayoutMembershipStatuBarBinding.bind(bar3);

      id = R.id.view_bar_4;
      View bar4 = ViewBindings.findChildViewById(rootView, id);
      if (bar4 == null) {
        break missingId;
      }
      LayoutMembershipStatuBarBinding binding_bar4 = LayoutMembershipStatuBarBinding.bind(bar4);

      // The root must be a `LinearLayout`; any other type throws `ClassCastException` here after
      // all five bars were bound.
      return new LayoutGmUnfinishedProfileStatuBarViewBinding((LinearLayout) rootView,
          binding_bar0, binding_bar1, binding_bar2, binding_bar3, binding_bar4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
