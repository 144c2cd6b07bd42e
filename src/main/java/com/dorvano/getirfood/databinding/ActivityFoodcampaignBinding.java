/*
 * Gives typed access to the views of the activity_foodcampaign layout, whose root must be a
 * CoordinatorLayout. The inflate overloads inflate it and pass the root to bind; bind looks up
 * fourteen required children by id, takes the root itself as coordinatorLayout without a lookup,
 * and builds the binding only when every child exists. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.common.ui.customview.GACampaignShareView;
import com.dorvano.core.ui.customview.GANestedWebView;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFoodcampaignBinding implements ViewBinding {
  /**
   * The root view; coordinatorLayout refers to this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is the same instance as rootView
   * and can never be the view that makes bind fail.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Found under R.id.campaign_campaignImageView; the header fields map to campaign ids, as
   * headerTitle maps to R.id.campaign_campaignTitleTextView and infoTitle to
   * R.id.campaign_contentSectionTitleTextView.
   */
  @NonNull
  public final GARoundedImageView headerImageView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final LinearLayout infoTitleContainer;

  /**
   * Found under R.id.campaign_headerConstraintLayout, not under an id named after the inner
   * button.
   */
  @NonNull
  public final ConstraintLayout innerButtonContainer;

  /**
   * A Button, despite the Title in its name, found under R.id.campaign_innerButton.
   */
  @NonNull
  public final Button innerButtonTitle;

  /**
   * Custom view type; the layout must declare this class or a subclass at
   * R.id.campaign_nestedWebView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GANestedWebView nestedWebView;

  /**
   * Typed as the custom share view, not LinearLayout, although it is found under
   * R.id.campaign_shareButtonsLinearLayout.
   */
  @NonNull
  public final GACampaignShareView shareButtonsLinearLayout;

  /**
   * Found under R.id.collapsing_toolbar.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * A ShimmerFrameLayout found under R.id.loyaltyDetailShimmer; it is required like the rest even
   * though its id has no campaign_ prefix.
   */
  @NonNull
  public final ShimmerFrameLayout loyaltyDetailShimmer;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Stores each view unchanged, in the parameter order bind uses; nothing here checks that
   * coordinatorLayout and rootView are the same object, though bind always passes the same one for
   * both.
   */
  public ActivityFoodcampaignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout buttonLinearLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView descriptionTextView,
      @NonNull GARoundedImageView headerImageView, @NonNull TextView headerTitle,
      @NonNull TextView infoTitle, @NonNull LinearLayout infoTitleContainer,
      @NonNull ConstraintLayout innerButtonContainer, @NonNull Button innerButtonTitle,
      @NonNull GANestedWebView nestedWebView, @NonNull GACampaignShareView shareButtonsLinearLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ShimmerFrameLayout loyaltyDetailShimmer, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonLinearLayout = buttonLinearLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.descriptionTextView = descriptionTextView;
    this.headerImageView = headerImageView;
    this.headerTitle = headerTitle;
    this.infoTitle = infoTitle;
    this.infoTitleContainer = infoTitleContainer;
    this.innerButtonContainer = innerButtonContainer;
    this.innerButtonTitle = innerButtonTitle;
    this.nestedWebView = nestedWebView;
    this.shareButtonsLinearLayout = shareButtonsLinearLayout;
    this.toolbarLayout = toolbarLayout;
    this.loyaltyDetailShimmer = loyaltyDetailShimmer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodcampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodcampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent, when given, only supplies layout params; addView
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_foodcampaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodcampaignBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out with id holding the id just searched; only the return at the
    // end of the block skips the exception.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.campaign_buttonLinearLayout;
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up; if the root is not a CoordinatorLayout
      // this throws ClassCastException before any later lookup runs.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.campaign_campaignDescriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.campaign_campaignImageView;
      GARoundedImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.campaign_campaignTitleTextView;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.campaign_contentSectionTitleTextView;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.campaign_contentTitleContainer;
      LinearLayout infoTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleContainer == null) {
        break missingId;
      }

      id = R.id.campaign_headerConstraintLayout;
      ConstraintLayout innerButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerButtonContainer == null) {
        break missingId;
      }

      id = R.id.campaign_innerButton;
      Button innerButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (innerButtonTitle == null) {
        break missingId;
      }

      id = R.id.campaign_nestedWebView;
      GANestedWebView nestedWebView = ViewBindings.findChildViewById(rootView, id);
      if (nestedWebView == null) {
        break missingId;
      }

      id = R.id.campaign_shareButtonsLinearLayout;
      GACampaignShareView shareButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.loyaltyDetailShimmer;
      ShimmerFrameLayout loyaltyDetailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDetailShimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here and fills both the rootView and coordinatorLayout slots with
      // the same object.
      return new ActivityFoodcampaignBinding((CoordinatorLayout) rootView, appBar,
          buttonLinearLayout, coordinatorLayout, descriptionTextView, headerImageView, headerTitle,
          infoTitle, infoTitleContainer, innerButtonContainer, innerButtonTitle, nestedWebView,
          shareButtonsLinearLayout, toolbarLayout, loyaltyDetailShimmer, toolbar);
    }
    // The full package:type/entry name of the first missing id goes into the message, e.g. the
    // appBar id when appBar is absent, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
