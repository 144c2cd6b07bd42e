/*
 * Wraps the activity_artisan_loyalty_detail layout so callers reach its views through typed final
 * fields. Control runs one way. Either inflate overload inflates
 * R.layout.activity_artisan_loyalty_detail, attaches the result to a parent only when asked, and
 * hands the root to bind. bind looks up 31 descendants by id, casts the root, and passes
 * everything to the constructor. bind can also be called alone on a view inflated elsewhere.
 * Instances share no state; each holds fixed references into one inflated tree, and a missing view
 * aborts construction with an exception instead of leaving a field null.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;
import com.dorvano.core.ui.customview.GANestedWebView;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirartisan.ui.customview.loyalty.LoyaltyProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaltario.view.GAExpandableLayout;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanLoyaltyDetailBinding implements ViewBinding {
  /**
   * The inflated layout's root. bind fills it by casting rootView to CoordinatorLayout, so a
   * layout with any other root type fails inside bind with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LinearLayout aboutLoyaltyLinearLayout;

  @NonNull
  public final GANestedWebView aboutLoyaltyNestedWebView;

  @NonNull
  public final TextView aboutLoyaltyTitleTextView;

  @NonNull
  public final ConstraintLayout actionButtonConstraintLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView buttonText;

  /**
   * Refers to the same CoordinatorLayout instance as root, because bind derives it by casting
   * rootView rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View categoriesDivider;

  /**
   * A ConstraintLayout Group is found by id like any other child; visibility set on it is applied
   * to the views the layout lists as its members.
   */
  @NonNull
  public final Group categoriesGroup;

  @NonNull
  public final LoyaltyProgressView categoriesProgressBar;

  @NonNull
  public final TextView categoriesTitleTextView;

  @NonNull
  public final LottieAnimationView chevronAnimationView;

  @NonNull
  public final CardView chevronLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView expandImageView;

  @NonNull
  public final TextView gotoShopButton;

  @NonNull
  public final ConstraintLayout gotoShopConstraintLayout;

  @NonNull
  public final TextView loyaltyDescriptionTextView;

  @NonNull
  public final NestedScrollView loyaltyDetailNestedScrollView;

  @NonNull
  public final GARoundedImageView loyaltyImageView;

  @NonNull
  public final ConstraintLayout loyaltyInfoDetailLayout;

  @NonNull
  public final LoyaltyProgressView loyaltySmartProgressBar;

  @NonNull
  public final TextView loyaltyTitleTextView;

  @NonNull
  public final ConstraintLayout orderHistoryConstraintLayout;

  @NonNull
  public final View orderHistoryDivider;

  @NonNull
  public final GAExpandableLayout orderHistoryExpandableLayout;

  @NonNull
  public final ImageView orderHistoryImageView;

  @NonNull
  public final RecyclerView orderHistoryRecyclerView;

  @NonNull
  public final TextView orderHistoryTitleTextView;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final TextView totalOrderTextView;

  /**
   * A ConstraintLayout Barrier is a View with an id, so the lookup treats it like any other child,
   * and its absence aborts bind just the same.
   */
  @NonNull
  public final Barrier userProgressBarrier;

  /**
   * Takes every view in a fixed positional order that bind's call must match. Several parameters
   * share a type (TextView, ConstraintLayout, View), so swapping two arguments still compiles but
   * binds the wrong view to a field. Adding a view means adding a field, a parameter here, and a
   * lookup and argument in bind, all at matching positions.
   */
  public ActivityArtisanLoyaltyDetailBinding(@NonNull CoordinatorLayout root,
      @NonNull LinearLayout aboutLoyaltyLinearLayout,
      @NonNull GANestedWebView aboutLoyaltyNestedWebView,
      @NonNull TextView aboutLoyaltyTitleTextView,
      @NonNull ConstraintLayout actionButtonConstraintLayout, @NonNull AppBarLayout appBar,
      @NonNull TextView buttonText, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View categoriesDivider, @NonNull Group categoriesGroup,
      @NonNull LoyaltyProgressView categoriesProgressBar,
      @NonNull TextView categoriesTitleTextView,
      @NonNull LottieAnimationView chevronAnimationView, @NonNull CardView chevronLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView expandImageView,
      @NonNull TextView gotoShopButton, @NonNull ConstraintLayout gotoShopConstraintLayout,
      @NonNull TextView loyaltyDescriptionTextView,
      @NonNull NestedScrollView loyaltyDetailNestedScrollView,
      @NonNull GARoundedImageView loyaltyImageView,
      @NonNull ConstraintLayout loyaltyInfoDetailLayout,
      @NonNull LoyaltyProgressView loyaltySmartProgressBar,
      @NonNull TextView loyaltyTitleTextView,
      @NonNull ConstraintLayout orderHistoryConstraintLayout, @NonNull View orderHistoryDivider,
      @NonNull GAExpandableLayout orderHistoryExpandableLayout,
      @NonNull ImageView orderHistoryImageView,
      @NonNull RecyclerView orderHistoryRecyclerView,
      @NonNull TextView orderHistoryTitleTextView, @NonNull GetirToolBar toolbar,
      @NonNull TextView totalOrderTextView, @NonNull Barrier userProgressBarrier) {
    this.root = root;
    this.aboutLoyaltyLinearLayout = aboutLoyaltyLinearLayout;
    this.aboutLoyaltyNestedWebView = aboutLoyaltyNestedWebView;
    this.aboutLoyaltyTitleTextView = aboutLoyaltyTitleTextView;
    this.actionButtonConstraintLayout = actionButtonConstraintLayout;
    this.appBar = appBar;
    this.buttonText = buttonText;
    this.coordinatorLayout = coordinatorLayout;
    this.categoriesDivider = categoriesDivider;
    this.categoriesGroup = categoriesGroup;
    this.categoriesProgressBar = categoriesProgressBar;
    this.categoriesTitleTextView = categoriesTitleTextView;
    this.chevronAnimationView = chevronAnimationView;
    this.chevronLayout = chevronLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.expandImageView = expandImageView;
    this.gotoShopButton = gotoShopButton;
    this.gotoShopConstraintLayout = gotoShopConstraintLayout;
    this.loyaltyDescriptionTextView = loyaltyDescriptionTextView;
    this.loyaltyDetailNestedScrollView = loyaltyDetailNestedScrollView;
    this.loyaltyImageView = loyaltyImageView;
    this.loyaltyInfoDetailLayout = loyaltyInfoDetailLayout;
    this.loyaltySmartProgressBar = loyaltySmartProgressBar;
    this.loyaltyTitleTextView = loyaltyTitleTextView;
    this.orderHistoryConstraintLayout = orderHistoryConstraintLayout;
    this.orderHistoryDivider = orderHistoryDivider;
    this.orderHistoryExpandableLayout = orderHistoryExpandableLayout;
    this.orderHistoryImageView = orderHistoryImageView;
    this.orderHistoryRecyclerView = orderHistoryRecyclerView;
    this.orderHistoryTitleTextView = orderHistoryTitleTextView;
    this.toolbar = toolbar;
    this.totalOrderTextView = totalOrderTextView;
    this.userProgressBarrier = userProgressBarrier;
  }

  /**
   * Returns the outermost view of the layout, the one to hand to setContentView or to return from
   * a fragment's onCreateView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container
   * from which to build LayoutParams for the root's layout_ attributes, so whichever container
   * later receives the root supplies them.
   */
  @NonNull
  public static ActivityArtisanLoyaltyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views. When attachToParent is true, parent must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static ActivityArtisanLoyaltyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which bind needs. parent is still passed so the root's LayoutParams are built for
    // that container type.
    View root = inflater.inflate(R.layout.activity_artisan_loyalty_detail, parent, false);
    // Attaching by hand afterwards gives the same tree as inflating with attachToRoot true, while
    // keeping the reference to the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree already holds these ids, such as one inflated elsewhere. It
   * neither inflates nor attaches anything, and it either returns a binding with every field set
   * or throws.
   */
  @NonNull
  public static ActivityArtisanLoyaltyDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup returns null and breaks out, id
      // still holds that lookup's resource id for the error message below.
      id = R.id.aboutLoyaltyLinearLayout;
      // ViewBindings.findChildViewById searches rootView's descendants, not rootView itself, which
      // is why the root is obtained by a cast instead of a lookup.
      LinearLayout aboutLoyaltyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLoyaltyLinearLayout == null) {
        break missingId;
      }

      id = R.id.aboutLoyaltyNestedWebView;
      GANestedWebView aboutLoyaltyNestedWebView = ViewBindings.findChildViewById(rootView, id);
      if (aboutLoyaltyNestedWebView == null) {
        break missingId;
      }

      id = R.id.aboutLoyaltyTitleTextView;
      TextView aboutLoyaltyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutLoyaltyTitleTextView == null) {
        break missingId;
      }

      id = R.id.actionButtonConstraintLayout;
      ConstraintLayout actionButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // No lookup is needed here because this field is rootView itself. A root that is not a
      // CoordinatorLayout throws ClassCastException at this cast, after the six lookups above have
      // already succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.categoriesDivider;
      View categoriesDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoriesDivider == null) {
        break missingId;
      }

      id = R.id.categoriesGroup;
      Group categoriesGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoriesGroup == null) {
        break missingId;
      }

      id = R.id.categoriesProgressBar;
      LoyaltyProgressView categoriesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (categoriesProgressBar == null) {
        break missingId;
      }

      id = R.id.categoriesTitleTextView;
      TextView categoriesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitleTextView == null) {
        break missingId;
      }

      id = R.id.chevronAnimationView;
      LottieAnimationView chevronAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (chevronAnimationView == null) {
        break missingId;
      }

      id = R.id.chevronLayout;
      CardView chevronLayout = ViewBindings.findChildViewById(rootView, id);
      if (chevronLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.expandImageView;
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      id = R.id.gotoShopButton;
      TextView gotoShopButton = ViewBindings.findChildViewById(rootView, id);
      if (gotoShopButton == null) {
        break missingId;
      }

      id = R.id.gotoShopConstraintLayout;
      ConstraintLayout gotoShopConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotoShopConstraintLayout == null) {
        break missingId;
      }

      id = R.id.loyaltyDescriptionTextView;
      TextView loyaltyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.loyaltyDetailNestedScrollView;
      NestedScrollView loyaltyDetailNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDetailNestedScrollView == null) {
        break missingId;
      }

      id = R.id.loyaltyImageView;
      GARoundedImageView loyaltyImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyImageView == null) {
        break missingId;
      }

      id = R.id.loyaltyInfoDetailLayout;
      ConstraintLayout loyaltyInfoDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoDetailLayout == null) {
        break missingId;
      }

      id = R.id.loyaltySmartProgressBar;
      LoyaltyProgressView loyaltySmartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySmartProgressBar == null) {
        break missingId;
      }

      id = R.id.loyaltyTitleTextView;
      TextView loyaltyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderHistoryConstraintLayout;
      ConstraintLayout orderHistoryConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryDivider;
      View orderHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDivider == null) {
        break missingId;
      }

      id = R.id.orderHistoryExpandableLayout;
      GAExpandableLayout orderHistoryExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryExpandableLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryImageView;
      ImageView orderHistoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryImageView == null) {
        break missingId;
      }

      id = R.id.orderHistoryRecyclerView;
      RecyclerView orderHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderHistoryTitleTextView;
      TextView orderHistoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalOrderTextView;
      TextView totalOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderTextView == null) {
        break missingId;
      }

      id = R.id.userProgressBarrier;
      Barrier userProgressBarrier = ViewBindings.findChildViewById(rootView, id);
      if (userProgressBarrier == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The cast of rootView here always
      // succeeds, because the same cast already ran for coordinatorLayout.
      return new ActivityArtisanLoyaltyDetailBinding((CoordinatorLayout) rootView,
          aboutLoyaltyLinearLayout, aboutLoyaltyNestedWebView, aboutLoyaltyTitleTextView,
          actionButtonConstraintLayout, appBar, buttonText, coordinatorLayout, categoriesDivider,
          categoriesGroup, categoriesProgressBar, categoriesTitleTextView, chevronAnimationView,
          chevronLayout, collapsingToolbar, expandImageView, gotoShopButton, gotoShopConstraintLayout,
          loyaltyDescriptionTextView, loyaltyDetailNestedScrollView, loyaltyImageView,
          loyaltyInfoDetailLayout, loyaltySmartProgressBar, loyaltyTitleTextView,
          orderHistoryConstraintLayout, orderHistoryDivider, orderHistoryExpandableLayout,
          orderHistoryImageView, orderHistoryRecyclerView, orderHistoryTitleTextView, toolbar,
          totalOrderTextView, userProgressBarrier);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, a missing toolbar yields "Missing required view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, so callers never receive
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
