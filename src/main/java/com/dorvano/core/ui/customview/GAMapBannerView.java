/*
 * Shows a map with a bottom overlay that holds either minimum-basket and delivery-fee details or
 * an error text, plus a separate no-location panel. All of it is inflated from one layout in
 * initViews. Camera, marker and line drawing are delegated to a MapHelper, which must be set with
 * setMapHelper before the marker, camera or clear methods run. Whenever the overlay is visible,
 * the map is given bottom padding equal to the overlay's height plus its bottom margin. This
 * padding is recomputed when the overlay is shown or hidden and when its height changes.
 * updateMarkers moves the camera only once both mapHeight and markerSize are nonzero, and the
 * marker setters, the marker-size setter and camera-move callbacks all call it again.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.dorvano.R;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.core.domain.model.business.MapOverlayBO;
import com.dorvano.core.util.mobilservicesbridge.MapHelper;
import com.dorvano.databinding.LayoutGamapbannerviewBinding;
import com.dorvano.maps.GAMapView;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.util.ArrayList;

public class GAMapBannerView extends ConstraintLayout {
    /**
     * Copied from the overlay info; 0 selects the basket and fee display, and any other value
     * selects the error display.
     */
    public int errorCode;
    /**
     * Set by setDestinationMarker and cleared by clearDestination; a null value is skipped by
     * updateMarkers and fitMarkersToBounds.
     */
    public LatLon destination;
    public LatLon storeLocation;
    /**
     * A value of 0 means not yet known. This field and mapHeight must both be nonzero before
     * updateMarkers moves the camera.
     */
    public int markerSize;
    public int mapHeight;
    public LayoutGamapbannerviewBinding binding;
    /**
     * Set only once, so updateMarkers zeroes the map padding a single time.
     */
    public boolean mapInitialized;
    public MapHelper mapHelper;
    public OverlayClickListener overlayClickListener;
    /**
     * A single static span shared by every instance and applied to each strike-through fee text.
     */
    public static final StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
    
    /**
     * Every constructor calls initViews, so binding is non-null once construction finishes.
     */
    public GAMapBannerView(Context context) {
        super(context);
        initViews();
    }
    
    public GAMapBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
    
    public GAMapBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
    
    
    /**
     * Padding is recomputed right after the visibility change, so the map's bottom inset always
     * matches whether the overlay is showing.
     */
    private void setOverlayLayoutVisibility(boolean state) {
        if (state) {
            binding.overlayLayout.setVisibility(View.VISIBLE);
        } else {
            binding.overlayLayout.setVisibility(View.GONE);
        }
        updateMapPadding();
    }
    
    /**
     * The layout is attached to this view. Layout changes on the map view update mapHeight, and
     * layout changes on the overlay update the padding.
     */
    public final void initViews() {
        binding = LayoutGamapbannerviewBinding.bind(inflate(getContext(), R.layout.layout_gamapbannerview, this));
        binding.mapView.addOnLayoutChangeListener(layoutChangeListener);
        binding.overlayLayout.addOnLayoutChangeListener(overlayLayoutChangeListener);
    }
    
    /**
     * Only a change in height triggers a padding update. For example, an overlay that grows from
     * 120 to 180 px updates it; one that only moves or widens does not.
     */
    public final void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (v.getHeight() != (oldBottom - oldTop)) {
            updateMapPadding();
        }
    }
    
    public final void onOverlayClicked(View v) {
        if (overlayClickListener != null) {
            overlayClickListener.onClicked();
        }
    }
    
    /**
     * Only the stored locations and the helper's selected marker are cleared, and the map is not
     * redrawn here. mapHelper must be non-null.
     */
    public void clearDestination() {
        destination = null;
        storeLocation = null;
        this.mapHelper.clearSelectedMarker();
    }
    
    
    /**
     * Hiding the overlay through setOverlayLayoutVisibility also drops the map's bottom padding
     * back to 0.
     */
    public void resetOverlay() {
        binding.minBasketTitleTextView.setText("");
        binding.minBasketAmountTextView.setText("");
        binding.deliveryFeeTitleTextView.setText("");
        binding.deliveryFeeAmountTextView.setText("");
        binding.errorTextView.setText("");
        
        setOverlayLayoutVisibility(false);
        binding.overlayInfoLayout.setVisibility(View.GONE);
        binding.errorTextView.setVisibility(View.GONE);
    }
    
    public void centerMap() {
        this.mapHelper.resetCamera();
    }
    
    /**
     * With a non-empty strike amount, the text is "strike fee" and the span covers only the strike
     * part. For example, "5.00" and "2.50" give "5.00 2.50" with characters 0–4 struck through.
     */
    public final void setDeliveryFeeText(String deliveryFeeAmount, String strikeAmount) {
        if (!TextUtils.isEmpty(strikeAmount)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(strikeAmount);
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(deliveryFeeAmount);
            spannableStringBuilder.setSpan(strikethroughSpan, 0, strikeAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.deliveryFeeAmountTextView.setText(spannableStringBuilder);
        } else {
            binding.deliveryFeeAmountTextView.setText(deliveryFeeAmount);
        }
        binding.deliveryFeeAmountTextView.setVisibility(View.VISIBLE);
    }
    
    /**
     * The span's onClick is empty, so taps are handled by overlayClickArea, and only when
     * shouldGetItems is true. The transparent highlight hides the span's pressed highlight. An
     * empty btnText hides the whole overlay and disables the click area.
     */
    public final void setErrorText(String btnText, boolean shouldGetItems) {
        if (!TextUtils.isEmpty(btnText)) {
            SpannableString spannableString = CommonHelperImpl.generateSpannedText(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                
                }
                
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(ColorExtensionsKt.getPrimaryColor(getContext()));
                }
            }, btnText);
            binding.errorTextView.setText(spannableString);
            binding.errorTextView.setHighlightColor(Color.TRANSPARENT);
            setOverlayLayoutVisibility(true);
            binding.errorTextView.setVisibility(View.VISIBLE);
            binding.overlayInfoLayout.setVisibility(View.GONE);
            if (shouldGetItems) {
                binding.overlayClickArea.setClickable(true);
                binding.overlayClickArea.setOnClickListener(this::onOverlayClicked);
            } else {
                binding.overlayClickArea.setOnClickListener(null);
                binding.overlayClickArea.setClickable(false);
            }
        } else {
            binding.overlayClickArea.setOnClickListener(null);
            binding.overlayClickArea.setClickable(false);
            setOverlayLayoutVisibility(false);
            binding.overlayInfoLayout.setVisibility(View.GONE);
            binding.errorTextView.setVisibility(View.GONE);
        }
    }
    
    /**
     * Each label is shown only if its text is non-empty. The divider needs at least one basket
     * field and one delivery field, and the overlay shows if any field is present. For example,
     * only deliveryFeeAmount gives hasDelivery without hasBasket, so the overlay is shown with no
     * divider.
     */
    public final void setBasketAndDeliveryFee(String minBasketTitle, String minBasketAmount, String deliveryFeeTitle, String deliveryFeeAmount, String deliveryStrikeFeeAmount) {
        
        boolean hasBasketOrDelivery = false;
        boolean hasBasket = false;
        boolean hasDelivery = false;
        if (!TextUtils.isEmpty(minBasketTitle)) {
            binding.minBasketTitleTextView.setText(minBasketTitle);
            binding.minBasketTitleTextView.setVisibility(View.VISIBLE);
            hasBasketOrDelivery = true;
            hasBasket = true;
        } else {
            binding.minBasketTitleTextView.setVisibility(View.GONE);
        }
        
        if (!TextUtils.isEmpty(minBasketAmount)) {
            binding.minBasketAmountTextView.setText(minBasketAmount);
            binding.minBasketAmountTextView.setVisibility(View.VISIBLE);
            hasBasketOrDelivery = true;
            hasBasket = true;
        } else {
            binding.minBasketAmountTextView.setVisibility(View.GONE);
        }
        
        if (!TextUtils.isEmpty(deliveryFeeTitle)) {
            binding.deliveryFeeTitleTextView.setText(deliveryFeeTitle);
            binding.deliveryFeeTitleTextView.setVisibility(View.VISIBLE);
            hasBasketOrDelivery = true;
            hasDelivery = true;
        } else {
            binding.deliveryFeeTitleTextView.setVisibility(View.GONE);
        }
        
        if (!TextUtils.isEmpty(deliveryFeeAmount)) {
            setDeliveryFeeText(deliveryFeeAmount, deliveryStrikeFeeAmount);
            hasBasketOrDelivery = true;
            hasDelivery = true;
        } else {
            binding.deliveryFeeAmountTextView.setVisibility(View.GONE);
        }
        
        boolean showDivider = hasDelivery && hasBasket;
        if (showDivider) {
            binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            binding.dividerView.setVisibility(View.GONE);
        }
        if (hasBasketOrDelivery) {
            binding.overlayInfoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.overlayInfoLayout.setVisibility(View.GONE);
        }
        setOverlayLayoutVisibility(hasBasketOrDelivery);
        binding.errorTextView.setVisibility(View.GONE);
    }
    
    /**
     * getHeight resolves to this banner, because the listener interface declares no such method;
     * mapHeight therefore records the banner's height, not the map view's.
     */
    public OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            GAMapBannerView.this.mapHeight = getHeight();
            if (GAMapBannerView.this.mapHeight != 0) {
                GAMapBannerView.this.removeOnLayoutChangeListener(this);
            }
        }
    };
    
    public final OnLayoutChangeListener overlayLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> GAMapBannerView.this.onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    
    /**
     * For example, an overlay 200 px high with a 16 px bottom margin gives a bottom padding of 216
     * px. The cast requires the overlay's parent to be a ConstraintLayout. Without a MapHelper,
     * nothing is applied.
     */
    public final void updateMapPadding() {
        int pxAlignerHeight = 0;
        if (binding.overlayLayout.getVisibility() == View.VISIBLE) {
            // Correct the marker to be visible above the overlay.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.overlayLayout.getLayoutParams();
            int bottomMargin = params.bottomMargin;
            pxAlignerHeight = binding.overlayLayout.getHeight() + bottomMargin;
        }
        if (mapHelper != null) {
            mapHelper.setPadding(0, 0, 0, pxAlignerHeight, false);
            binding.mapView.setWatermarkPadding(0, 0, 0, 0);
        }
    }
    
    /**
     * Passes the host lifecycle and any saved map state to the map view.
     */
    public void initMapView(Lifecycle lifecycle, Bundle mapState) {
        binding.mapView.attachToLifecycle(lifecycle, mapState);
    }
    
    public MapHelper getMapHelper() {
        return this.mapHelper;
    }
    
    public GAMapView getMapView() {
        return binding.mapView;
    }
    
    /**
     * The location is stored before updateMarkers runs, so the camera can move to it. mapHelper
     * must already be set.
     */
    public void setDestinationMarker(LatLon destination, Bitmap bitmap, String title) {
        this.destination = destination;
        mapHelper.addUserMarker(bitmap, title, false);
        updateMarkers();
    }
    
    /**
     * A null value is accepted here, but later marker and camera calls dereference mapHelper. A
     * non-null helper has any existing line cleared and receives this view's camera callbacks.
     */
    public void setMapHelper(MapHelper mapHelper) {
        this.mapHelper = mapHelper;
        if (this.mapHelper != null) {
            this.mapHelper.clearPolyline();
            this.mapHelper.setMapEventCallback(mapEventCallback);
        }
    }
    
    /**
     * Only onCameraMoveStarted acts, by calling updateMarkers again; the other events are ignored.
     */
    public MapHelper.MapEventCallback mapEventCallback = new MapHelper.MapEventCallback() {
        @Override
        public void onMapLoaded() {
        }
        
        @Override
        public void onCameraMoveStarted() {
            GAMapBannerView.this.updateMarkers();
        }
        
        @Override
        public void onCameraIdle() {
        
        }
        
        @Override
        public void onMapLongPress() {
        
        }
        
        @Override
        public void onMapClick(LatLon point) {
        
        }
    };
    
    /**
     * Storing a nonzero size can complete the gate in updateMarkers and trigger the first camera
     * move.
     */
    public void setMarkerSizeAndScreenWidth(int markerSize) {
        this.markerSize = markerSize;
        updateMarkers();
    }
    
    public void setNoLocationNoAddress(boolean toShow) {
        binding.noLocationNoAddressLayout.setVisibility(toShow ? View.VISIBLE : View.GONE);
    }
    
    /**
     * Any exception thrown while starting the Glide load is passed to ignoreException, so the
     * image view is left unchanged.
     */
    public void setNoLocationNoAddressIcons(String url) {
        try {
            Glide.with(binding.noLocationNoAddressImageView.getContext()).load(url).into(binding.noLocationNoAddressImageView);
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }
    
    public void setOverlayClickListener(OverlayClickListener listener) {
        this.overlayClickListener = listener;
    }
    
    /**
     * overlayInfo must be non-null; its error code selects between the fee display and the error
     * display.
     */
    public void setOverlayInfo(MapOverlayBO overlayInfo){
        this.errorCode = overlayInfo.getErrorCode();
        if (errorCode == 0) {
            setBasketAndDeliveryFee(overlayInfo.getMinBasketTitle(), overlayInfo.getMinBasketAmount(), overlayInfo.getDeliveryFeeTitle(), overlayInfo.getDeliveryFeeAmount(), overlayInfo.getDeliveryFeeStrikeAmount());
        } else {
            setErrorText(overlayInfo.getErrorText(), overlayInfo.getShouldGetItemsOnTap());
        }
    }
    
    /**
     * The service id is converted to a string and passed as the marker's title.
     */
    public void setStoreMarker(LatLon location, Bitmap decodeResource, int serviceId) {
        this.storeLocation = location;
        mapHelper.addDestinationMarker(decodeResource, String.valueOf(serviceId), false);
        updateMarkers();
    }
    
    
    public interface OverlayClickListener {
        void onClicked();
    }
    
    /**
     * Builds a list of the destination and then the store location, each only if non-null, so the
     * list may hold zero, one or two points. The list is handed to drawPolyline.
     */
    public final void fitMarkersToBounds() {
        ArrayList<LatLon> markerList = new ArrayList<>();
        if (destination != null) {
            markerList.add(destination);
        }
        if (storeLocation != null) {
            markerList.add(storeLocation);
        }
        mapHelper.drawPolyline(markerList);
    }
    
    public void showPolyline(ArrayList<LatLon> routePoints) {
        mapHelper.drawRoute(routePoints);
    }
    
    /**
     * For example, with mapHeight 600 and markerSize 0 nothing happens. A later call to
     * setMarkerSizeAndScreenWidth(48) zeroes the padding once, and every later call moves the
     * camera to the destination and then animates the centre to the store, so the store wins when
     * both are set.
     */
    public final void updateMarkers() {
        // Markers are only placed once both the map height and the marker size are known.
        if (!mapInitialized && mapHeight != 0 && markerSize != 0) {
            mapInitialized = true;
            mapHelper.setPadding(0, 0, 0, 0, false);
        }
        if (mapHeight != 0 && markerSize != 0) {
            if (destination != null) {
                mapHelper.moveCamera(destination);
            }
            if (storeLocation != null) {
                mapHelper.animateCenter(storeLocation, false);
            }
            fitMarkersToBounds();
        }
    }
    
}
