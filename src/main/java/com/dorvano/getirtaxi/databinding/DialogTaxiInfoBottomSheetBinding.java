/*
 * Holds final references to the five child views of the dialog_taxi_info_bottom_sheet layout: an
 * OK button, a TabLayout, a toggle image, a ViewPager2 and an inner ConstraintLayout, under a
 * CoordinatorLayout root. inflate builds the tree and calls bind, which finds each child by id and
 * returns the binding or throws for the first one missing.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.getirtaxi.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogTaxiInfoBottomSheetBinding implements ViewBinding {
  /**
   * Unlike the inner content layout, this root is a CoordinatorLayout and is obtained by casting,
   * not by id.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TabLayout gtTabIndicator;

  @NonNull
  public final ImageView imgToggle;

  @NonNull
  public final ViewPager2 viewPagerTaxiInfo;

  /**
   * Filled from the id viewR, whose name differs from the field's.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public DialogTaxiInfoBottomSheetBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull Button btnOk, @NonNull TabLayout gtTabIndicator, @NonNull ImageView imgToggle,
      @NonNull ViewPager2 viewPagerTaxiInfo, @NonNull ConstraintLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.btnOk = btnOk;
    this.gtTabIndicator = gtTabIndicator;
    this.imgToggle = imgToggle;
    this.viewPagerTaxiInfo = viewPagerTaxiInfo;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTaxiInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so it is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done separately and needs
    // that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_taxi_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxiInfoBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.gt_tab_indicator;
      TabLayout gtTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gtTabIndicator == null) {
        break missingId;
      }

      id = R.id.img_toggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }

      id = R.id.view_pager_taxi_info;
      ViewPager2 viewPagerTaxiInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTaxiInfo == null) {
        break missingId;
      }

      // The last lookup; a miss here means the first four ids were all found.
      id = R.id.viewR;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout, or a ClassCastException
      // follows.
      return new DialogTaxiInfoBottomSheetBinding((CoordinatorLayout) rootView, btnOk,
          gtTabIndicator, imgToggle, viewPagerTaxiInfo, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
