/*
 * Holds typed references to the views of the data management layout, so callers reach each one
 * without their own id lookups. Both inflate overloads end in bind, which looks up six required
 * views in a fixed order. It then either builds the holder or throws an exception naming the first
 * view it could not find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAPermissionSwitch;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityDataManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to each view it
   * references in the layout.
   */
  @NonNull
  public final Group marketingGroup;

  @NonNull
  public final GAPermissionSwitch marketingSwitch;

  @NonNull
  public final TextView marketingFooter;

  @NonNull
  public final TextView marketingHeader;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final View dividerView;

  public ActivityDataManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Group marketingGroup, @NonNull GAPermissionSwitch marketingSwitch,
      @NonNull TextView marketingFooter, @NonNull TextView marketingHeader,
      @NonNull GetirToolBar toolbar, @NonNull View dividerView) {
    this.rootView = rootView;
    this.marketingGroup = marketingGroup;
    this.marketingSwitch = marketingSwitch;
    this.marketingFooter = marketingFooter;
    this.marketingHeader = marketingHeader;
    this.toolbar = toolbar;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still holding that view's id, so
    // the throw below names the first missing view in lookup order. For example, if both
    // text_marketing_header and view_divider are absent, the message names text_marketing_header,
    // which is checked earlier.
    missingId: {
      id = R.id.group_marketing_switch;
      Group marketingGroup = ViewBindings.findChildViewById(rootView, id);
      if (marketingGroup == null) {
        break missingId;
      }

      id = R.id.switch_marketing_preference;
      GAPermissionSwitch marketingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marketingSwitch == null) {
        break missingId;
      }

      id = R.id.text_marketing_footer;
      TextView marketingFooter = ViewBindings.findChildViewById(rootView, id);
      if (marketingFooter == null) {
        break missingId;
      }

      id = R.id.text_marketing_header;
      TextView marketingHeader = ViewBindings.findChildViewById(rootView, id);
      if (marketingHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups pass, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityDataManagementBinding((LinearLayout) rootView, marketingGroup,
          marketingSwitch, marketingFooter, marketingHeader, toolbar, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityDataManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root itself, which bind needs;
    // a true flag would make it return the parent instead. Attaching is done by hand below, and a
    // null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_data_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
