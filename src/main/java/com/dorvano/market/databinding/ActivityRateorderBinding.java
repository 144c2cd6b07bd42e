/*
 * Holds direct references to the views of the rate-order screen layout, so callers read fields
 * instead of looking views up by ID. A caller either inflates the layout with inflate, which hands
 * the new root to bind, or passes an already inflated root straight to bind. bind resolves all
 * twenty-one child references and builds the instance through the constructor. Every field is
 * final and set once, so a binding reflects the view tree as it stood when bind ran. If any
 * required view is absent, bind throws rather than returning a partly filled binding.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.common.ui.customview.tip.GACourierTipView;
import com.dorvano.databinding.LayoutOrderBinding;
import com.dorvano.market.R;
import com.zaltario.view.GARateBar;
import com.zaltario.view.ratingtagview.RatingTagView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Implements ViewBinding so shared code can reach the root through getRoot without knowing the
 * concrete layout. bind casts the root to ConstraintLayout, so a layout whose top view has another
 * type fails with a ClassCastException.
 */
public final class ActivityRateorderBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the same object getRoot returns, so this is what an
   * activity or parent should set as content or add.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a view;
   * LayoutOrderBinding.bind resolves its children when this binding is built.
   */
  @NonNull
  public final LayoutOrderBinding layoutOrder;

  @NonNull
  public final ConstraintLayout rateorderAnimationViewHolderConstraintLayout;

  @NonNull
  public final ConstraintLayout rateorderBottomButtonsConstraint;

  @NonNull
  public final View rateorderBottomButtonsView;

  @NonNull
  public final View rateorderBottomShadowBelow;

  @NonNull
  public final EditText rateorderCommentEditText;

  @NonNull
  public final TextView rateorderDeliveredTextView;

  @NonNull
  public final GARateBar rateorderGaRateBar;

  @NonNull
  public final RatingTagView rateorderGaRatingTag;

  @NonNull
  public final LottieAnimationView rateorderInnerLottieAnimationView;

  @NonNull
  public final LinearLayout rateorderRateSection;

  @NonNull
  public final TextView rateorderRateSectionTitleTextView;

  @NonNull
  public final LinearLayout rateorderRatingReasonLinearLayout;

  @NonNull
  public final NestedScrollView rateorderScrollView;

  @NonNull
  public final Button rateorderSendButton;

  @NonNull
  public final View rateorderShadowAbove;

  @NonNull
  public final View rateorderShadowBelow;

  @NonNull
  public final Button rateorderSkipTextView;

  @NonNull
  public final GACourierTipView rateorderTipView;

  @NonNull
  public final LinearLayout rateorderTopSection;

  /**
   * Found by the plain ID toolbar, which other layouts here also use; the lookup only searches
   * beneath the root passed to bind, so sharing the ID does not mix up screens.
   */
  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Only stores references and checks nothing at run time, despite the NonNull annotations. bind
   * is the path that guarantees each argument was found, so any direct caller must supply matching
   * views itself.
   */
  public ActivityRateorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOrderBinding layoutOrder,
      @NonNull ConstraintLayout rateorderAnimationViewHolderConstraintLayout,
      @NonNull ConstraintLayout rateorderBottomButtonsConstraint,
      @NonNull View rateorderBottomButtonsView, @NonNull View rateorderBottomShadowBelow,
      @NonNull EditText rateorderCommentEditText, @NonNull TextView rateorderDeliveredTextView,
      @NonNull GARateBar rateorderGaRateBar, @NonNull RatingTagView rateorderGaRatingTag,
      @NonNull LottieAnimationView rateorderInnerLottieAnimationView,
      @NonNull LinearLayout rateorderRateSection,
      @NonNull TextView rateorderRateSectionTitleTextView,
      @NonNull LinearLayout rateorderRatingReasonLinearLayout,
      @NonNull NestedScrollView rateorderScrollView, @NonNull Button rateorderSendButton,
      @NonNull View rateorderShadowAbove, @NonNull View rateorderShadowBelow,
      @NonNull Button rateorderSkipTextView, @NonNull GACourierTipView rateorderTipView,
      @NonNull LinearLayout rateorderTopSection, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.layoutOrder = layoutOrder;
    this.rateorderAnimationViewHolderConstraintLayout = rateorderAnimationViewHolderConstraintLayout;
    this.rateorderBottomButtonsConstraint = rateorderBottomButtonsConstraint;
    this.rateorderBottomButtonsView = rateorderBottomButtonsView;
    this.rateorderBottomShadowBelow = rateorderBottomShadowBelow;
    this.rateorderCommentEditText = rateorderCommentEditText;
    this.rateorderDeliveredTextView = rateorderDeliveredTextView;
    this.rateorderGaRateBar = rateorderGaRateBar;
    this.rateorderGaRatingTag = rateorderGaRatingTag;
    this.rateorderInnerLottieAnimationView = rateorderInnerLottieAnimationView;
    this.rateorderRateSection = rateorderRateSection;
    this.rateorderRateSectionTitleTextView = rateorderRateSectionTitleTextView;
    this.rateorderRatingReasonLinearLayout = rateorderRatingReasonLinearLayout;
    this.rateorderScrollView = rateorderScrollView;
    this.rateorderSendButton = rateorderSendButton;
    this.rateorderShadowAbove = rateorderShadowAbove;
    this.rateorderShadowBelow = rateorderShadowBelow;
    this.rateorderSkipTextView = rateorderSkipTextView;
    this.rateorderTipView = rateorderTipView;
    this.rateorderTopSection = rateorderTopSection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivityRateorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a non-null parent lets the inflated root receive layout parameters suited to that
   * container, even when it is not attached.
   */
  @NonNull
  public static ActivityRateorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so inflate returns the layout's own root rather than
    // the parent, which is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_rateorder, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in a fixed order and leaves the labeled block at
   * the first miss. The binding is constructed only when every lookup succeeds.
   */
  @NonNull
  public static ActivityRateorderBinding bind(@NonNull View rootView) {
    // Declared outside the block and reassigned before each lookup, so after a break it still
    // holds the ID of the view that was not found.
    int id;
    // Labeled block used as a single failure exit: every break jumps straight to the
    // error-reporting code after it.
    missingId: {
      // Checked first, so if several views are missing, the exception names layout_order rather
      // than a later ID.
      id = R.id.layout_order;
      View layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure thrown from LayoutOrderBinding.bind
      // surfaces before later IDs in this method are checked.
      LayoutOrderBinding binding_layoutOrder = LayoutOrderBinding.bind(layoutOrder);

      id = R.id.rateorder_animationViewHolderConstraintLayout;
      // findChildViewById is generic, so the assignment casts the result; a view of the wrong
      // class under this ID fails with a ClassCastException, not the missing-view error.
      ConstraintLayout rateorderAnimationViewHolderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateorderAnimationViewHolderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rateorder_bottomButtonsConstraint;
      ConstraintLayout rateorderBottomButtonsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (rateorderBottomButtonsConstraint == null) {
        break missingId;
      }

      id = R.id.rateorder_bottomButtonsView;
      View rateorderBottomButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderBottomButtonsView == null) {
        break missingId;
      }

      id = R.id.rateorder_bottom_shadow_below;
      View rateorderBottomShadowBelow = ViewBindings.findChildViewById(rootView, id);
      if (rateorderBottomShadowBelow == null) {
        break missingId;
      }

      id = R.id.rateorder_commentEditText;
      EditText rateorderCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (rateorderCommentEditText == null) {
        break missingId;
      }

      id = R.id.rateorder_deliveredTextView;
      TextView rateorderDeliveredTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderDeliveredTextView == null) {
        break missingId;
      }

      id = R.id.rateorder_gaRateBar;
      GARateBar rateorderGaRateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateorderGaRateBar == null) {
        break missingId;
      }

      id = R.id.rateorder_gaRatingTag;
      RatingTagView rateorderGaRatingTag = ViewBindings.findChildViewById(rootView, id);
      if (rateorderGaRatingTag == null) {
        break missingId;
      }

      id = R.id.rateorder_innerLottieAnimationView;
      LottieAnimationView rateorderInnerLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderInnerLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.rateorder_rateSection;
      LinearLayout rateorderRateSection = ViewBindings.findChildViewById(rootView, id);
      if (rateorderRateSection == null) {
        break missingId;
      }

      id = R.id.rateorder_rateSectionTitleTextView;
      TextView rateorderRateSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderRateSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.rateorder_ratingReasonLinearLayout;
      LinearLayout rateorderRatingReasonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateorderRatingReasonLinearLayout == null) {
        break missingId;
      }

      id = R.id.rateorder_scrollView;
      NestedScrollView rateorderScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderScrollView == null) {
        break missingId;
      }

      id = R.id.rateorder_sendButton;
      Button rateorderSendButton = ViewBindings.findChildViewById(rootView, id);
      if (rateorderSendButton == null) {
        break missingId;
      }

      id = R.id.rateorder_shadow_above;
      View rateorderShadowAbove = ViewBindings.findChildViewById(rootView, id);
      if (rateorderShadowAbove == null) {
        break missingId;
      }

      id = R.id.rateorder_shadow_below;
      View rateorderShadowBelow = ViewBindings.findChildViewById(rootView, id);
      if (rateorderShadowBelow == null) {
        break missingId;
      }

      id = R.id.rateorder_skipTextView;
      Button rateorderSkipTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderSkipTextView == null) {
        break missingId;
      }

      id = R.id.rateorder_tipView;
      GACourierTipView rateorderTipView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderTipView == null) {
        break missingId;
      }

      id = R.id.rateorder_topSection;
      LinearLayout rateorderTopSection = ViewBindings.findChildViewById(rootView, id);
      if (rateorderTopSection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have found a view. The cast assumes the layout's
      // top element is a ConstraintLayout.
      return new ActivityRateorderBinding((ConstraintLayout) rootView, binding_layoutOrder,
          rateorderAnimationViewHolderConstraintLayout, rateorderBottomButtonsConstraint,
          rateorderBottomButtonsView, rateorderBottomShadowBelow, rateorderCommentEditText,
          rateorderDeliveredTextView, rateorderGaRateBar, rateorderGaRatingTag,
          rateorderInnerLottieAnimationView, rateorderRateSection, rateorderRateSectionTitleTextView,
          rateorderRatingReasonLinearLayout, rateorderScrollView, rateorderSendButton,
          rateorderShadowAbove, rateorderShadowBelow, rateorderSkipTextView, rateorderTipView,
          rateorderTopSection, toolbar);
    }
    // Turns the numeric ID left in id into its resource name for the message; for example, a
    // missing send button gives a name ending in id/rateorder_sendButton.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a mismatch between the layout file and this class. Nothing here
    // recovers, so the failure reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
