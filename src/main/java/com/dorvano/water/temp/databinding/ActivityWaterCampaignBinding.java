/*
 * Holds direct references to the views of the activity_water_campaign layout, whose root is a
 * CoordinatorLayout. Either inflate overload inflates the layout and hands the tree to bind, which
 * looks up seventeen child ids in order and builds the binding only if all are found. Otherwise it
 * throws, naming the first missing id. One field, coordinatorLayout, is not looked up at all: bind
 * fills it by casting the root, so it and rootView are the same object. The fields are final and
 * set only in the constructor.
 */
package com.dorvano.water.temp.databinding;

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

import com.dorvano.common.ui.customview.GACampaignShareView;
import com.dorvano.core.ui.customview.GANestedWebView;
import com.dorvano.water.temp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaltario.view.GAMiniProgressView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityWaterCampaignBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and also stored as coordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout campaignButtonLinearLayout;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup, so it can
   * never be reported missing, and changes made through either field affect the one view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView campaignCampaignDescriptionTextView;

  @NonNull
  public final ShapeableImageView campaignCampaignImageView;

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

  /**
   * Guidelines are invisible ConstraintLayout helpers that only position other views; this one and
   * the right guideline are both looked up, so both ids must stay in the layout.
   */
  @NonNull
  public final Guideline campaignHeaderLeftGuideline;

  @NonNull
  public final Guideline campaignHeaderRightGuideline;

  @NonNull
  public final Button campaignInnerButton;

  @NonNull
  public final GANestedWebView campaignNestedWebView;

  /**
   * Declared as GACampaignShareView even though the field name ends in LinearLayout; the declared
   * type decides the cast in bind, not the name.
   */
  @NonNull
  public final GACampaignShareView campaignShareButtonsLinearLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Stores the references without checking them. bind is the path that ensures each one is
   * non-null, and it passes the root in both the rootView and the coordinatorLayout slots.
   */
  public ActivityWaterCampaignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout campaignButtonLinearLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView campaignCampaignDescriptionTextView,
      @NonNull ShapeableImageView campaignCampaignImageView,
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
    this.appBar = appBar;
    this.campaignButtonLinearLayout = campaignButtonLinearLayout;
    this.coordinatorLayout = coordinatorLayout;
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

  /**
   * Narrows the return type to CoordinatorLayout, so callers can use the root as one without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree with no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from the parent and
    // still makes the call return the layout root itself.
    View root = inflater.inflate(R.layout.activity_water_campaign, parent, false);
    // Manual attach; when attachToParent is true a null parent makes addView throw
    // NullPointerException, before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw here even though the root may already sit inside parent.
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout containing every id checked below.
   */
  @NonNull
  public static ActivityWaterCampaignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    // Ids are checked in the written order, and only the first missing one is reported; if both
    // appBar and toolbar are absent, the message names appBar.
    missingId: {
      id = R.id.appBar;
      // findChildViewById returns null when no view under rootView has this id; a view of a
      // different class under the id fails the cast with ClassCastException instead.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.campaign_buttonLinearLayout;
      LinearLayout campaignButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignButtonLinearLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a CoordinatorLayout, ClassCastException
      // is thrown before the later ids are checked, so a wrong root type hides any later missing
      // id.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.campaign_campaignDescriptionTextView;
      TextView campaignCampaignDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCampaignDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.campaign_campaignImageView;
      ShapeableImageView campaignCampaignImageView = ViewBindings.findChildViewById(rootView, id);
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
      // The declared type decides the cast, so the view under campaign_nestedWebView must be a
      // GANestedWebView or a subclass of it.
      GANestedWebView campaignNestedWebView = ViewBindings.findChildViewById(rootView, id);
      if (campaignNestedWebView == null) {
        break missingId;
      }

      id = R.id.campaign_shareButtonsLinearLayout;
      GACampaignShareView campaignShareButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignShareButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The toolbar id is shared with the other bindings in this package, and each of those
      // layouts needs its own view with it.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as coordinatorLayout; this second cast repeats the
      // earlier one and cannot fail once that one has passed.
      return new ActivityWaterCampaignBinding((CoordinatorLayout) rootView, appBar,
          campaignButtonLinearLayout, coordinatorLayout, campaignCampaignDescriptionTextView,
          campaignCampaignImageView, campaignCampaignTitleTextView, campaignContentGAMiniProgressView,
          campaignContentSectionTitleShadowAbove, campaignContentSectionTitleTextView,
          campaignContentTitleContainer, campaignHeaderConstraintLayout,
          campaignHeaderLeftGuideline, campaignHeaderRightGuideline, campaignInnerButton,
          campaignNestedWebView, campaignShareButtonsLinearLayout, collapsingToolbar, toolbar);
    }
    // Reached only through a break with id holding the failed lookup; getResourceName yields the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a removed or renamed id in the layout surfaces at bind
    // time instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
