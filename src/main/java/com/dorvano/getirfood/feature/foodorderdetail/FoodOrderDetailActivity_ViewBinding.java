/*
 * Binds the food-order detail activity to its layout: the constructor looks up each view id under
 * source and stores the result in a field of the target activity. Lookups run in a fixed order,
 * from the toolbar through courier, status, products, restaurant, amounts, payment, address and
 * promo to the two bottom buttons, and any failure stops the pass there. Several ids carry other
 * layouts' prefixes, yet they are searched in the same source tree as the rest. The class holds no
 * state of its own.
 */
package com.dorvano.getirfood.feature.foodorderdetail;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;
import com.zaltario.view.GALiveSupportButton;

public class FoodOrderDetailActivity_ViewBinding implements Unbinder {

    /**
     * Every call is a required lookup: if an id is absent under source, or a typed lookup finds a
     * view of another type, an exception naming the field is thrown and the fields after it stay
     * unassigned.
     */
    public FoodOrderDetailActivity_ViewBinding(FoodOrderDetailActivity target, View source) {
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.ga_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_titleTextView, "field 'mToolbarTitleTextView'", TextView.class);
        // The ga_toolbar_ ids are the same ones used by the other activities' bindings, so a
        // toolbar with these ids must be part of this screen's tree too.
        target.mClearIconImageView = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_clearIconImageView, "field 'mClearIconImageView'", ImageView.class);
        target.mDestinationAddressSectionLinearLayout = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_destinationAddressSectionLinearLayout, "field 'mDestinationAddressSectionLinearLayout'", LinearLayout.class);
        target.mRootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_rootConstraintLayout, "field 'mRootConstraintLayout'", ConstraintLayout.class);
        target.mParentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_parentConstraintLayout, "field 'mParentConstraintLayout'", ConstraintLayout.class);
        target.mCourierSectionLinearLayout = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_courierSectionLinearLayout, "field 'mCourierSectionLinearLayout'", LinearLayout.class);
        target.mCourierImageView = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_courierImageView, "field 'mCourierImageView'", ImageView.class);
        target.mCourierNameTextView = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_courierNameTextView, "field 'mCourierNameTextView'", TextView.class);
        // The courier rating bar is found by the include_rateminibar id and kept as a plain View,
        // so whatever view sits at that id is accepted without a cast.
        target.mCourierRateStarView = Utils.findRequiredView(source, R.id.include_rateminibar, "field 'mCourierRateStarView'");
        target.mCourierRateButton = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_courierRateButton, "field 'mCourierRateButton'", Button.class);
        target.mCourierClickConsumerFrameLayout = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_courierClickFrameLayout, "field 'mCourierClickConsumerFrameLayout'", FrameLayout.class);
        target.mStatusSectionLinearLayout = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_orderStatusSectionLinearLayout, "field 'mStatusSectionLinearLayout'", LinearLayout.class);
        // The order status views come from ids with the layoutorderstatus_ prefix; lookup is by id
        // across the whole source tree, and if an id occurs more than once the first match found
        // is the one bound.
        target.mStatusImageView = Utils.findRequiredViewAsType(source, R.id.layoutorderstatus_deliveryIconImageView, "field 'mStatusImageView'", ImageView.class);
        target.mRestaurantNameTextView = Utils.findRequiredViewAsType(source, R.id.layoutorderstatus_restaurantNameTextView, "field 'mRestaurantNameTextView'", TextView.class);
        target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.layoutorderstatus_orderStatusTextView, "field 'mStatusTextView'", TextView.class);
        target.mCheckoutDateTextView = Utils.findRequiredViewAsType(source, R.id.layoutorderstatus_dateTextView, "field 'mCheckoutDateTextView'", TextView.class);
        // Typed as ForegroundConstraintLayout, so the view at this id must be that class or a
        // subclass of it.
        target.mStatusParentView = Utils.findRequiredViewAsType(source, R.id.layoutorderstatus_parentView, "field 'mStatusParentView'", ForegroundConstraintLayout.class);
        target.mStatusTrackButton = Utils.findRequiredViewAsType(source, R.id.layoutorderstatus_trackButton, "field 'mStatusTrackButton'", Button.class);
        target.mProductsSectionLinearLayout = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_productsSectionLinearLayout, "field 'mProductsSectionLinearLayout'", LinearLayout.class);
        target.mProductsSectionTitleTextView = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_productsSectionTitleTextView, "field 'mProductsSectionTitleTextView'", TextView.class);
        // The restaurant holder and its click-consumer frame are bound from ids with the
        // experience name, so field names and ids differ here.
        target.mRestaurantHolderLinearLayout = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_experienceSectionLinearLayout, "field 'mRestaurantHolderLinearLayout'", LinearLayout.class);
        target.mRestaurantClickConsumerFrameLayout = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_experienceClickFrameLayout, "field 'mRestaurantClickConsumerFrameLayout'", FrameLayout.class);
        target.mRestaurantTitleTextView = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_restaurantTitleTextView, "field 'mRestaurantTitleTextView'", TextView.class);
        // The restaurant rating bar, like the courier one, is kept as a plain View without a type
        // check.
        target.mRestaurantRateStarView = Utils.findRequiredView(source, R.id.foodorderdetail_restaurantRateBar, "field 'mRestaurantRateStarView'");
        target.mRestaurantRateButton = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_restaurantRateButton, "field 'mRestaurantRateButton'", Button.class);
        target.mRestaurantRouteImageView = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_restaurantRouteImageView, "field 'mRestaurantRouteImageView'", ImageView.class);
        target.mContainerScroll = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_containerScroll, "field 'mContainerScroll'", NestedScrollView.class);
        target.mFoodItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_foodItemRecyclerView, "field 'mFoodItemRecyclerView'", RecyclerView.class);
        target.mAmountsLinearLayout = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_amountsLinearLayout, "field 'mAmountsLinearLayout'", LinearLayout.class);
        target.mAmountsSectionLinearLayout = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_amountsSectionLinearLayout, "field 'mAmountsSectionLinearLayout'", LinearLayout.class);
        target.mPaymentOptionConstraintLayout = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_paymentOptionConstraintLayout, "field 'mPaymentOptionConstraintLayout'", ConstraintLayout.class);
        // Payment option icon, name and number come from layoutpaymentoption_ ids, while the
        // Masterpass image below uses a foodorderdetail_ id.
        target.mPaymentOptionIconImageView = Utils.findRequiredViewAsType(source, R.id.layoutpaymentoption_iconImageView, "field 'mPaymentOptionIconImageView'", ImageView.class);
        target.mPaymentOptionNameTextView = Utils.findRequiredViewAsType(source, R.id.layoutpaymentoption_nameTextView, "field 'mPaymentOptionNameTextView'", TextView.class);
        target.mPaymentOptionNoTextView = Utils.findRequiredViewAsType(source, R.id.layoutpaymentoption_noTextView, "field 'mPaymentOptionNoTextView'", TextView.class);
        target.mPaymentOptionMasterpassImageView = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_paymentOptionMasterpassImageView, "field 'mPaymentOptionMasterpassImageView'", ImageView.class);
        // Two date fields are bound: mCheckoutDateTextView from a layoutorderstatus_ id and
        // mFoodOrderDateTextView below from a layoutorder_ id, so they are separate views.
        target.mAddressIconImageView = Utils.findRequiredViewAsType(source, R.id.layoutorder_addressIconImageView, "field 'mAddressIconImageView'", ImageView.class);
        target.mFoodOrderDateTextView = Utils.findRequiredViewAsType(source, R.id.layoutorder_dateTextView, "field 'mFoodOrderDateTextView'", TextView.class);
        target.mFoodOrderDestinationTextView = Utils.findRequiredViewAsType(source, R.id.layoutorder_destinationAddressTextView, "field 'mFoodOrderDestinationTextView'", TextView.class);
        target.mInvoiceImageView = Utils.findRequiredViewAsType(source, R.id.layoutorder_invoiceImageView, "field 'mInvoiceImageView'", ImageView.class);
        target.mPromoSectionLinearLayout = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_promoSectionLinearLayout, "field 'mPromoSectionLinearLayout'", LinearLayout.class);
        // The promo section's inner views use rowcampaign_ ids, so the campaign image, texts,
        // button image and clickable frame are looked up by those ids anywhere under source.
        target.mCampaignImageView = Utils.findRequiredViewAsType(source, R.id.rowcampaign_campaignImageView, "field 'mCampaignImageView'", ImageView.class);
        target.mCampaignTitleTextView = Utils.findRequiredViewAsType(source, R.id.rowcampaign_campaignTitleTextView, "field 'mCampaignTitleTextView'", TextView.class);
        target.mCampaignDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.rowcampaign_campaignDescriptionTextView, "field 'mCampaignDescriptionTextView'", TextView.class);
        target.mButtonImageView = Utils.findRequiredViewAsType(source, R.id.rowcampaign_buttonImageView, "field 'mButtonImageView'", ImageView.class);
        target.mClickableFrameLayout = Utils.findRequiredViewAsType(source, R.id.rowcampaign_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
        // Each bottom button is bound twice: the button view itself and a ConstraintLayout at a
        // separate clickable-view id.
        target.mLiveSupportButton = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_liveSupportButton, "field 'mLiveSupportButton'", GALiveSupportButton.class);
        target.mLiveSupportButtonClickableView = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_liveSupportButtonClickableView, "field 'mLiveSupportButtonClickableView'", ConstraintLayout.class);
        // The reorder button is typed as GALiveSupportButton, the same type as the live-support
        // button, so the view at its id has to be that class or a subclass.
        target.mReorderButton = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_reorderButton, "field 'mReorderButton'", GALiveSupportButton.class);
        target.mReorderButtonClickableView = Utils.findRequiredViewAsType(source, R.id.foodorderdetail_reorderButtonClickableView, "field 'mReorderButtonClickableView'", ConstraintLayout.class);
    }

    /**
     * Does nothing, so all fields keep the views assigned by the constructor after unbinding.
     */
    @Override
    public void unbind() {

    }
}
