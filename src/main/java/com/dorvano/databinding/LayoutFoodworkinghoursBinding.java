/*
 * Binds a working-hours section made of a title bar, two shadow views and a RecyclerView, inflated
 * straight into the caller's parent. bind uses the belowShadowView, sectionTitleBelowShadowView
 * and sectionTitleConstraintLayout IDs, which the additional-info binding also uses, so both
 * bindings look up the same resource IDs under their own parents.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutFoodworkinghoursBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View belowShadowView;

  @NonNull
  public final TextView sectionTitleTextView;

  @NonNull
  public final View sectionTitleBelowShadowView;

  @NonNull
  public final ConstraintLayout sectionTitleLayout;

  @NonNull
  public final RecyclerView workingHoursRecyclerView;

  public LayoutFoodworkinghoursBinding(@NonNull View rootView, @NonNull View belowShadowView,
      @NonNull TextView sectionTitleTextView, @NonNull View sectionTitleBelowShadowView,
      @NonNull ConstraintLayout sectionTitleLayout,
      @NonNull RecyclerView workingHoursRecyclerView) {
    this.rootView = rootView;
    this.belowShadowView = belowShadowView;
    this.sectionTitleTextView = sectionTitleTextView;
    this.sectionTitleBelowShadowView = sectionTitleBelowShadowView;
    this.sectionTitleLayout = sectionTitleLayout;
    this.workingHoursRecyclerView = workingHoursRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodworkinghoursBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this explicit check turns a null parent into an
    // immediate NullPointerException named parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are attached to parent here, and the search in bind then covers all of parent's
    // children, including any it already had.
    inflater.inflate(R.layout.layout_foodworkinghours, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodworkinghoursBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // These shadow and title IDs are shared with another layout, so if the parent already holds
      // that layout, a lookup here may return a view from it rather than from the newly inflated
      // one.
      id = R.id.belowShadowView;
      View belowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (belowShadowView == null) {
        break missingId;
      }

      id = R.id.rowRestaurantAboutWorkingHoursSectionTitleTextView;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.sectionTitleBelowShadowView;
      View sectionTitleBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleBelowShadowView == null) {
        break missingId;
      }

      id = R.id.sectionTitleConstraintLayout;
      ConstraintLayout sectionTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleLayout == null) {
        break missingId;
      }

      id = R.id.workingHoursRecyclerView;
      RecyclerView workingHoursRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null; the parent is stored unchanged as
      // rootView.
      return new LayoutFoodworkinghoursBinding(rootView, belowShadowView, sectionTitleTextView,
          sectionTitleBelowShadowView, sectionTitleLayout, workingHoursRecyclerView);
    }
    // id holds the lookup that broke out. For example, a missing RecyclerView puts the resource
    // name of workingHoursRecyclerView into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
