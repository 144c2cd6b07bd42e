/*
 * Wraps the activity_carboy_info_pop_up layout and holds the root plus seventeen required child
 * views, including two RecyclerViews, a NestedScrollView and several section containers. The
 * inflate overloads inflate the layout and then call bind. bind can also be applied to a tree
 * inflated elsewhere. bind resolves each child by id in a fixed order and throws on the first one
 * absent; otherwise it builds the holder once. Nothing here sets text, adapters or visibility.
 * Those changes are made through the exposed fields by whatever code owns the binding.
 */
package com.dorvano.water.features.carboyinfo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.features.carboyinfo.ui.R;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Fields are assigned once in the constructor and never reassigned, so a binding always points at
 * the tree it was built from; a re-inflated layout needs a new binding.
 */
public final class ActivityCarboyInfoPopUpBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout. It is distinct from detailsSectionConstraintLayout and
   * filledDateSectionConstraintLayout, which are found below it and so can never be the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bpaFreeInfoImageView;

  @NonNull
  public final LinearLayout bpaFreeSectionLinearLayout;

  @NonNull
  public final TextView bpaFreeTextView;

  @NonNull
  public final LinearLayout carboyIdSectionLinearLayout;

  @NonNull
  public final TextView carboyIdTextView;

  @NonNull
  public final LinearLayout detailsLabelLinearLayout;

  @NonNull
  public final ConstraintLayout detailsSectionConstraintLayout;

  @NonNull
  public final ConstraintLayout filledDateSectionConstraintLayout;

  @NonNull
  public final View filledDateSeparatorView;

  @NonNull
  public final TextView filledDateTitleTextView;

  @NonNull
  public final TextView filledDateValueTextView;

  /**
   * Only the RecyclerView reference is held; this class installs no adapter or layout manager, so
   * the list shows nothing until the owning code supplies them.
   */
  @NonNull
  public final RecyclerView journeyRecyclerView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final LinearLayout mainSectionLinearLayout;

  /**
   * Held like any other child; the binding does not read or change its scroll position.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Second list in the layout, independent of journeyRecyclerView. The two are found by separate
   * ids and neither is configured here.
   */
  @NonNull
  public final RecyclerView waterValuesRecyclerView;

  /**
   * Takes views in the same alphabetical order that bind looks them up, so adding a view to the
   * layout means changing the fields, this signature and the call in bind together.
   */
  public ActivityCarboyInfoPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bpaFreeInfoImageView, @NonNull LinearLayout bpaFreeSectionLinearLayout,
      @NonNull TextView bpaFreeTextView, @NonNull LinearLayout carboyIdSectionLinearLayout,
      @NonNull TextView carboyIdTextView, @NonNull LinearLayout detailsLabelLinearLayout,
      @NonNull ConstraintLayout detailsSectionConstraintLayout,
      @NonNull ConstraintLayout filledDateSectionConstraintLayout,
      @NonNull View filledDateSeparatorView, @NonNull TextView filledDateTitleTextView,
      @NonNull TextView filledDateValueTextView, @NonNull RecyclerView journeyRecyclerView,
      @NonNull ImageView mainImageView, @NonNull LinearLayout mainSectionLinearLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull GetirToolBar toolbar,
      @NonNull RecyclerView waterValuesRecyclerView) {
    this.rootView = rootView;
    this.bpaFreeInfoImageView = bpaFreeInfoImageView;
    this.bpaFreeSectionLinearLayout = bpaFreeSectionLinearLayout;
    this.bpaFreeTextView = bpaFreeTextView;
    this.carboyIdSectionLinearLayout = carboyIdSectionLinearLayout;
    this.carboyIdTextView = carboyIdTextView;
    this.detailsLabelLinearLayout = detailsLabelLinearLayout;
    this.detailsSectionConstraintLayout = detailsSectionConstraintLayout;
    this.filledDateSectionConstraintLayout = filledDateSectionConstraintLayout;
    this.filledDateSeparatorView = filledDateSeparatorView;
    this.filledDateTitleTextView = filledDateTitleTextView;
    this.filledDateValueTextView = filledDateValueTextView;
    this.journeyRecyclerView = journeyRecyclerView;
    this.mainImageView = mainImageView;
    this.mainSectionLinearLayout = mainSectionLinearLayout;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.waterValuesRecyclerView = waterValuesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's own layout attributes from the file are not applied as layout
   * params at inflation time.
   */
  @NonNull
  public static ActivityCarboyInfoPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps inflation and attachment as separate steps. The parent only shapes the root's layout
   * params, and addView attaches afterwards, so bind always receives the inflated root rather than
   * the container.
   */
  @NonNull
  public static ActivityCarboyInfoPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_carboy_info_pop_up, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seventeen lookups run from bpaFreeInfoImageView to waterValuesRecyclerView, each scoped to
   * views below rootView. If, say, nestedScrollView and waterValuesRecyclerView are both missing,
   * the loop stops at nestedScrollView, which becomes the only view named. Later ids are never
   * searched.
   */
  @NonNull
  public static ActivityCarboyInfoPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bpaFreeInfoImageView;
      // A null result means no view below rootView carries this id; the lookup does not throw, so
      // the explicit check is what turns absence into an error.
      ImageView bpaFreeInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (bpaFreeInfoImageView == null) {
        break missingId;
      }

      id = R.id.bpaFreeSectionLinearLayout;
      LinearLayout bpaFreeSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpaFreeSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.bpaFreeTextView;
      TextView bpaFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (bpaFreeTextView == null) {
        break missingId;
      }

      id = R.id.carboyIdSectionLinearLayout;
      LinearLayout carboyIdSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (carboyIdSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.carboyIdTextView;
      TextView carboyIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (carboyIdTextView == null) {
        break missingId;
      }

      id = R.id.detailsLabelLinearLayout;
      LinearLayout detailsLabelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabelLinearLayout == null) {
        break missingId;
      }

      id = R.id.detailsSectionConstraintLayout;
      ConstraintLayout detailsSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsSectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.filledDateSectionConstraintLayout;
      ConstraintLayout filledDateSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (filledDateSectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.filledDateSeparatorView;
      View filledDateSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (filledDateSeparatorView == null) {
        break missingId;
      }

      id = R.id.filledDateTitleTextView;
      TextView filledDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filledDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.filledDateValueTextView;
      TextView filledDateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (filledDateValueTextView == null) {
        break missingId;
      }

      id = R.id.journeyRecyclerView;
      RecyclerView journeyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (journeyRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.mainSectionLinearLayout;
      LinearLayout mainSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.waterValuesRecyclerView;
      RecyclerView waterValuesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (waterValuesRecyclerView == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. Casting rootView requires the layout's root to be
      // a ConstraintLayout, otherwise this line throws ClassCastException.
      return new ActivityCarboyInfoPopUpBinding((ConstraintLayout) rootView, bpaFreeInfoImageView,
          bpaFreeSectionLinearLayout, bpaFreeTextView, carboyIdSectionLinearLayout, carboyIdTextView,
          detailsLabelLinearLayout, detailsSectionConstraintLayout,
          filledDateSectionConstraintLayout, filledDateSeparatorView, filledDateTitleTextView,
          filledDateValueTextView, journeyRecyclerView, mainImageView, mainSectionLinearLayout,
          nestedScrollView, toolbar, waterValuesRecyclerView);
    }
    // id still holds the value set just before the failed lookup, so the resource name reported is
    // exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
