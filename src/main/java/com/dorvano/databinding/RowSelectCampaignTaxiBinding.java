/*
 * Holds only the FrameLayout root of row_select_campaign_taxi and looks up no child views by ID.
 * Both inflate overloads build the view tree and pass it to bind, which checks for null and then
 * casts the root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

/**
 * Binding for row_select_campaign_taxi.
 */
public final class RowSelectCampaignTaxiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public RowSelectCampaignTaxiBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectCampaignTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectCampaignTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while a non-null parent still supplies layout
    // params for the root. The root is added by hand only when attachToParent is true, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.row_select_campaign_taxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectCampaignTaxiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RowSelectCampaignTaxiBinding((FrameLayout) rootView);
  }
}
