/*
 * Wraps the row_water_sectiontitle layout, a ConstraintLayout root holding a
 * GAWaterSectionHeaderView. inflate builds the tree and passes it to bind, which finds the header
 * and then casts the root. waterSectionTitleConstraint is that same root.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.GAWaterSectionHeaderView;

public final class RowWaterSectiontitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAWaterSectionHeaderView headerView;

  @NonNull
  public final ConstraintLayout waterSectionTitleConstraint;

  public RowWaterSectiontitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAWaterSectionHeaderView headerView,
      @NonNull ConstraintLayout waterSectionTitleConstraint) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.waterSectionTitleConstraint = waterSectionTitleConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterSectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterSectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating so the root is returned. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_water_sectiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RowWaterSectiontitleBinding.bind(root);
  }

  @NonNull
  public static RowWaterSectiontitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.headerView;
      // The found view is cast to GAWaterSectionHeaderView on assignment; a different class under
      // headerView gives ClassCastException.
      GAWaterSectionHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Runs only after the header was found, so a missing header is reported before a wrong root
      // type.
      ConstraintLayout waterSectionTitleConstraint = (ConstraintLayout) rootView;

      return new RowWaterSectiontitleBinding((ConstraintLayout) rootView, headerView,
          waterSectionTitleConstraint);
    }
    // headerView is the only lookup, so id always names it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
