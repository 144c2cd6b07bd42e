/*
 * Gives typed access to the activity_taxi_campaign_details layout. inflate builds the tree and
 * passes the root to bind. bind checks nine IDs in order, wraps the two include roots
 * (campaign_summary_container and toolbar) in their own nested bindings, and gives everything to
 * the constructor, which stores the references in public final fields. The first ID that is not
 * found is reported through a NullPointerException. The root is cast to ConstraintLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirtaxi.databinding.LayoutTaxiCampaignSummaryBinding;

public final class ActivityTaxiCampaignDetailsBinding implements ViewBinding {
  /**
   * The root view passed to bind, returned by getRoot; every other field is found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and the other shadow fields are plain Views, so callers cast them before using any
   * subtype methods.
   */
  @NonNull
  public final View campaignContentBottomShadow;

  @NonNull
  public final View campaignContentSectionTitleShadowAbove;

  @NonNull
  public final LinearLayout campaignContentTitleContainer;

  @NonNull
  public final View campaignShadowBelow;

  /**
   * A nested binding from a different binding package; it holds the included summary layout's
   * views rather than a single view.
   */
  @NonNull
  public final LayoutTaxiCampaignSummaryBinding campaignSummaryContainer;

  @NonNull
  public final NestedScrollView nestedScrollViewCampaign;

  @NonNull
  public final TextView textCampaignContentSectionDescription;

  @NonNull
  public final TextView textCampaignContentSectionTitle;

  /**
   * The field is named toolbar but holds the nested binding of the include found under the toolbar
   * ID, not a toolbar view.
   */
  @NonNull
  public final LayoutGatoolbarBinding toolbar;

  /**
   * Assigns the ten references unchanged. Non-null values are guaranteed by bind, not by the
   * annotations.
   */
  public ActivityTaxiCampaignDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View campaignContentBottomShadow,
      @NonNull View campaignContentSectionTitleShadowAbove,
      @NonNull LinearLayout campaignContentTitleContainer, @NonNull View campaignShadowBelow,
      @NonNull LayoutTaxiCampaignSummaryBinding campaignSummaryContainer,
      @NonNull NestedScrollView nestedScrollViewCampaign,
      @NonNull TextView textCampaignContentSectionDescription,
      @NonNull TextView textCampaignContentSectionTitle, @NonNull LayoutGatoolbarBinding toolbar) {
    this.rootView = rootView;
    this.campaignContentBottomShadow = campaignContentBottomShadow;
    this.campaignContentSectionTitleShadowAbove = campaignContentSectionTitleShadowAbove;
    this.campaignContentTitleContainer = campaignContentTitleContainer;
    this.campaignShadowBelow = campaignShadowBelow;
    this.campaignSummaryContainer = campaignSummaryContainer;
    this.nestedScrollViewCampaign = nestedScrollViewCampaign;
    this.textCampaignContentSectionDescription = textCampaignContentSectionDescription;
    this.textCampaignContentSectionTitle = textCampaignContentSectionTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the layout's own root as the inflated result. Attaching is
    // done by hand only when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_taxi_campaign_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiCampaignDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path reports the ID that actually failed.
    int id;
    // Labeled block: a break skips construction. Lookups run in the listed order, so the first
    // missing ID is the one reported.
    missingId: {
      id = R.id.campaign_content_bottom_shadow;
      View campaignContentBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentBottomShadow == null) {
        break missingId;
      }

      id = R.id.campaign_content_section_title_shadow_above;
      View campaignContentSectionTitleShadowAbove = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentSectionTitleShadowAbove == null) {
        break missingId;
      }

      id = R.id.campaign_content_title_container;
      LinearLayout campaignContentTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentTitleContainer == null) {
        break missingId;
      }

      id = R.id.campaign_shadow_below;
      View campaignShadowBelow = ViewBindings.findChildViewById(rootView, id);
      if (campaignShadowBelow == null) {
        break missingId;
      }

      id = R.id.campaign_summary_container;
      // Found as a plain View because it is an include root; it is converted to its binding right
      // after the null check.
      View campaignSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignSummaryContainer == null) {
        break missingId;
      }
      // The summary binding belongs to the com.dorvano.getirtaxi.databinding package. Its inner
      // views are resolved within this include root only.
      LayoutTaxiCampaignSummaryBinding binding_campaignSummaryContainer = LayoutTaxiCampaignSummaryBinding.bind(campaignSummaryContainer);

      id = R.id.nested_scroll_view_campaign;
      // Looked up from rootView like the others, so this view only has to be somewhere beneath the
      // root, whatever its nesting.
      NestedScrollView nestedScrollViewCampaign = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewCampaign == null) {
        break missingId;
      }

      id = R.id.text_campaign_content_section_description;
      TextView textCampaignContentSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignContentSectionDescription == null) {
        break missingId;
      }

      id = R.id.text_campaign_content_section_title;
      TextView textCampaignContentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignContentSectionTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Like the summary container, this include root is checked for null before it is bound, so a
      // missing toolbar include is reported under this ID.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutGatoolbarBinding binding_toolbar = LayoutGatoolbarBinding.bind(toolbar);

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTaxiCampaignDetailsBinding((ConstraintLayout) rootView,
          campaignContentBottomShadow, campaignContentSectionTitleShadowAbove,
          campaignContentTitleContainer, campaignShadowBelow, binding_campaignSummaryContainer,
          nestedScrollViewCampaign, textCampaignContentSectionDescription,
          textCampaignContentSectionTitle, binding_toolbar);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
