/*
 * Binds the loyalty detail screen's layout to typed view references, so callers reach its toolbar,
 * header images, progress views, web content, share buttons and history list without repeated
 * lookups. Callers either inflate the layout, which then passes the new root to bind, or call bind
 * on a view they already hold. bind resolves every required child by ID and builds one holder
 * whose fields all point into that single view tree. A missing child stops construction with an
 * exception naming the absent ID.
 */
package com.dorvano.food.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.common.ui.customview.GACampaignShareView;
import com.dorvano.core.ui.customview.GANestedWebView;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.food.common.android.customview.LoyaltyProgressView;
import com.dorvano.food.loyalty.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaltario.view.GAMiniProgressView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Each instance is tied to one view tree: its final fields are set once in the constructor and
 * never change, so each new inflation needs a new binding.
 */
public final class ActivityLoyaltyDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind also passes this same object as
   * coordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final LinearLayout loyaltyHistory;

  @NonNull
  public final ShimmerFrameLayout loyaltyDetailShimmer;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  @NonNull
  public final View campaignBelowShadow;

  @NonNull
  public final ImageView campaignCenterImageView;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final GARoundedImageView campaignImageView;

  @NonNull
  public final GAMiniProgressView contentProgressView;

  @NonNull
  public final View contentSectionTitleShadowAbove;

  @NonNull
  public final TextView contentSectionTitleTextView;

  @NonNull
  public final LinearLayout contentTitleContainer;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final Guideline headerLeftGuideline;

  @NonNull
  public final Guideline headerRightGuideline;

  @NonNull
  public final Button innerButton;

  @NonNull
  public final GANestedWebView nestedWebView;

  @NonNull
  public final LoyaltyProgressView progressView;

  @NonNull
  public final GACampaignShareView shareButtonsLinearLayout;

  @NonNull
  public final AppCompatTextView historyTitle;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final View historyLine;

  /**
   * Stores each view as given, with no checks of its own; bind is the path that confirms every
   * view exists before calling it.
   */
  public ActivityLoyaltyDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout historyContainer,
      @NonNull LinearLayout loyaltyHistory, @NonNull ShimmerFrameLayout loyaltyDetailShimmer,
      @NonNull LinearLayout buttonLinearLayout, @NonNull View campaignBelowShadow,
      @NonNull ImageView campaignCenterImageView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull GARoundedImageView campaignImageView, @NonNull GAMiniProgressView contentProgressView,
      @NonNull View contentSectionTitleShadowAbove, @NonNull TextView contentSectionTitleTextView,
      @NonNull LinearLayout contentTitleContainer, @NonNull ConstraintLayout headerConstraintLayout,
      @NonNull Guideline headerLeftGuideline, @NonNull Guideline headerRightGuideline,
      @NonNull Button innerButton, @NonNull GANestedWebView nestedWebView,
      @NonNull LoyaltyProgressView progressView,
      @NonNull GACampaignShareView shareButtonsLinearLayout, @NonNull AppCompatTextView historyTitle,
      @NonNull GetirToolBar toolbar, @NonNull View historyLine) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.historyContainer = historyContainer;
    this.loyaltyHistory = loyaltyHistory;
    this.loyaltyDetailShimmer = loyaltyDetailShimmer;
    this.buttonLinearLayout = buttonLinearLayout;
    this.campaignBelowShadow = campaignBelowShadow;
    this.campaignCenterImageView = campaignCenterImageView;
    this.coordinatorLayout = coordinatorLayout;
    this.campaignImageView = campaignImageView;
    this.contentProgressView = contentProgressView;
    this.contentSectionTitleShadowAbove = contentSectionTitleShadowAbove;
    this.contentSectionTitleTextView = contentSectionTitleTextView;
    this.contentTitleContainer = contentTitleContainer;
    this.headerConstraintLayout = headerConstraintLayout;
    this.headerLeftGuideline = headerLeftGuideline;
    this.headerRightGuideline = headerRightGuideline;
    this.innerButton = innerButton;
    this.nestedWebView = nestedWebView;
    this.progressView = progressView;
    this.shareButtonsLinearLayout = shareButtonsLinearLayout;
    this.historyTitle = historyTitle;
    this.toolbar = toolbar;
    this.historyLine = historyLine;
  }

  /**
   * Returns the root typed as CoordinatorLayout, while the ViewBinding contract only declares a
   * plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the inflater gives the root no
   * layout params from a container and the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityLoyaltyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach; when attachToParent is true the
   * root is added afterwards, so parent must be non-null in that case or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityLoyaltyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater build layout params for the root that suit that
    // parent, even though attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_loyalty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and returns a binding only if all
   * are found; the first absent one ends the search.
   */
  @NonNull
  public static ActivityLoyaltyDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Every null check breaks out of this labeled block, which skips the return and falls through
    // to the error path below; reaching the end of the block means all lookups succeeded.
    missingId: {
      // Each ID is assigned before its lookup, so the error reports the exact ID that failed: if
      // appBar is found but collapsing_toolbar is not, id still holds R.id.collapsing_toolbar when
      // the break fires.
      id = R.id.appBar;
      // findChildViewById searches beneath rootView and returns null, rather than throwing, when
      // no view carries the ID.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.linearLayoutHistoryContainer;
      LinearLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutLoyaltyHistory;
      LinearLayout loyaltyHistory = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHistory == null) {
        break missingId;
      }

      id = R.id.loyaltyDetailShimmer;
      ShimmerFrameLayout loyaltyDetailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDetailShimmer == null) {
        break missingId;
      }

      id = R.id.loyaltydetail_buttonLinearLayout;
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.loyaltydetail_campaignBelowShadow;
      View campaignBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (campaignBelowShadow == null) {
        break missingId;
      }

      id = R.id.loyaltydetail_campaignCenterImageView;
      ImageView campaignCenterImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCenterImageView == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so this cast throws ClassCastException
      // if the layout's top view is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.loyaltydetail_campaignImageView;
      GARoundedImageView campaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageView == null) {
        break missingId;
      }

      id = R.id.loyaltydetail_contentGAMiniProgressView;
      GAMiniProgressView contentProgressView = ViewBindings.findChildViewById(rootView, id);
      if (contentProgressView == null) {
        break missingId;
      }

      id = R.id.loyaltydetail_contentSectionTitleShadowAbove;
      View contentSectionTitleShadowAbove = ViewBindings.findChildViewById(rootView, id);
      if (contentSectionTitleShadowAbove == null) {
        break missingId;
      }

      id = R.id.loyaltydetail_contentSectionTitleTextView;
      TextView contentSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.loyaltydetail_contentTitleContainer;
      LinearLayout contentTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleContainer == null) {
        break missingId;
      }

      id = R.id.loyaltydetail_headerConstraintLayout;
      ConstraintLayout headerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.loyaltydetail_headerLeftGuideline;
      Guideline headerLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftGuideline == null) {
        break missingId;
      }

      id = R.id.loyaltydetail_headerRightGuideline;
      Guideline headerRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headerRightGuideline == null) {
        break missingId;
      }

      id = R.id.loyaltydetail_innerButton;
      Button innerButton = ViewBindings.findChildViewById(rootView, id);
      if (innerButton == null) {
        break missingId;
      }

      id = R.id.loyaltydetail_nestedWebView;
      GANestedWebView nestedWebView = ViewBindings.findChildViewById(rootView, id);
      if (nestedWebView == null) {
        break missingId;
      }

      id = R.id.loyaltydetail_progressView;
      LoyaltyProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.loyaltydetail_shareButtonsLinearLayout;
      GACampaignShareView shareButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.textViewHistoryTitle;
      AppCompatTextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only after historyLine is also found.
      id = R.id.viewHistoryLine;
      View historyLine = ViewBindings.findChildViewById(rootView, id);
      if (historyLine == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the rootView and coordinatorLayout
      // fields end up referencing one object.
      return new ActivityLoyaltyDetailBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, historyContainer, loyaltyHistory, loyaltyDetailShimmer,
          buttonLinearLayout, campaignBelowShadow, campaignCenterImageView, coordinatorLayout,
          campaignImageView, contentProgressView, contentSectionTitleShadowAbove,
          contentSectionTitleTextView, contentTitleContainer, headerConstraintLayout,
          headerLeftGuideline, headerRightGuideline, innerButton, nestedWebView, progressView,
          shareButtonsLinearLayout, historyTitle, toolbar, historyLine);
    }
    // Turns the numeric ID into its package-qualified resource name, so the message names the
    // missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any layout that lacks one of the required IDs, so a view removed from the layout
    // fails here at bind time instead of later when its field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
