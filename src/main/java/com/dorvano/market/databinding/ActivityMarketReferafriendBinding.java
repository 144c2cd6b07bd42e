/*
 * Gives typed access to the views of the activity_market_referafriend layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind casts the root, then looks up 32 child views
 * by id one after another, stopping at the first that is absent and throwing a
 * NullPointerException that names it. When all are found it passes them, with the root given
 * twice, to the constructor, whose final fields then hold those references for the life of the
 * binding.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Every field is final and assigned once in the constructor; to refer to a freshly inflated
 * layout, create a new binding with inflate or bind.
 */
public final class ActivityMarketReferafriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind fills this with the root view itself, so container and rootView are the same LinearLayout
   * object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button rafDashboardBtnShare;

  @NonNull
  public final ConstraintLayout rafDashboardConstraintLayout;

  @NonNull
  public final ImageView rafDashboardIvAvailable;

  @NonNull
  public final ImageView rafDashboardIvCopyIcon;

  @NonNull
  public final ImageView rafDashboardIvPeople;

  @NonNull
  public final ImageView rafDashboardIvUnused;

  @NonNull
  public final ImageView rafDashboardIvUsed;

  @NonNull
  public final ImageView rafDashboardIvWaiting;

  /**
   * A Guideline is looked up like any other child, so removing it from the layout makes bind throw
   * even though it only positions other views.
   */
  @NonNull
  public final Guideline rafDashboardLeftGuideline;

  /**
   * bind assigns the looked-up view to this declared type, so if the view with this id is another
   * widget class, bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rafDashboardLlButtonContainer;

  @NonNull
  public final LinearLayout rafDashboardLlCopy;

  @NonNull
  public final LinearLayout rafDashboardLlDetailContainer;

  @NonNull
  public final Guideline rafDashboardRightGuideline;

  @NonNull
  public final ScrollView rafDashboardScrollview;

  @NonNull
  public final TextView rafDashboardTvAvailableCount;

  @NonNull
  public final TextView rafDashboardTvAvailableDescription;

  @NonNull
  public final TextView rafDashboardTvCopy;

  @NonNull
  public final TextView rafDashboardTvDescription;

  @NonNull
  public final TextView rafDashboardTvDetails;

  @NonNull
  public final TextView rafDashboardTvPromoCode;

  @NonNull
  public final TextView rafDashboardTvScoreboardInfo;

  @NonNull
  public final TextView rafDashboardTvScoreboardTitle;

  @NonNull
  public final TextView rafDashboardTvTerms;

  @NonNull
  public final TextView rafDashboardTvTermsAndConditions;

  @NonNull
  public final TextView rafDashboardTvTitle;

  @NonNull
  public final TextView rafDashboardTvUnusedCount;

  @NonNull
  public final TextView rafDashboardTvUnusedDescription;

  @NonNull
  public final TextView rafDashboardTvUsedCount;

  @NonNull
  public final TextView rafDashboardTvUsedDescription;

  @NonNull
  public final TextView rafDashboardTvWaitingCount;

  @NonNull
  public final TextView rafDashboardTvWaitingDescription;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Parameters are positional and many share a type (17 TextViews, 6 ImageViews), so two swapped
   * TextView arguments still compile but wire each field to the wrong view; keep the argument
   * order in bind matching this list.
   */
  public ActivityMarketReferafriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull Button rafDashboardBtnShare,
      @NonNull ConstraintLayout rafDashboardConstraintLayout,
      @NonNull ImageView rafDashboardIvAvailable, @NonNull ImageView rafDashboardIvCopyIcon,
      @NonNull ImageView rafDashboardIvPeople, @NonNull ImageView rafDashboardIvUnused,
      @NonNull ImageView rafDashboardIvUsed, @NonNull ImageView rafDashboardIvWaiting,
      @NonNull Guideline rafDashboardLeftGuideline,
      @NonNull ConstraintLayout rafDashboardLlButtonContainer,
      @NonNull LinearLayout rafDashboardLlCopy, @NonNull LinearLayout rafDashboardLlDetailContainer,
      @NonNull Guideline rafDashboardRightGuideline, @NonNull ScrollView rafDashboardScrollview,
      @NonNull TextView rafDashboardTvAvailableCount,
      @NonNull TextView rafDashboardTvAvailableDescription, @NonNull TextView rafDashboardTvCopy,
      @NonNull TextView rafDashboardTvDescription, @NonNull TextView rafDashboardTvDetails,
      @NonNull TextView rafDashboardTvPromoCode, @NonNull TextView rafDashboardTvScoreboardInfo,
      @NonNull TextView rafDashboardTvScoreboardTitle, @NonNull TextView rafDashboardTvTerms,
      @NonNull TextView rafDashboardTvTermsAndConditions, @NonNull TextView rafDashboardTvTitle,
      @NonNull TextView rafDashboardTvUnusedCount,
      @NonNull TextView rafDashboardTvUnusedDescription, @NonNull TextView rafDashboardTvUsedCount,
      @NonNull TextView rafDashboardTvUsedDescription, @NonNull TextView rafDashboardTvWaitingCount,
      @NonNull TextView rafDashboardTvWaitingDescription, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.rafDashboardBtnShare = rafDashboardBtnShare;
    this.rafDashboardConstraintLayout = rafDashboardConstraintLayout;
    this.rafDashboardIvAvailable = rafDashboardIvAvailable;
    this.rafDashboardIvCopyIcon = rafDashboardIvCopyIcon;
    this.rafDashboardIvPeople = rafDashboardIvPeople;
    this.rafDashboardIvUnused = rafDashboardIvUnused;
    this.rafDashboardIvUsed = rafDashboardIvUsed;
    this.rafDashboardIvWaiting = rafDashboardIvWaiting;
    this.rafDashboardLeftGuideline = rafDashboardLeftGuideline;
    this.rafDashboardLlButtonContainer = rafDashboardLlButtonContainer;
    this.rafDashboardLlCopy = rafDashboardLlCopy;
    this.rafDashboardLlDetailContainer = rafDashboardLlDetailContainer;
    this.rafDashboardRightGuideline = rafDashboardRightGuideline;
    this.rafDashboardScrollview = rafDashboardScrollview;
    this.rafDashboardTvAvailableCount = rafDashboardTvAvailableCount;
    this.rafDashboardTvAvailableDescription = rafDashboardTvAvailableDescription;
    this.rafDashboardTvCopy = rafDashboardTvCopy;
    this.rafDashboardTvDescription = rafDashboardTvDescription;
    this.rafDashboardTvDetails = rafDashboardTvDetails;
    this.rafDashboardTvPromoCode = rafDashboardTvPromoCode;
    this.rafDashboardTvScoreboardInfo = rafDashboardTvScoreboardInfo;
    this.rafDashboardTvScoreboardTitle = rafDashboardTvScoreboardTitle;
    this.rafDashboardTvTerms = rafDashboardTvTerms;
    this.rafDashboardTvTermsAndConditions = rafDashboardTvTermsAndConditions;
    this.rafDashboardTvTitle = rafDashboardTvTitle;
    this.rafDashboardTvUnusedCount = rafDashboardTvUnusedCount;
    this.rafDashboardTvUnusedDescription = rafDashboardTvUnusedDescription;
    this.rafDashboardTvUsedCount = rafDashboardTvUsedCount;
    this.rafDashboardTvUsedDescription = rafDashboardTvUsedDescription;
    this.rafDashboardTvWaitingCount = rafDashboardTvWaitingCount;
    this.rafDashboardTvWaitingDescription = rafDashboardTvWaitingDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout rather than View, a covariant override of
    // ViewBinding.getRoot, so callers can use LinearLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityMarketReferafriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root from, so
    // its layout_ attributes are not applied until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketReferafriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so layout params are built from it, but false defers attaching to
    // the next step, where addView uses them.
    View root = inflater.inflate(R.layout.activity_market_referafriend, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException; false
    // returns a detached root that the caller must add itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the root may already sit in parent as
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMarketReferafriendBinding bind(@NonNull View rootView) {
    // On failure, id holds the resource id of the first view that could not be found.
    int id;
    // A break skips the return at the end of this labeled block and falls through to the error
    // path; only a full run of lookups reaches that return.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException at once and never reaches the missing-id message.
      LinearLayout root = (LinearLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss: if both rafDashboard_btnShare and
      // toolbar are absent, the exception names rafDashboard_btnShare only.
      id = R.id.rafDashboard_btnShare;
      // findChildViewById returns a generic type, so this assignment casts; a view with this id of
      // another class throws ClassCastException here instead of breaking out.
      Button rafDashboardBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardBtnShare == null) {
        break missingId;
      }

      id = R.id.rafDashboard_constraintLayout;
      ConstraintLayout rafDashboardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rafDashboard_ivAvailable;
      ImageView rafDashboardIvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardIvAvailable == null) {
        break missingId;
      }

      id = R.id.rafDashboard_ivCopyIcon;
      ImageView rafDashboardIvCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardIvCopyIcon == null) {
        break missingId;
      }

      id = R.id.rafDashboard_ivPeople;
      ImageView rafDashboardIvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardIvPeople == null) {
        break missingId;
      }

      id = R.id.rafDashboard_ivUnused;
      ImageView rafDashboardIvUnused = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardIvUnused == null) {
        break missingId;
      }

      id = R.id.rafDashboard_ivUsed;
      ImageView rafDashboardIvUsed = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardIvUsed == null) {
        break missingId;
      }

      id = R.id.rafDashboard_ivWaiting;
      ImageView rafDashboardIvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardIvWaiting == null) {
        break missingId;
      }

      id = R.id.rafDashboard_leftGuideline;
      Guideline rafDashboardLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardLeftGuideline == null) {
        break missingId;
      }

      id = R.id.rafDashboard_llButtonContainer;
      ConstraintLayout rafDashboardLlButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardLlButtonContainer == null) {
        break missingId;
      }

      id = R.id.rafDashboard_llCopy;
      LinearLayout rafDashboardLlCopy = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardLlCopy == null) {
        break missingId;
      }

      id = R.id.rafDashboard_llDetailContainer;
      LinearLayout rafDashboardLlDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardLlDetailContainer == null) {
        break missingId;
      }

      id = R.id.rafDashboard_rightGuideline;
      Guideline rafDashboardRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardRightGuideline == null) {
        break missingId;
      }

      id = R.id.rafDashboard_scrollview;
      ScrollView rafDashboardScrollview = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardScrollview == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvAvailableCount;
      // The TextView lookups from here on follow the same pattern; adding a view means adding a
      // field, a constructor parameter at the matching position, a lookup in this block and an
      // argument in the return below, all kept in step.
      TextView rafDashboardTvAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvAvailableCount == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvAvailableDescription;
      TextView rafDashboardTvAvailableDescription = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvAvailableDescription == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvCopy;
      TextView rafDashboardTvCopy = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvCopy == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvDescription;
      TextView rafDashboardTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvDescription == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvDetails;
      TextView rafDashboardTvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvDetails == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvPromoCode;
      TextView rafDashboardTvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvPromoCode == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvScoreboardInfo;
      TextView rafDashboardTvScoreboardInfo = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvScoreboardInfo == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvScoreboardTitle;
      TextView rafDashboardTvScoreboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvScoreboardTitle == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvTerms;
      TextView rafDashboardTvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvTerms == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvTermsAndConditions;
      TextView rafDashboardTvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvTitle;
      TextView rafDashboardTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvTitle == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvUnusedCount;
      TextView rafDashboardTvUnusedCount = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvUnusedCount == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvUnusedDescription;
      TextView rafDashboardTvUnusedDescription = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvUnusedDescription == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvUsedCount;
      TextView rafDashboardTvUsedCount = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvUsedCount == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvUsedDescription;
      TextView rafDashboardTvUsedDescription = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvUsedDescription == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvWaitingCount;
      TextView rafDashboardTvWaitingCount = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvWaitingCount == null) {
        break missingId;
      }

      id = R.id.rafDashboard_tvWaitingDescription;
      TextView rafDashboardTvWaitingDescription = ViewBindings.findChildViewById(rootView, id);
      if (rafDashboardTvWaitingDescription == null) {
        break missingId;
      }

      // The toolbar is checked last, so it is reported only when every rafDashboard view before it
      // was found.
      id = R.id.toolbar;
      // R.id.toolbar is the same constant the products binding looks up; ids are shared across
      // layouts, so it is the lookup under this root, not the id, that picks this layout's
      // toolbar.
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root appears twice: cast again for rootView and passed as the already cast root for
      // container, so both fields end up holding the same object.
      return new ActivityMarketReferafriendBinding((LinearLayout) rootView, root,
          rafDashboardBtnShare, rafDashboardConstraintLayout, rafDashboardIvAvailable,
          rafDashboardIvCopyIcon, rafDashboardIvPeople, rafDashboardIvUnused, rafDashboardIvUsed,
          rafDashboardIvWaiting, rafDashboardLeftGuideline, rafDashboardLlButtonContainer,
          rafDashboardLlCopy, rafDashboardLlDetailContainer, rafDashboardRightGuideline,
          rafDashboardScrollview, rafDashboardTvAvailableCount, rafDashboardTvAvailableDescription,
          rafDashboardTvCopy, rafDashboardTvDescription, rafDashboardTvDetails,
          rafDashboardTvPromoCode, rafDashboardTvScoreboardInfo, rafDashboardTvScoreboardTitle,
          rafDashboardTvTerms, rafDashboardTvTermsAndConditions, rafDashboardTvTitle,
          rafDashboardTvUnusedCount, rafDashboardTvUnusedDescription, rafDashboardTvUsedCount,
          rafDashboardTvUsedDescription, rafDashboardTvWaitingCount,
          rafDashboardTvWaitingDescription, toolbar);
    }
    // getResourceName expands the failing id to a name of the form package:type/entry, for example
    // one ending in id/toolbar when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers are not forced to catch it; a layout
    // missing any of the 32 views fails the first time bind runs on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
