package com.dorvano.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.maps.GAMapView;

/**
 * Holds direct references to the views of R.layout.layout_gamapbannerview, looked up by their
 * gamapbannerview_ ids. bind throws rather than construct a binding with a missing view.
 */
public final class LayoutGamapbannerviewBinding implements ViewBinding {
    public final View rootView;
    public final TextView deliveryFeeAmountTextView;
    public final TextView deliveryFeeTitleTextView;
    public final View dividerView;
    public final TextView errorTextView;
    public final GAMapView mapView;
    public final TextView minBasketAmountTextView;
    public final TextView minBasketTitleTextView;
    public final ImageView noLocationNoAddressImageView;
    public final View noLocationNoAddressLayout;
    public final FrameLayout overlayClickArea;
    public final View overlayInfoLayout;
    public final ConstraintLayout overlayLayout;

    public LayoutGamapbannerviewBinding(View rootView, TextView deliveryFeeAmountTextView, TextView deliveryFeeTitleTextView, View dividerView, TextView errorTextView, GAMapView mapView, TextView minBasketAmountTextView, TextView minBasketTitleTextView, ImageView noLocationNoAddressImageView, View noLocationNoAddressLayout, FrameLayout overlayClickArea, View overlayInfoLayout, ConstraintLayout overlayLayout) {
        this.rootView = rootView;
        this.deliveryFeeAmountTextView = deliveryFeeAmountTextView;
        this.deliveryFeeTitleTextView = deliveryFeeTitleTextView;
        this.dividerView = dividerView;
        this.errorTextView = errorTextView;
        this.mapView = mapView;
        this.minBasketAmountTextView = minBasketAmountTextView;
        this.minBasketTitleTextView = minBasketTitleTextView;
        this.noLocationNoAddressImageView = noLocationNoAddressImageView;
        this.noLocationNoAddressLayout = noLocationNoAddressLayout;
        this.overlayClickArea = overlayClickArea;
        this.overlayInfoLayout = overlayInfoLayout;
        this.overlayLayout = overlayLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks the views up under rootView in field order and stops at the first one absent, naming
     * its id in the exception.
     */
    @NonNull
    public static LayoutGamapbannerviewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.gamapbannerview_deliveryFeeAmountTextView;
            TextView deliveryFeeAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeAmountTextView == null) break missingId;
            id = R.id.gamapbannerview_deliveryFeeTextView;
            TextView deliveryFeeTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeTitleTextView == null) break missingId;
            id = R.id.gamapbannerview_infoDividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) break missingId;
            id = R.id.gamapbannerview_errorTextView;
            TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) break missingId;
            id = R.id.gamapbannerview_mapView;
            GAMapView mapView = (GAMapView) ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) break missingId;
            id = R.id.gamapbannerview_minBasketAmountTextView;
            TextView minBasketAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minBasketAmountTextView == null) break missingId;
            id = R.id.gamapbannerview_minBasketTextView;
            TextView minBasketTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minBasketTitleTextView == null) break missingId;
            id = R.id.gamapbannerview_nolocation_start_image;
            ImageView noLocationNoAddressImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (noLocationNoAddressImageView == null) break missingId;
            id = R.id.gamapbannerview_nolocationinfo_layout;
            View noLocationNoAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (noLocationNoAddressLayout == null) break missingId;
            id = R.id.gamapbannerview_errorRippleFrameLayout;
            FrameLayout overlayClickArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (overlayClickArea == null) break missingId;
            id = R.id.gamapbannerview_infoConstraintLayout;
            View overlayInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayInfoLayout == null) break missingId;
            id = R.id.gamapbannerview_overlayConstraintLayout;
            ConstraintLayout overlayLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) break missingId;
            return new LayoutGamapbannerviewBinding(rootView, deliveryFeeAmountTextView, deliveryFeeTitleTextView, dividerView, errorTextView, mapView, minBasketAmountTextView, minBasketTitleTextView, noLocationNoAddressImageView, noLocationNoAddressLayout, overlayClickArea, overlayInfoLayout, overlayLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
