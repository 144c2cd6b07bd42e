/*
 * Binds the views of the activity_water_select_promo_popup layout to typed fields: a continue
 * button, an info text, an empty-page container, the toolbar, and a nested binding for the
 * included content view. inflate builds the tree and hands its root to bind. bind checks the five
 * ids in order, throws on the first one missing and names it by resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityWaterSelectPromoPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinueWithoutPromotion;

  @NonNull
  public final TextView campaignPushInfoTextView;

  @NonNull
  public final LinearLayout linearEmptyPage;

  /**
   * The selectpromo_contentView child is bound through FragmentWaterCampaignTabBinding, so that
   * layout's views are reached through this field rather than as direct fields of this class.
   */
  @NonNull
  public final FragmentWaterCampaignTabBinding selectpromoContentView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityWaterSelectPromoPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinueWithoutPromotion, @NonNull TextView campaignPushInfoTextView,
      @NonNull LinearLayout linearEmptyPage, @NonNull FragmentWaterCampaignTabBinding selectpromoContentView,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.buttonContinueWithoutPromotion = buttonContinueWithoutPromotion;
    this.campaignPushInfoTextView = campaignPushInfoTextView;
    this.linearEmptyPage = linearEmptyPage;
    this.selectpromoContentView = selectpromoContentView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order below and stop at the first absent id; if both linear_empty_page and
   * toolbar are missing, only linear_empty_page is reported.
   */
  @NonNull
  public static ActivityWaterSelectPromoPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_continue_without_promotion;
      Button buttonContinueWithoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueWithoutPromotion == null) {
        break missingId;
      }

      id = R.id.campaign_PushInfoTextView;
      TextView campaignPushInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignPushInfoTextView == null) {
        break missingId;
      }

      id = R.id.linear_empty_page;
      LinearLayout linearEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (linearEmptyPage == null) {
        break missingId;
      }

      id = R.id.selectpromo_contentView;
      View selectpromoContentView = ViewBindings.findChildViewById(rootView, id);
      if (selectpromoContentView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views before the toolbar lookup runs, so
      // a gap inside that layout is reported ahead of a missing toolbar.
      FragmentWaterCampaignTabBinding binding_selectpromoContentView = FragmentWaterCampaignTabBinding.bind(selectpromoContentView);

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after every lookup has succeeded.
      return new ActivityWaterSelectPromoPopupBinding((ConstraintLayout) rootView,
          buttonContinueWithoutPromotion, campaignPushInfoTextView, linearEmptyPage,
          binding_selectpromoContentView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityWaterSelectPromoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterSelectPromoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root; the addView call below
    // does the attaching instead.
    View root = inflater.inflate(R.layout.activity_water_select_promo_popup, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
