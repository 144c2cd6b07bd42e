/*
 * Finds every view that FoodProductActivity uses, from the toolbar and product details to the
 * add-to-basket button, the full-screen image overlay and two progress views, and assigns each
 * straight to an activity field. All lookups happen in the constructor, which must get a root view
 * that already holds the screen's inflated layout. Each lookup is required: a missing id throws an
 * exception whose message quotes the field description string, such as "field 'mToolbar'".
 */
package com.dorvano.getirfood.feature.foodproduct;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.core.ui.customview.ZoomImageView;
import com.zaltario.view.GAMiniProgressView;

public class FoodProductActivity_ViewBinding implements Unbinder {

    /**
     * Lookups run from top to bottom and the first failure stops the rest, so a layout missing the
     * fifth id leaves only the first four fields assigned.
     */
    public FoodProductActivity_ViewBinding(FoodProductActivity activity, View source) {
        // findRequiredViewAsType casts the found view to the given class, and a view of another
        // type throws. The class named here must therefore be the layout's view class or one of
        // its superclasses.
        activity.mRootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.rootConstraintLayout, "field 'mRootConstraintLayout'", ConstraintLayout.class);
        activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.ga_toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_titleTextView, "field 'mToolbarTitleTextView'", TextView.class);
        // findRequiredView applies no cast, so the field is typed as a plain View.
        activity.mBlockerView = Utils.findRequiredView(source, R.id.foodproduct_blockerView, "field 'mBlockerView'");
        activity.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.foodproduct_nestedScrollView, "field 'mNestedScrollView'", ScrollView.class);
        activity.mSectionHolderLinearLayout = Utils.findRequiredViewAsType(source, R.id.foodproduct_sectionHolderLinearLayout, "field 'mSectionHolderLinearLayout'", LinearLayout.class);
        activity.mProductImageView = Utils.findRequiredViewAsType(source, R.id.foodproduct_productImageView, "field 'mProductImageView'", ImageView.class);
        activity.mNameTextView = Utils.findRequiredViewAsType(source, R.id.foodproduct_nameTextView, "field 'mNameTextView'", TextView.class);
        activity.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.foodproduct_descriptionTextView, "field 'mDescriptionTextView'", TextView.class);
        activity.mStruckPriceTextView = Utils.findRequiredViewAsType(source, R.id.foodproduct_struckPriceTextView, "field 'mStruckPriceTextView'", TextView.class);
        activity.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.foodproduct_priceTextView, "field 'mPriceTextView'", TextView.class);
        activity.mAmountHolderLinearLayout = Utils.findRequiredViewAsType(source, R.id.foodproduct_amountHolderLinearLayout, "field 'mAmountHolderLinearLayout'", LinearLayout.class);
        activity.mAmountTextView = Utils.findRequiredViewAsType(source, R.id.foodproduct_amountTextView, "field 'mAmountTextView'", TextView.class);
        activity.mFullScreenImageConstraintLayout = Utils.findRequiredViewAsType(source, R.id.foodproduct_fullScreenImageConstraintLayout, "field 'mFullScreenImageConstraintLayout'", ConstraintLayout.class);
        activity.mFullScreenImageCloseImageView = Utils.findRequiredViewAsType(source, R.id.foodproduct_fullScreenImageCloseImageView, "field 'mFullScreenImageCloseImageView'", ImageView.class);
        // The cast targets ZoomImageView, so a plain ImageView under this id would make binding
        // throw.
        activity.mFullScreenImageView = Utils.findRequiredViewAsType(source, R.id.foodproduct_fullScreenImageView, "field 'mFullScreenImageView'", ZoomImageView.class);
        activity.mAddToBasketButtonConstraintLayout = Utils.findRequiredViewAsType(source, R.id.foodproduct_addToBasketButtonConstraintLayout, "field 'mAddToBasketButtonConstraintLayout'", ConstraintLayout.class);
        activity.mAddToBasketGAMiniProgressView = Utils.findRequiredViewAsType(source, R.id.foodproduct_addToBasketGAMiniProgressView, "field 'mAddToBasketGAMiniProgressView'", GAMiniProgressView.class);
        activity.mAddToBasketTextView = Utils.findRequiredViewAsType(source, R.id.foodproduct_addToBasketTextView, "field 'mAddToBasketTextView'", TextView.class);
        activity.mAddToBasketButtonFrameLayout = Utils.findRequiredViewAsType(source, R.id.foodproduct_addToBasketButtonFrameLayout, "field 'mAddToBasketButtonFrameLayout'", FrameLayout.class);
        activity.mButtonLayoutAboveShadowView = Utils.findRequiredView(source, R.id.foodproduct_buttonLayoutAboveShadowView, "field 'mButtonLayoutAboveShadowView'");
        // This second GAMiniProgressView has its own id, distinct from the add-to-basket one, so
        // the two fields never refer to the same view.
        activity.mContentGAMiniProgressView = Utils.findRequiredViewAsType(source, R.id.foodproduct_GAMiniProgressView, "field 'mContentGAMiniProgressView'", GAMiniProgressView.class);
    }

    @Override
    public void unbind() {
    }
}
