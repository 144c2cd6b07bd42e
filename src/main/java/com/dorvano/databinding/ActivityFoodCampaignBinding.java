/*
 * Gives typed access to the sixteen required views of the activity_food_campaign layout, under a
 * CoordinatorLayout root, including an included toolbar layout held as its own nested binding. The
 * two inflate methods create the layout detached, optionally add it to a parent, and pass the new
 * root to bind. bind looks up each view among the root's descendants in the order the fields are
 * declared. It stops at the first one that is missing and throws a NullPointerException with that
 * id's resource name. The constructor only stores what it is given, so bind is where every
 * presence check happens.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GACampaignShareView;
import com.dorvano.core.ui.customview.GANestedWebView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaltario.view.GAMiniProgressView;

/**
 * Binding for activity_food_campaign.
 */
public final class ActivityFoodCampaignBinding implements ViewBinding {
  /**
   * This is the layout's top view, and bind casts the root to CoordinatorLayout, so a layout with
   * any other root type fails there.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout campaignAppBarLayout;

  @NonNull
  public final LinearLayout campaignButtonLinearLayout;

  /**
   * It is typed only as View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View campaignCampaignBelowShadow;

  @NonNull
  public final TextView campaignCampaignDescriptionTextView;

  @NonNull
  public final ImageView campaignCampaignImageView;

  @NonNull
  public final TextView campaignCampaignTitleTextView;

  @NonNull
  public final GAMiniProgressView campaignContentGAMiniProgressView;

  @NonNull
  public final LinearLayout campaignContentLayout;

  @NonNull
  public final View campaignContentSectionTitleShadowAbove;

  @NonNull
  public final TextView campaignContentSectionTitleTextView;

  @NonNull
  public final LinearLayout campaignContentTitleContainer;

  @NonNull
  public final Button campaignInnerButton;

  @NonNull
  public final GANestedWebView campaignNestedWebView;

  @NonNull
  public final GACampaignShareView campaignShareButtonsView;

  @NonNull
  public final ConstraintLayout campaignShareContainer;

  /**
   * This holds the binding of the included toolbar layout, not a view, and bind builds it from the
   * view with id campaign_toolbar_layout.
   */
  @NonNull
  public final IncludeBasketToolbarBinding campaignToolbarLayout;

  /**
   * The references are stored as given, with no lookups or checks. A caller using this directly
   * must supply matching, non-null views in the same positional order.
   */
  public ActivityFoodCampaignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout campaignAppBarLayout,
      @NonNull LinearLayout campaignButtonLinearLayout, @NonNull View campaignCampaignBelowShadow,
      @NonNull TextView campaignCampaignDescriptionTextView,
      @NonNull ImageView campaignCampaignImageView, @NonNull TextView campaignCampaignTitleTextView,
      @NonNull GAMiniProgressView campaignContentGAMiniProgressView,
      @NonNull LinearLayout campaignContentLayout,
      @NonNull View campaignContentSectionTitleShadowAbove,
      @NonNull TextView campaignContentSectionTitleTextView,
      @NonNull LinearLayout campaignContentTitleContainer, @NonNull Button campaignInnerButton,
      @NonNull GANestedWebView campaignNestedWebView,
      @NonNull GACampaignShareView campaignShareButtonsView,
      @NonNull ConstraintLayout campaignShareContainer,
      @NonNull IncludeBasketToolbarBinding campaignToolbarLayout) {
    this.rootView = rootView;
    this.campaignAppBarLayout = campaignAppBarLayout;
    this.campaignButtonLinearLayout = campaignButtonLinearLayout;
    this.campaignCampaignBelowShadow = campaignCampaignBelowShadow;
    this.campaignCampaignDescriptionTextView = campaignCampaignDescriptionTextView;
    this.campaignCampaignImageView = campaignCampaignImageView;
    this.campaignCampaignTitleTextView = campaignCampaignTitleTextView;
    this.campaignContentGAMiniProgressView = campaignContentGAMiniProgressView;
    this.campaignContentLayout = campaignContentLayout;
    this.campaignContentSectionTitleShadowAbove = campaignContentSectionTitleShadowAbove;
    this.campaignContentSectionTitleTextView = campaignContentSectionTitleTextView;
    this.campaignContentTitleContainer = campaignContentTitleContainer;
    this.campaignInnerButton = campaignInnerButton;
    this.campaignNestedWebView = campaignNestedWebView;
    this.campaignShareButtonsView = campaignShareButtonsView;
    this.campaignShareContainer = campaignShareContainer;
    this.campaignToolbarLayout = campaignToolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a standalone inflation, with no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. The parent only supplies layout params, and adding to it is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_food_campaign, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    // bind gets the inflated root rather than the parent, because the inflater did not attach it.
    return bind(root);
  }

  @NonNull
  public static ActivityFoodCampaignBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still names the view
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.campaign_app_bar_layout;
      // The lookups follow the field order, so with two ids missing only the earlier one in this
      // sequence is reported.
      CollapsingToolbarLayout campaignAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignAppBarLayout == null) {
        break missingId;
      }

      id = R.id.campaign_button_linear_layout;
      LinearLayout campaignButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.campaign_campaign_below_shadow;
      // This is taken as a plain View, like the other shadow view below, so its class in the
      // layout is not constrained.
      View campaignCampaignBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (campaignCampaignBelowShadow == null) {
        break missingId;
      }

      id = R.id.campaign_campaign_description_text_view;
      TextView campaignCampaignDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCampaignDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.campaign_campaign_image_view;
      ImageView campaignCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCampaignImageView == null) {
        break missingId;
      }

      id = R.id.campaign_campaign_title_text_view;
      TextView campaignCampaignTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCampaignTitleTextView == null) {
        break missingId;
      }

      id = R.id.campaign_content_gamini_progress_view;
      // The result is cast to the declared class on assignment, so a view of another class with
      // this id throws ClassCastException rather than reaching the break.
      GAMiniProgressView campaignContentGAMiniProgressView = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentGAMiniProgressView == null) {
        break missingId;
      }

      id = R.id.campaign_content_layout;
      LinearLayout campaignContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentLayout == null) {
        break missingId;
      }

      id = R.id.campaign_content_section_title_shadow_above;
      View campaignContentSectionTitleShadowAbove = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentSectionTitleShadowAbove == null) {
        break missingId;
      }

      id = R.id.campaign_content_section_title_text_view;
      TextView campaignContentSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.campaign_content_title_container;
      LinearLayout campaignContentTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentTitleContainer == null) {
        break missingId;
      }

      id = R.id.campaign_inner_button;
      Button campaignInnerButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignInnerButton == null) {
        break missingId;
      }

      id = R.id.campaign_nested_web_view;
      // The search covers the root's descendants, so this view may sit anywhere below the root,
      // not only as a direct child.
      GANestedWebView campaignNestedWebView = ViewBindings.findChildViewById(rootView, id);
      if (campaignNestedWebView == null) {
        break missingId;
      }

      id = R.id.campaign_share_buttons_view;
      GACampaignShareView campaignShareButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (campaignShareButtonsView == null) {
        break missingId;
      }

      id = R.id.campaign_share_container;
      ConstraintLayout campaignShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignShareContainer == null) {
        break missingId;
      }

      id = R.id.campaign_toolbar_layout;
      // The include is first found as a plain View, and its own binding is built only after this
      // null check passes.
      View campaignToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignToolbarLayout == null) {
        break missingId;
      }
      // The nested binding is created last, after every other required view of this layout has
      // been found.
      IncludeBasketToolbarBinding binding_campaignToolbarLayout = IncludeBasketToolbarBinding.bind(campaignToolbarLayout);

      // The arguments are matched to the constructor by position only, and several share a type,
      // such as the TextViews and LinearLayouts, so their order must follow the constructor's
      // parameters.
      return new ActivityFoodCampaignBinding((CoordinatorLayout) rootView, campaignAppBarLayout,
          campaignButtonLinearLayout, campaignCampaignBelowShadow,
          campaignCampaignDescriptionTextView, campaignCampaignImageView,
          campaignCampaignTitleTextView, campaignContentGAMiniProgressView, campaignContentLayout,
          campaignContentSectionTitleShadowAbove, campaignContentSectionTitleTextView,
          campaignContentTitleContainer, campaignInnerButton, campaignNestedWebView,
          campaignShareButtonsView, campaignShareContainer, binding_campaignToolbarLayout);
    }
    // This is reached only through a break, where the numeric id is turned into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
