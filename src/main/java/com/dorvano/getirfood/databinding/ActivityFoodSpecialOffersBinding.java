/*
 * Holds typed references to the special offers layout: a ConstraintLayout root and fourteen
 * required descendants. These include two timer views, two ConstraintLayout containers, a
 * RecyclerView and a Lottie animation view. bind resolves all fourteen in a fixed order, from
 * counterMinutes to specialOffersUserName, and throws naming the first id it cannot find. The
 * inflate overloads inflate the layout and pass its root to bind, so a layout missing any of these
 * ids cannot produce a binding.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.food.feature.specialoffers.customview.SpecialTimerView;
import com.dorvano.getirfood.R;

public final class ActivityFoodSpecialOffersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * counterMinutes and counterSeconds share a type but come from different ids, so each refers to
   * its own view.
   */
  @NonNull
  public final SpecialTimerView counterMinutes;

  @NonNull
  public final SpecialTimerView counterSeconds;

  @NonNull
  public final TextView dots;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView sectionTitleSeeAllButton;

  @NonNull
  public final ImageView sectionTitleSeeAllButtonArrow;

  @NonNull
  public final ImageView specialOffersCloseButton;

  /**
   * specialOffersCounterView and specialOffersTimerView are both ConstraintLayouts bound from
   * separate ids; neither is the root.
   */
  @NonNull
  public final ConstraintLayout specialOffersCounterView;

  @NonNull
  public final ImageView specialOffersImage;

  /**
   * Only the reference is held; the binding neither starts nor configures the animation.
   */
  @NonNull
  public final LottieAnimationView specialOffersLottieView;

  /**
   * The binding holds the RecyclerView only; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView specialOffersRestaurantsRecyclerview;

  @NonNull
  public final TextView specialOffersSubTitle;

  @NonNull
  public final ConstraintLayout specialOffersTimerView;

  @NonNull
  public final TextView specialOffersUserName;

  public ActivityFoodSpecialOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpecialTimerView counterMinutes, @NonNull SpecialTimerView counterSeconds,
      @NonNull TextView dots, @NonNull TextView sectionTitle,
      @NonNull TextView sectionTitleSeeAllButton, @NonNull ImageView sectionTitleSeeAllButtonArrow,
      @NonNull ImageView specialOffersCloseButton,
      @NonNull ConstraintLayout specialOffersCounterView, @NonNull ImageView specialOffersImage,
      @NonNull LottieAnimationView specialOffersLottieView,
      @NonNull RecyclerView specialOffersRestaurantsRecyclerview,
      @NonNull TextView specialOffersSubTitle, @NonNull ConstraintLayout specialOffersTimerView,
      @NonNull TextView specialOffersUserName) {
    this.rootView = rootView;
    this.counterMinutes = counterMinutes;
    this.counterSeconds = counterSeconds;
    this.dots = dots;
    this.sectionTitle = sectionTitle;
    this.sectionTitleSeeAllButton = sectionTitleSeeAllButton;
    this.sectionTitleSeeAllButtonArrow = sectionTitleSeeAllButtonArrow;
    this.specialOffersCloseButton = specialOffersCloseButton;
    this.specialOffersCounterView = specialOffersCounterView;
    this.specialOffersImage = specialOffersImage;
    this.specialOffersLottieView = specialOffersLottieView;
    this.specialOffersRestaurantsRecyclerview = specialOffersRestaurantsRecyclerview;
    this.specialOffersSubTitle = specialOffersSubTitle;
    this.specialOffersTimerView = specialOffersTimerView;
    this.specialOffersUserName = specialOffersUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodSpecialOffersBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Every one of the fourteen checks can break out of this block, which skips the return and
    // leaves id naming the lookup that failed.
    missingId: {
      id = R.id.counterMinutes;
      // findChildViewById searches the root's descendants, not the root, and returns null when no
      // view has the id; a view of another type under the id throws ClassCastException here
      // instead.
      SpecialTimerView counterMinutes = ViewBindings.findChildViewById(rootView, id);
      if (counterMinutes == null) {
        break missingId;
      }

      id = R.id.counterSeconds;
      SpecialTimerView counterSeconds = ViewBindings.findChildViewById(rootView, id);
      if (counterSeconds == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if dots and specialOffersUserName were both missing,
      // the message would name only dots.
      id = R.id.dots;
      TextView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.section_title_see_all_button;
      TextView sectionTitleSeeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleSeeAllButton == null) {
        break missingId;
      }

      id = R.id.section_title_see_all_button_arrow;
      ImageView sectionTitleSeeAllButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleSeeAllButtonArrow == null) {
        break missingId;
      }

      id = R.id.special_offers_close_button;
      ImageView specialOffersCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersCloseButton == null) {
        break missingId;
      }

      id = R.id.special_offers_counter_view;
      ConstraintLayout specialOffersCounterView = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersCounterView == null) {
        break missingId;
      }

      id = R.id.special_offers_image;
      ImageView specialOffersImage = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersImage == null) {
        break missingId;
      }

      // A missing animation view fails the whole bind, since every lookup here is required.
      id = R.id.specialOffersLottieView;
      LottieAnimationView specialOffersLottieView = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersLottieView == null) {
        break missingId;
      }

      id = R.id.special_offers_restaurants_recyclerview;
      RecyclerView specialOffersRestaurantsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersRestaurantsRecyclerview == null) {
        break missingId;
      }

      id = R.id.special_offers_sub_title;
      TextView specialOffersSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersSubTitle == null) {
        break missingId;
      }

      // specialOffersTimerView is resolved separately from specialOffersCounterView above; both
      // ids must exist in the layout.
      id = R.id.special_offers_timer_view;
      ConstraintLayout specialOffersTimerView = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersTimerView == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all fourteen lookups returned views.
      id = R.id.special_offers_user_name;
      TextView specialOffersUserName = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after every child was found.
      return new ActivityFoodSpecialOffersBinding((ConstraintLayout) rootView, counterMinutes,
          counterSeconds, dots, sectionTitle, sectionTitleSeeAllButton,
          sectionTitleSeeAllButtonArrow, specialOffersCloseButton, specialOffersCounterView,
          specialOffersImage, specialOffersLottieView, specialOffersRestaurantsRecyclerview,
          specialOffersSubTitle, specialOffersTimerView, specialOffersUserName);
    }
    // getResourceName turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFoodSpecialOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored because there is no
    // parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params; attaching is then done by
    // hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_food_special_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
