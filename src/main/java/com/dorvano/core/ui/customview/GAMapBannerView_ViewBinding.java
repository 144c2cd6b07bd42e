/*
 * Binds the map banner's child views for ButterKnife. The constructor looks up each id inside
 * source and assigns the result to the matching field on target, casting it to the expected type.
 * The library's required-view lookups throw if an id is missing or has the wrong type, naming the
 * field in the error message. unbind does nothing, so the fields keep their references after it is
 * called.
 */
package com.dorvano.core.ui.customview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.maps.GAMapView;

public class GAMapBannerView_ViewBinding implements Unbinder {
    /**
     * The lookups run in declaration order, and each one needs its view to already exist under
     * source.
     */
    public GAMapBannerView_ViewBinding(GAMapBannerView target, View source) {
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.gamapbannerview_mapView, "field 'mMapView'", GAMapView.class);
        target.mOverlayConstraintLayout = Utils.findRequiredViewAsType(source, R.id.gamapbannerview_overlayConstraintLayout, "field 'mOverlayConstraintLayout'", ConstraintLayout.class);
        target.mErrorRippleFrameLayout = Utils.findRequiredViewAsType(source, R.id.gamapbannerview_errorRippleFrameLayout, "field 'mErrorRippleFrameLayout'", FrameLayout.class);
        target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.gamapbannerview_errorTextView, "field 'mErrorTextView'", TextView.class);
        target.mInfoConstraintLayout = Utils.findRequiredViewAsType(source, R.id.gamapbannerview_infoConstraintLayout, "field 'mInfoConstraintLayout'", ConstraintLayout.class);
        target.mMinBasketTextView = Utils.findRequiredViewAsType(source, R.id.gamapbannerview_minBasketTextView, "field 'mMinBasketTextView'", TextView.class);
        target.mMinBasketAmountTextView = Utils.findRequiredViewAsType(source, R.id.gamapbannerview_minBasketAmountTextView, "field 'mMinBasketAmountTextView'", TextView.class);
        // The divider is bound as a plain View, so no type check is made for it.
        target.mInfoDividerView = Utils.findRequiredView(source, R.id.gamapbannerview_infoDividerView, "field 'mInfoDividerView'");
        target.mDeliveryFeeTextView = Utils.findRequiredViewAsType(source, R.id.gamapbannerview_deliveryFeeTextView, "field 'mDeliveryFeeTextView'", TextView.class);
        target.mDeliveryFeeAmountTextView = Utils.findRequiredViewAsType(source, R.id.gamapbannerview_deliveryFeeAmountTextView, "field 'mDeliveryFeeAmountTextView'", TextView.class);
        // The no-location group binds its text, its container layout and its start and end images.
        target.mNoLocationInfoTextView = Utils.findRequiredViewAsType(source, R.id.gamapbannerview_nolocationinfo_text, "field 'mNoLocationInfoTextView'", TextView.class);
        target.mNoLocationInfoConstraintLayout = Utils.findRequiredViewAsType(source, R.id.gamapbannerview_nolocationinfo_layout, "field 'mNoLocationInfoConstraintLayout'", ConstraintLayout.class);
        target.mNoLocationInfoStartImage = Utils.findRequiredViewAsType(source, R.id.gamapbannerview_nolocation_start_image, "field 'mNoLocationInfoStartImage'", ImageView.class);
        target.mNoLocationInfoEndImage = Utils.findRequiredViewAsType(source, R.id.gamapbannerview_nolocation_end_image, "field 'mNoLocationInfoEndImage'", ImageView.class);

    }

    /**
     * Leaves every bound field assigned and clears nothing.
     */
    @Override
    public void unbind() {
    }
}
