/*
 * Binds R.layout.activity_rateorder, the largest layout here, to a root and twenty-one required
 * children, one of which is itself a nested binding. inflate builds the tree and calls bind. bind
 * first resolves R.id.layout_order and wraps it with LayoutOrderBinding.bind, then looks up the
 * remaining twenty ids in declaration order. A missing id ends bind with a NullPointerException
 * naming it; otherwise all references are handed to the constructor at once.
 */
package com.dorvano.databinding;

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
import com.dorvano.R;
import com.dorvano.common.ui.customview.tip.GACourierTipView;
import com.zaltario.view.GARateBar;
import com.zaltario.view.ratingtagview.RatingTagView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * One field, orderLayout, holds a binding object rather than a view, so views inside that section
 * are reached through it and not through fields here.
 */
public final class ActivityRateorderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the result of LayoutOrderBinding.bind on the view found under R.id.layout_order, not
   * that view itself; what it exposes is defined by its own class.
   */
  @NonNull
  public final LayoutOrderBinding orderLayout;

  /**
   * Bound from R.id.rateorder_animationViewHolderConstraintLayout. animationView is looked up
   * separately from rootView, so bind does not require it to be a child of this holder.
   */
  @NonNull
  public final ConstraintLayout animationHolder;

  @NonNull
  public final ConstraintLayout bottomButtonsLayout;

  @NonNull
  public final View bottomButtonsView;

  @NonNull
  public final View bottomShadowBelow;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final TextView deliveredText;

  @NonNull
  public final GARateBar rateBar;

  @NonNull
  public final RatingTagView ratingTagView;

  /**
   * Bound from R.id.rateorder_innerLottieAnimationView; the binding itself starts no animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout rateSection;

  @NonNull
  public final TextView rateSectionTitle;

  @NonNull
  public final LinearLayout ratingReasonLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final View shadowAbove;

  @NonNull
  public final View shadowBelow;

  /**
   * Bound from R.id.rateorder_skipTextView but declared as a Button, so the element with that id
   * must be a Button or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Button skipButton;

  @NonNull
  public final GACourierTipView courierTipView;

  @NonNull
  public final LinearLayout topSection;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Takes twenty-two arguments in field order. Swapping two Views or two LinearLayouts still
   * compiles but binds the wrong views, so keep any new call in step with the order used in bind.
   */
  public ActivityRateorderBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutOrderBinding orderLayout, @NonNull ConstraintLayout animationHolder,
      @NonNull ConstraintLayout bottomButtonsLayout, @NonNull View bottomButtonsView,
      @NonNull View bottomShadowBelow, @NonNull EditText commentEditText,
      @NonNull TextView deliveredText, @NonNull GARateBar rateBar,
      @NonNull RatingTagView ratingTagView, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout rateSection, @NonNull TextView rateSectionTitle,
      @NonNull LinearLayout ratingReasonLayout, @NonNull NestedScrollView scrollView,
      @NonNull Button sendButton, @NonNull View shadowAbove, @NonNull View shadowBelow,
      @NonNull Button skipButton, @NonNull GACourierTipView courierTipView,
      @NonNull LinearLayout topSection, @NonNull GetirToolBar toolbar) {
    this.root = root;
    this.orderLayout = orderLayout;
    this.animationHolder = animationHolder;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.bottomButtonsView = bottomButtonsView;
    this.bottomShadowBelow = bottomShadowBelow;
    this.commentEditText = commentEditText;
    this.deliveredText = deliveredText;
    this.rateBar = rateBar;
    this.ratingTagView = ratingTagView;
    this.animationView = animationView;
    this.rateSection = rateSection;
    this.rateSectionTitle = rateSectionTitle;
    this.ratingReasonLayout = ratingReasonLayout;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.shadowAbove = shadowAbove;
    this.shadowBelow = shadowBelow;
    this.skipButton = skipButton;
    this.courierTipView = courierTipView;
    this.topSection = topSection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRateorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, and parent only supplies layout params. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rateorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.layout_order is fetched as a plain View because it is only passed on to
      // LayoutOrderBinding.bind, not stored.
      id = R.id.layout_order;
      View orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }
      // This nested bind runs before any of the twenty later lookups, so whatever it does with an
      // incomplete order section happens before rootView's own ids are checked. The variable keeps
      // the binding, not the view.
      LayoutOrderBinding binding_orderLayout = LayoutOrderBinding.bind(orderLayout);

      id = R.id.rateorder_animationViewHolderConstraintLayout;
      ConstraintLayout animationHolder = ViewBindings.findChildViewById(rootView, id);
      if (animationHolder == null) {
        break missingId;
      }

      id = R.id.rateorder_bottomButtonsConstraint;
      ConstraintLayout bottomButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsLayout == null) {
        break missingId;
      }

      id = R.id.rateorder_bottomButtonsView;
      View bottomButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsView == null) {
        break missingId;
      }

      id = R.id.rateorder_bottom_shadow_below;
      View bottomShadowBelow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadowBelow == null) {
        break missingId;
      }

      id = R.id.rateorder_commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.rateorder_deliveredTextView;
      TextView deliveredText = ViewBindings.findChildViewById(rootView, id);
      if (deliveredText == null) {
        break missingId;
      }

      id = R.id.rateorder_gaRateBar;
      GARateBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rateorder_gaRatingTag;
      RatingTagView ratingTagView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTagView == null) {
        break missingId;
      }

      id = R.id.rateorder_innerLottieAnimationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.rateorder_rateSection;
      LinearLayout rateSection = ViewBindings.findChildViewById(rootView, id);
      if (rateSection == null) {
        break missingId;
      }

      id = R.id.rateorder_rateSectionTitleTextView;
      TextView rateSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateSectionTitle == null) {
        break missingId;
      }

      id = R.id.rateorder_ratingReasonLinearLayout;
      LinearLayout ratingReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingReasonLayout == null) {
        break missingId;
      }

      // The ids after this one, such as the send and skip buttons, are still searched from
      // rootView, not from inside the scroll view.
      id = R.id.rateorder_scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rateorder_sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.rateorder_shadow_above;
      View shadowAbove = ViewBindings.findChildViewById(rootView, id);
      if (shadowAbove == null) {
        break missingId;
      }

      id = R.id.rateorder_shadow_below;
      View shadowBelow = ViewBindings.findChildViewById(rootView, id);
      if (shadowBelow == null) {
        break missingId;
      }

      id = R.id.rateorder_skipTextView;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // As with each lookup, the generic return of findChildViewById is assigned to the declared
      // type. A different view class under this id therefore throws ClassCastException here rather
      // than yielding null.
      id = R.id.rateorder_tipView;
      GACourierTipView courierTipView = ViewBindings.findChildViewById(rootView, id);
      if (courierTipView == null) {
        break missingId;
      }

      id = R.id.rateorder_topSection;
      LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ActivityRateorderBinding((ConstraintLayout) rootView, binding_orderLayout,
          animationHolder, bottomButtonsLayout, bottomButtonsView, bottomShadowBelow,
          commentEditText, deliveredText, rateBar, ratingTagView, animationView, rateSection,
          rateSectionTitle, ratingReasonLayout, scrollView, sendButton, shadowAbove, shadowBelow,
          skipButton, courierTipView, topSection, toolbar);
    }
    // Resolved from the id captured at the break. For example, with rateorder_sendButton missing,
    // the message ends in id/rateorder_sendButton, and none of the five ids after it was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
