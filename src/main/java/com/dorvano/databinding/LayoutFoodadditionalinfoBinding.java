/*
 * Binds a section layout made of a title bar, shadow views and an info list, inflated directly
 * into a caller's parent. inflate adds the layout's children to that parent, and bind then looks
 * up five children under it, so the resulting binding's root is the parent itself. Every lookup
 * must succeed, or bind throws before any binding is built.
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

public final class LayoutFoodadditionalinfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final View belowShadowView;

  @NonNull
  public final TextView sectionTitleTextView;

  @NonNull
  public final View sectionTitleBelowShadowView;

  @NonNull
  public final ConstraintLayout sectionTitleLayout;

  public LayoutFoodadditionalinfoBinding(@NonNull View rootView,
      @NonNull RecyclerView infoRecyclerView, @NonNull View belowShadowView,
      @NonNull TextView sectionTitleTextView, @NonNull View sectionTitleBelowShadowView,
      @NonNull ConstraintLayout sectionTitleLayout) {
    this.rootView = rootView;
    this.infoRecyclerView = infoRecyclerView;
    this.belowShadowView = belowShadowView;
    this.sectionTitleTextView = sectionTitleTextView;
    this.sectionTitleBelowShadowView = sectionTitleBelowShadowView;
    this.sectionTitleLayout = sectionTitleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodadditionalinfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at run time, so this guard gives a null parent a
    // NullPointerException named parent instead of a failure later inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the inflated views to parent, which is why bind
    // receives parent and not the inflater's return value.
    inflater.inflate(R.layout.layout_foodadditionalinfo, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodadditionalinfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several IDs are absent the message names the
      // earliest one, for example additionalInfoRecyclerView before belowShadowView.
      id = R.id.additionalInfoRecyclerView;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.belowShadowView;
      View belowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (belowShadowView == null) {
        break missingId;
      }

      id = R.id.rowRestaurantAdditionalInfoSectionTitleTextView;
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
      // findChildViewById is generic, so if the view found under this ID is not a
      // ConstraintLayout, this line fails with ClassCastException rather than the missing-view
      // error.
      ConstraintLayout sectionTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleLayout == null) {
        break missingId;
      }

      return new LayoutFoodadditionalinfoBinding(rootView, infoRecyclerView, belowShadowView,
          sectionTitleTextView, sectionTitleBelowShadowView, sectionTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
