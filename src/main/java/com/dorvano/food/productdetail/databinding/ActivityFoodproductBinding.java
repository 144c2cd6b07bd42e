/*
 * Holds direct references to the views of the product screen layout so that callers read fields
 * instead of calling findViewById. Both inflate overloads inflate R.layout.activity_foodproduct
 * and hand the root to bind. bind looks up each required id in a fixed order and then either
 * builds an instance from the found views or throws on the first id it cannot find. The root must
 * be a ConstraintLayout, and it fills both rootView and scLayout. The include_incdecbutton subtree
 * is wrapped in its own nested binding. All fields are final and set once in the constructor.
 */
package com.dorvano.food.productdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.view.photogallery.ZoomImageView;
import com.dorvano.food.productdetail.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaltario.view.GAMiniProgressView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot(). Every field is
 * public and final, so callers read views directly but cannot reassign them.
 */
public final class ActivityFoodproductBinding implements ViewBinding {
  /**
   * This is the inflated root. bind casts it to ConstraintLayout and stores the same object in
   * scLayout, so the two fields always refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ComposeView composeStepperContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout foodproductAddToBasketButtonConstraintLayout;

  @NonNull
  public final FrameLayout foodproductAddToBasketButtonFrameLayout;

  @NonNull
  public final GAMiniProgressView foodproductAddToBasketGAMiniProgressView;

  @NonNull
  public final TextView foodproductAddToBasketTextView;

  @NonNull
  public final View foodproductAmountBackgroundView;

  @NonNull
  public final LinearLayout foodproductAmountHolderLinearLayout;

  @NonNull
  public final TextView foodproductAmountTextView;

  @NonNull
  public final View foodproductBlockerView;

  @NonNull
  public final View foodproductButtonLayoutAboveShadowView;

  @NonNull
  public final TextView foodproductDescriptionTextView;

  @NonNull
  public final ImageView foodproductFullScreenImageCloseImageView;

  @NonNull
  public final ConstraintLayout foodproductFullScreenImageConstraintLayout;

  @NonNull
  public final ZoomImageView foodproductFullScreenImageView;

  @NonNull
  public final GAMiniProgressView foodproductGAMiniProgressView;

  @NonNull
  public final TextView foodproductNameTextView;

  @NonNull
  public final NestedScrollView foodproductNestedScrollView;

  @NonNull
  public final RecyclerView foodproductOptionCategoryRecyclerView;

  @NonNull
  public final TextView foodproductPriceTextView;

  @NonNull
  public final ImageFilterView foodproductProductImageView;

  @NonNull
  public final LinearLayout foodproductSectionHolderLinearLayout;

  @NonNull
  public final TextView foodproductStruckPriceTextView;

  @NonNull
  public final TextView foodproductStructAmountTextView;

  @NonNull
  public final ImageView headerLayoutDefaultLeftArrowImageView;

  /**
   * Unlike the other fields, this holds a nested binding built from the include_incdecbutton view,
   * so views inside that include are reached through its fields.
   */
  @NonNull
  public final LayoutOptioncategoryincdecbuttonBinding includeIncdecbutton;

  @NonNull
  public final TextView productDetailTotalAmount;

  @NonNull
  public final ConstraintLayout productInfoViewHolder;

  @NonNull
  public final AppBarLayout restaurantMenuAppbarLayout;

  /**
   * This androidx Toolbar is found by R.id.restaurant_menu_toolbar. It is a separate view from the
   * toolbar field, which bind finds by R.id.toolbar.
   */
  @NonNull
  public final Toolbar restaurantMenuToolbar;

  /**
   * This field is not looked up by id. bind assigns the root itself here, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout scLayout;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityFoodproductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ComposeView composeStepperContainer, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout foodproductAddToBasketButtonConstraintLayout,
      @NonNull FrameLayout foodproductAddToBasketButtonFrameLayout,
      @NonNull GAMiniProgressView foodproductAddToBasketGAMiniProgressView,
      @NonNull TextView foodproductAddToBasketTextView,
      @NonNull View foodproductAmountBackgroundView,
      @NonNull LinearLayout foodproductAmountHolderLinearLayout,
      @NonNull TextView foodproductAmountTextView, @NonNull View foodproductBlockerView,
      @NonNull View foodproductButtonLayoutAboveShadowView,
      @NonNull TextView foodproductDescriptionTextView,
      @NonNull ImageView foodproductFullScreenImageCloseImageView,
      @NonNull ConstraintLayout foodproductFullScreenImageConstraintLayout,
      @NonNull ZoomImageView foodproductFullScreenImageView,
      @NonNull GAMiniProgressView foodproductGAMiniProgressView,
      @NonNull TextView foodproductNameTextView, @NonNull NestedScrollView foodproductNestedScrollView,
      @NonNull RecyclerView foodproductOptionCategoryRecyclerView,
      @NonNull TextView foodproductPriceTextView,
      @NonNull ImageFilterView foodproductProductImageView,
      @NonNull LinearLayout foodproductSectionHolderLinearLayout,
      @NonNull TextView foodproductStruckPriceTextView,
      @NonNull TextView foodproductStructAmountTextView,
      @NonNull ImageView headerLayoutDefaultLeftArrowImageView,
      @NonNull LayoutOptioncategoryincdecbuttonBinding includeIncdecbutton,
      @NonNull TextView productDetailTotalAmount, @NonNull ConstraintLayout productInfoViewHolder,
      @NonNull AppBarLayout restaurantMenuAppbarLayout, @NonNull Toolbar restaurantMenuToolbar,
      @NonNull ConstraintLayout scLayout, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.collapsingLayout = collapsingLayout;
    this.composeStepperContainer = composeStepperContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.foodproductAddToBasketButtonConstraintLayout = foodproductAddToBasketButtonConstraintLayout;
    this.foodproductAddToBasketButtonFrameLayout = foodproductAddToBasketButtonFrameLayout;
    this.foodproductAddToBasketGAMiniProgressView = foodproductAddToBasketGAMiniProgressView;
    this.foodproductAddToBasketTextView = foodproductAddToBasketTextView;
    this.foodproductAmountBackgroundView = foodproductAmountBackgroundView;
    this.foodproductAmountHolderLinearLayout = foodproductAmountHolderLinearLayout;
    this.foodproductAmountTextView = foodproductAmountTextView;
    this.foodproductBlockerView = foodproductBlockerView;
    this.foodproductButtonLayoutAboveShadowView = foodproductButtonLayoutAboveShadowView;
    this.foodproductDescriptionTextView = foodproductDescriptionTextView;
    this.foodproductFullScreenImageCloseImageView = foodproductFullScreenImageCloseImageView;
    this.foodproductFullScreenImageConstraintLayout = foodproductFullScreenImageConstraintLayout;
    this.foodproductFullScreenImageView = foodproductFullScreenImageView;
    this.foodproductGAMiniProgressView = foodproductGAMiniProgressView;
    this.foodproductNameTextView = foodproductNameTextView;
    this.foodproductNestedScrollView = foodproductNestedScrollView;
    this.foodproductOptionCategoryRecyclerView = foodproductOptionCategoryRecyclerView;
    this.foodproductPriceTextView = foodproductPriceTextView;
    this.foodproductProductImageView = foodproductProductImageView;
    this.foodproductSectionHolderLinearLayout = foodproductSectionHolderLinearLayout;
    this.foodproductStruckPriceTextView = foodproductStruckPriceTextView;
    this.foodproductStructAmountTextView = foodproductStructAmountTextView;
    this.headerLayoutDefaultLeftArrowImageView = headerLayoutDefaultLeftArrowImageView;
    this.includeIncdecbutton = includeIncdecbutton;
    this.productDetailTotalAmount = productDetailTotalAmount;
    this.productInfoViewHolder = productInfoViewHolder;
    this.restaurantMenuAppbarLayout = restaurantMenuAppbarLayout;
    this.restaurantMenuToolbar = restaurantMenuToolbar;
    this.scLayout = scLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returning ConstraintLayout narrows the View return type declared by ViewBinding.getRoot, so
   * callers need no cast to use the root as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating with no parent and no attachment. With a null parent,
   * LayoutInflater creates no LayoutParams for the root, and the returned root has no parent until
   * the caller attaches it.
   */
  @NonNull
  public static ActivityFoodproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, and binds it. When attachToParent is true, parent
   * must be non-null, because the root is added with parent.addView.
   */
  @NonNull
  public static ActivityFoodproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type without adding it yet. Attachment is done by hand below, so the value
    // passed to bind is always the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_foodproduct, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params set during inflation.
      parent.addView(root);
    }
    // bind throws if any required id is absent from the inflated tree. If attachToParent was true,
    // the root has already been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. rootView must be a ConstraintLayout, or the
   * casts below throw ClassCastException. It must also contain each required id, or a
   * NullPointerException names the first one missing.
   */
  @NonNull
  public static ActivityFoodproductBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup, so after a break
    // it names the view that was not found.
    int id;
    // In this labeled block, any failed lookup breaks out to the error path after the block, and
    // only full success reaches the return inside it. The method therefore never returns a partly
    // filled binding.
    missingId: {
      id = R.id.collapsing_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing has the id. Generic inference casts the result to the declared type, so
      // a view of another class with this id throws ClassCastException instead of breaking out.
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent the error names the
      // earliest in the sequence. For example, with both composeStepperContainer and toolbar
      // absent, the message names composeStepperContainer.
      id = R.id.composeStepperContainer;
      ComposeView composeStepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeStepperContainer == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.foodproduct_addToBasketButtonConstraintLayout;
      ConstraintLayout foodproductAddToBasketButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodproductAddToBasketButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.foodproduct_addToBasketButtonFrameLayout;
      FrameLayout foodproductAddToBasketButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodproductAddToBasketButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.foodproduct_addToBasketGAMiniProgressView;
      GAMiniProgressView foodproductAddToBasketGAMiniProgressView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductAddToBasketGAMiniProgressView == null) {
        break missingId;
      }

      id = R.id.foodproduct_addToBasketTextView;
      TextView foodproductAddToBasketTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductAddToBasketTextView == null) {
        break missingId;
      }

      id = R.id.foodproduct_amountBackgroundView;
      View foodproductAmountBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductAmountBackgroundView == null) {
        break missingId;
      }

      id = R.id.foodproduct_amountHolderLinearLayout;
      LinearLayout foodproductAmountHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodproductAmountHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.foodproduct_amountTextView;
      TextView foodproductAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductAmountTextView == null) {
        break missingId;
      }

      id = R.id.foodproduct_blockerView;
      View foodproductBlockerView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductBlockerView == null) {
        break missingId;
      }

      id = R.id.foodproduct_buttonLayoutAboveShadowView;
      View foodproductButtonLayoutAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductButtonLayoutAboveShadowView == null) {
        break missingId;
      }

      id = R.id.foodproduct_descriptionTextView;
      TextView foodproductDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.foodproduct_fullScreenImageCloseImageView;
      ImageView foodproductFullScreenImageCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductFullScreenImageCloseImageView == null) {
        break missingId;
      }

      id = R.id.foodproduct_fullScreenImageConstraintLayout;
      ConstraintLayout foodproductFullScreenImageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodproductFullScreenImageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.foodproduct_fullScreenImageView;
      ZoomImageView foodproductFullScreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductFullScreenImageView == null) {
        break missingId;
      }

      // This id, R.id.foodproduct_GAMiniProgressView, differs from
      // foodproduct_addToBasketGAMiniProgressView looked up earlier, so the two progress views
      // fill separate fields.
      id = R.id.foodproduct_GAMiniProgressView;
      GAMiniProgressView foodproductGAMiniProgressView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductGAMiniProgressView == null) {
        break missingId;
      }

      id = R.id.foodproduct_nameTextView;
      TextView foodproductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductNameTextView == null) {
        break missingId;
      }

      id = R.id.foodproduct_nestedScrollView;
      NestedScrollView foodproductNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductNestedScrollView == null) {
        break missingId;
      }

      id = R.id.foodproduct_optionCategoryRecyclerView;
      RecyclerView foodproductOptionCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductOptionCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.foodproduct_priceTextView;
      TextView foodproductPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductPriceTextView == null) {
        break missingId;
      }

      id = R.id.foodproduct_productImageView;
      ImageFilterView foodproductProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductProductImageView == null) {
        break missingId;
      }

      id = R.id.foodproduct_sectionHolderLinearLayout;
      LinearLayout foodproductSectionHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodproductSectionHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.foodproduct_struckPriceTextView;
      TextView foodproductStruckPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductStruckPriceTextView == null) {
        break missingId;
      }

      id = R.id.foodproduct_structAmountTextView;
      TextView foodproductStructAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductStructAmountTextView == null) {
        break missingId;
      }

      id = R.id.header_layout_default_left_arrow_image_view;
      ImageView headerLayoutDefaultLeftArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutDefaultLeftArrowImageView == null) {
        break missingId;
      }

      id = R.id.include_incdecbutton;
      // The include is first found as a plain View, because only its children matter to the nested
      // binding built next.
      View includeIncdecbutton = ViewBindings.findChildViewById(rootView, id);
      if (includeIncdecbutton == null) {
        break missingId;
      }
      // The nested bind runs on the include's root. If it throws, the exception leaves this method
      // directly and skips the id message below.
      LayoutOptioncategoryincdecbuttonBinding binding_includeIncdecbutton = LayoutOptioncategoryincdecbuttonBinding.bind(includeIncdecbutton);

      id = R.id.product_detail_total_amount;
      TextView productDetailTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTotalAmount == null) {
        break missingId;
      }

      id = R.id.product_infoViewHolder;
      ConstraintLayout productInfoViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (productInfoViewHolder == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_appbar_layout;
      AppBarLayout restaurantMenuAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuAppbarLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_toolbar;
      Toolbar restaurantMenuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuToolbar == null) {
        break missingId;
      }

      // No lookup is needed, because the root itself becomes this field. This cast and the one in
      // the return both require rootView to be a ConstraintLayout. Since the cast runs only after
      // all earlier lookups succeed, a wrong root type surfaces as ClassCastException here rather
      // than as a missing id.
      ConstraintLayout scLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      // This view is found by the plain id R.id.toolbar. Its class in the layout must match this
      // field's type, or the assignment throws.
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This return is reached only when every lookup succeeded. rootView and scLayout are passed
      // as the same object, and the nested binding goes in place of the include view.
      return new ActivityFoodproductBinding((ConstraintLayout) rootView, collapsingLayout,
          composeStepperContainer, coordinatorLayout,
          foodproductAddToBasketButtonConstraintLayout, foodproductAddToBasketButtonFrameLayout,
          foodproductAddToBasketGAMiniProgressView, foodproductAddToBasketTextView,
          foodproductAmountBackgroundView, foodproductAmountHolderLinearLayout,
          foodproductAmountTextView, foodproductBlockerView, foodproductButtonLayoutAboveShadowView,
          foodproductDescriptionTextView, foodproductFullScreenImageCloseImageView,
          foodproductFullScreenImageConstraintLayout, foodproductFullScreenImageView,
          foodproductGAMiniProgressView, foodproductNameTextView, foodproductNestedScrollView,
          foodproductOptionCategoryRecyclerView, foodproductPriceTextView,
          foodproductProductImageView, foodproductSectionHolderLinearLayout,
          foodproductStruckPriceTextView, foodproductStructAmountTextView,
          headerLayoutDefaultLeftArrowImageView, binding_includeIncdecbutton,
          productDetailTotalAmount, productInfoViewHolder, restaurantMenuAppbarLayout,
          restaurantMenuToolbar, scLayout, toolbar);
    }
    // id still holds the last value assigned, which is the one that failed. getResourceName turns
    // it into a name of the form package:type/entry, for example one ending in id/toolbar when the
    // toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and of both inflate overloads
    // can rely on a non-null result with every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
