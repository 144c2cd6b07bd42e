/*
 * Binds the views of the activity_artisan_campaign layout, whose root is a CoordinatorLayout, to
 * typed final fields. The one-argument inflate delegates to the three-argument one, which inflates
 * the layout and passes the root to bind. bind looks up eighteen child views in a fixed order and
 * either builds the binding or throws on the first missing one. The root view is stored in both
 * rootView and containerCoordinatorLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GACampaignShareView;
import com.dorvano.core.ui.customview.GANestedWebView;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaltario.view.GAMiniProgressView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanCampaignBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerCoordinatorLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout campaignButtonLinearLayout;

  @NonNull
  public final View campaignCampaignBelowShadow;

  @NonNull
  public final TextView campaignCampaignDescriptionTextView;

  @NonNull
  public final GARoundedImageView campaignCampaignImageView;

  @NonNull
  public final TextView campaignCampaignTitleTextView;

  @NonNull
  public final GAMiniProgressView campaignContentGAMiniProgressView;

  @NonNull
  public final View campaignContentSectionTitleShadowAbove;

  @NonNull
  public final TextView campaignContentSectionTitleTextView;

  @NonNull
  public final LinearLayout campaignContentTitleContainer;

  @NonNull
  public final ConstraintLayout campaignHeaderConstraintLayout;

  @NonNull
  public final Guideline campaignHeaderLeftGuideline;

  @NonNull
  public final Guideline campaignHeaderRightGuideline;

  @NonNull
  public final Button campaignInnerButton;

  @NonNull
  public final GANestedWebView campaignNestedWebView;

  @NonNull
  public final GACampaignShareView campaignShareButtonsLinearLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Parameters come in a different order from the fields: appBar, the button row and the below
   * shadow precede containerCoordinatorLayout, so a caller must follow this parameter list, not
   * the field list; same-typed neighbours such as the two Guidelines or the TextViews would be
   * swapped without any error.
   */
  public ActivityArtisanCampaignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull LinearLayout campaignButtonLinearLayout,
      @NonNull View campaignCampaignBelowShadow,
      @NonNull CoordinatorLayout containerCoordinatorLayout,
      @NonNull TextView campaignCampaignDescriptionTextView,
      @NonNull GARoundedImageView campaignCampaignImageView,
      @NonNull TextView campaignCampaignTitleTextView,
      @NonNull GAMiniProgressView campaignContentGAMiniProgressView,
      @NonNull View campaignContentSectionTitleShadowAbove,
      @NonNull TextView campaignContentSectionTitleTextView,
      @NonNull LinearLayout campaignContentTitleContainer,
      @NonNull ConstraintLayout campaignHeaderConstraintLayout,
      @NonNull Guideline campaignHeaderLeftGuideline,
      @NonNull Guideline campaignHeaderRightGuideline, @NonNull Button campaignInnerButton,
      @NonNull GANestedWebView campaignNestedWebView,
      @NonNull GACampaignShareView campaignShareButtonsLinearLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.containerCoordinatorLayout = containerCoordinatorLayout;
    this.appBar = appBar;
    this.campaignButtonLinearLayout = campaignButtonLinearLayout;
    this.campaignCampaignBelowShadow = campaignCampaignBelowShadow;
    this.campaignCampaignDescriptionTextView = campaignCampaignDescriptionTextView;
    this.campaignCampaignImageView = campaignCampaignImageView;
    this.campaignCampaignTitleTextView = campaignCampaignTitleTextView;
    this.campaignContentGAMiniProgressView = campaignContentGAMiniProgressView;
    this.campaignContentSectionTitleShadowAbove = campaignContentSectionTitleShadowAbove;
    this.campaignContentSectionTitleTextView = campaignContentSectionTitleTextView;
    this.campaignContentTitleContainer = campaignContentTitleContainer;
    this.campaignHeaderConstraintLayout = campaignHeaderConstraintLayout;
    this.campaignHeaderLeftGuideline = campaignHeaderLeftGuideline;
    this.campaignHeaderRightGuideline = campaignHeaderRightGuideline;
    this.campaignInnerButton = campaignInnerButton;
    this.campaignNestedWebView = campaignNestedWebView;
    this.campaignShareButtonsLinearLayout = campaignShareButtonsLinearLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a parent, and
    // with attachToParent false it is never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here; the view is added by hand below, so a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_artisan_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanCampaignBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: each failed lookup breaks out with id
    // still set to the ID just searched, and only a complete set of views reaches the return
    // inside the block.
    missingId: {
      // The order of these lookups decides which ID the exception reports when several are
      // missing; for example, if both appBar and toolbar were absent, the message names appBar,
      // because its check comes first and breaks out before toolbar is searched.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.campaign_buttonLinearLayout;
      LinearLayout campaignButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_campaignBelowShadow;
      View campaignCampaignBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (campaignCampaignBelowShadow == null) {
        break missingId;
      }

      // The root is cast only after three lookups have succeeded, so a layout with a
      // non-coordinator root that is also missing appBar reports the missing ID instead of failing
      // this cast with a ClassCastException.
      CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;
      CoordinatorLayout containerCoordinatorLayout = rootCoordinatorLayout;

      id = R.id.campaign_campaignDescriptionTextView;
      TextView campaignCampaignDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCampaignDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.campaign_campaignImageView;
      // findChildViewById returns the found view through a generic cast to the variable's type, so
      // a view with this ID but of an unrelated class fails here with a ClassCastException rather
      // than reaching the null check.
      GARoundedImageView campaignCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCampaignImageView == null) {
        break missingId;
      }

      id = R.id.campaign_campaignTitleTextView;
      TextView campaignCampaignTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCampaignTitleTextView == null) {
        break missingId;
      }

      id = R.id.campaign_contentGAMiniProgressView;
      GAMiniProgressView campaignContentGAMiniProgressView = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentGAMiniProgressView == null) {
        break missingId;
      }

      id = R.id.campaign_contentSectionTitleShadowAbove;
      View campaignContentSectionTitleShadowAbove = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentSectionTitleShadowAbove == null) {
        break missingId;
      }

      id = R.id.campaign_contentSectionTitleTextView;
      TextView campaignContentSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.campaign_contentTitleContainer;
      LinearLayout campaignContentTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentTitleContainer == null) {
        break missingId;
      }

      id = R.id.campaign_headerConstraintLayout;
      ConstraintLayout campaignHeaderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.campaign_headerLeftGuideline;
      // The left and right Guidelines have the same type, so only their IDs and their positions in
      // the constructor call keep them apart.
      Guideline campaignHeaderLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeaderLeftGuideline == null) {
        break missingId;
      }

      id = R.id.campaign_headerRightGuideline;
      Guideline campaignHeaderRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeaderRightGuideline == null) {
        break missingId;
      }

      id = R.id.campaign_innerButton;
      Button campaignInnerButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignInnerButton == null) {
        break missingId;
      }

      id = R.id.campaign_nestedWebView;
      GANestedWebView campaignNestedWebView = ViewBindings.findChildViewById(rootView, id);
      if (campaignNestedWebView == null) {
        break missingId;
      }

      id = R.id.campaign_shareButtonsLinearLayout;
      GACampaignShareView campaignShareButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignShareButtonsLinearLayout == null) {
        break missingId;
      }

      // These two IDs lack the campaign_ prefix used above; the field names turn underscores into
      // camel case, so collapsing_toolbar becomes collapsingToolbar.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootCoordinatorLayout and containerCoordinatorLayout are the same object, passed in the
      // first and fifth positions to match the constructor's parameter order.
      return new ActivityArtisanCampaignBinding(rootCoordinatorLayout,
          appBar, campaignButtonLinearLayout,
          campaignCampaignBelowShadow, containerCoordinatorLayout,
          campaignCampaignDescriptionTextView,
          campaignCampaignImageView, campaignCampaignTitleTextView,
          campaignContentGAMiniProgressView, campaignContentSectionTitleShadowAbove,
          campaignContentSectionTitleTextView, campaignContentTitleContainer,
          campaignHeaderConstraintLayout, campaignHeaderLeftGuideline,
          campaignHeaderRightGuideline, campaignInnerButton, campaignNestedWebView,
          campaignShareButtonsLinearLayout, collapsingToolbar, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
