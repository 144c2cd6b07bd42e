/*
 * Binds FoodRateOrderActivity's toolbar, scroll container, order summary views, basket view, send
 * and skip buttons, progress view and a frame layout by id from the given root view. Some ids
 * carry other layouts' prefixes, so the root passed in must contain those layouts' views as well
 * as this screen's own.
 */
package com.dorvano.getirfood.feature.foodrateorder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.zaltario.view.GAMiniProgressView;

public class FoodRateOrderActivity_ViewBinding implements Unbinder {

    public FoodRateOrderActivity_ViewBinding(FoodRateOrderActivity activity, View source) {
        activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.ga_toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_titleTextView, "field 'mToolbarTitleTextView'", TextView.class);
        activity.mContainerScrollView = Utils.findRequiredViewAsType(source, R.id.foodrateorder_containerScroll, "field 'mContainerScrollView'", NestedScrollView.class);
        activity.mAddressIconImageView = Utils.findRequiredViewAsType(source, R.id.layoutorder_addressIconImageView, "field 'mAddressIconImageView'", ImageView.class);
        activity.mDateTextView = Utils.findRequiredViewAsType(source, R.id.layoutorder_dateTextView, "field 'mDateTextView'", TextView.class);
        activity.mDestinationAddressTextView = Utils.findRequiredViewAsType(source, R.id.layoutorder_destinationAddressTextView, "field 'mDestinationAddressTextView'", TextView.class);
        // Bound without a type, so the field is a plain View even though its id and name refer to
        // a basket.
        activity.mGABasketView = Utils.findRequiredView(source,R.id.include_gaBasket, "field 'mGABasketView'" );
        activity.mSendButton = Utils.findRequiredViewAsType(source,R.id.rateorder_sendButton, "field 'mSendButton'", Button.class);
        // The cast is to Button, so the view under this id must be a Button or a subclass of it. A
        // plain TextView would make binding throw.
        activity.mSkipView = Utils.findRequiredViewAsType(source, R.id.rateorder_skipTextView, "field 'mSkipView'", Button.class);
        activity.mMiniProgressView = Utils.findRequiredViewAsType(source, R.id.rateorder_loadingGAMiniProgressView, "field 'mMiniProgressView'", GAMiniProgressView.class);
        // Typed as FrameLayout, so the activity receives the layout itself, not anything placed
        // inside it.
        activity.mRateCourierFragment = Utils.findRequiredViewAsType(source, R.id.foodrateorder_frameLayout,"field 'mRateCourierFragment'" , FrameLayout.class);


    }

    @Override
    public void unbind() {
    }
}
