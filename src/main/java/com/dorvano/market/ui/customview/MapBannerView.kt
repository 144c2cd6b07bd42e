/*
 * Shows a map with store and destination markers, a line joining them and an optional route, with
 * an overlay card below it that holds minimum basket and delivery fee info or a warning text. All
 * map work goes through the externally assigned mapHelper. Until it is set, marker, route and
 * padding calls change only local state. The view keeps both locations and two sizes. Every
 * location update, screen width update and camera move start goes through refreshMap, which moves
 * the camera only once the map height and the screen width are both non-zero. Layout changes of
 * the overlay feed updateMapPadding, so the map's bottom padding follows whatever part of the
 * overlay is visible.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.business.MapOverlayBO
import com.dorvano.core.util.mobilservicesbridge.MapHelper
import com.dorvano.maps.GAMapView
import com.dorvano.market.R
import com.dorvano.market.databinding.LayoutMapbannerviewBinding
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility

class MapBannerView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(
    context,
    attrs,
) {

    companion object {
        /**
         * One StrikethroughSpan shared by every instance and reused for each delivery fee text
         * built in setDeliveryFee.
         */
        val strikethroughSpan = StrikethroughSpan()
    }

    private var destinationLocation: LatLon? = null
    private var storeLocation: LatLon? = null
    private var screenWidth: Int = 0
    private var mapViewHeight: Int = 0
    /**
     * Set to true only in refreshMap and never set back, so the padding reset there happens at
     * most once per view.
     */
    private var initialZoomDone: Boolean = false

    var binding: LayoutMapbannerviewBinding? = null
    var mapHelper: MapHelper? = null
    var overlayClickListener: OverlayClickListener? = null
    /**
     * Registered only through setMapHelperEventCallback. Each camera move start re-runs
     * refreshMap, which moves the camera again once both sizes are known.
     */
    private val mapEventCallback = object : MarketMapEventCallback {
        override fun onMapLoaded() = Unit

        override fun onCameraMoveStarted() {
            refreshMap()
        }
    }

    /**
     * Null in edit mode, because binding is never created there.
     */
    val mapView: GAMapView?
        get() = binding?.mapView

    init {
        initView()
    }

    private fun initView() {
        if (!isInEditMode) {
            // Inflation attaches the layout to this view. In the editor preview binding stays
            // null, so every binding?. call in this class does nothing.
            binding = LayoutMapbannerviewBinding.bind(inflate(context, R.layout.layout_mapbannerview, this))
            addMapHeightListener()
            addOverlayLayoutListener()
        }
    }

    fun addMapHeightListener() {
        mapView?.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // Reads this banner's own height, not the height of v. The listener removes
                    // itself at the first non-zero value, so later size changes are not recorded.
                    mapViewHeight = height
                    if (mapViewHeight != 0) {
                        v.removeOnLayoutChangeListener(this)
                    }
                }
            },
        )
    }

    private fun setOverlayLayoutVisibility(shouldShow: Boolean) {
        binding?.overlayParentConstraintLayout?.visibility = if (shouldShow) VISIBLE else GONE

        updateMapPadding()
    }

    fun addOverlayLayoutListener() {
        // Recalculate the map padding whenever the overlay's height changes
        binding?.overlayConstraintLayout?.addOnLayoutChangeListener { v, _, _, _, _, _, oldTop, _, oldBottom ->
            if (v.height != oldBottom - oldTop) {
                // Runs only when the height differs from the previous layout pass. For example,
                // the first layout from 0 to 120 triggers it, while a move that keeps 120 does
                // not.
                updateMapPadding()
            }
        }
    }

    private fun updateMapPadding() {
        val bottomMargin = binding?.overlayConstraintLayout?.let {
            if (it.visibility == VISIBLE) {
                // Covers the overlay's full footprint. A height of 120 with a bottom margin of 16
                // gives a map bottom padding of 136. The cast assumes ConstraintLayout params.
                it.height + (it.layoutParams as LayoutParams).bottomMargin
            } else {
                0
            }
        } ?: 0

        // Without a mapHelper the padding is not applied. The watermark padding is zeroed each
        // time.
        mapHelper?.let {
            it.setPadding(0, 0, 0, bottomMargin, false)
            binding?.mapView?.setWatermarkPadding(0, 0, 0, 0)
        }
    }

    private fun refreshMap() {
        // The first time both sizes are known, the map padding is cleared once, before any camera
        // move.
        if (!initialZoomDone && mapViewHeight != 0 && screenWidth != 0) {
            initialZoomDone = true
            mapHelper?.setPadding(0, 0, 0, 0, false)
        }

        if (mapViewHeight != 0 && screenWidth != 0) {
            // The destination camera move is issued first, then the store centering, then the
            // polyline, so the store call comes after the destination move.
            destinationLocation?.apply { mapHelper?.moveCamera(this) }
            storeLocation?.apply {
                mapHelper?.animateCenter(this, false)
            }

            fitMapToMarkers()
        }
    }

    fun onMapViewCreate(
        lifecycle: Lifecycle,
        savedInstanceState: Bundle?,
    ) {
        mapView?.attachToLifecycle(lifecycle, savedInstanceState)
    }

    fun setMapHelperEventCallback() {
        mapHelper?.setMapEventCallback(mapEventCallback)
    }

    fun setNoLocationNoAddress(isNoLocationAddress: Boolean) {
        binding?.nolocationinfoLayout?.updateVisibility(isNoLocationAddress)
    }

    fun setNoLocationNoAddressIcons(rightIconUrl: String?) {
        try {
            binding?.nolocationEndImage?.apply {
                Glide.with(context)
                    .load(rightIconUrl)
                    .into(this)
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    fun onMapStart() {
        mapHelper?.clearPolyline()
    }

    fun clearMarkers() {
        // Clears only the stored locations. The markers already added through mapHelper are
        // touched only through clearSelectedMarker.
        destinationLocation = null
        storeLocation = null
        mapHelper?.clearSelectedMarker()
    }

    fun setStoreMarker(
        storeLocation: LatLon?,
        storeMarkerBitmap: Bitmap?,
        currentActiveService: Int,
    ) {
        this.storeLocation = storeLocation
        // The location itself is not passed here. It is used only by refreshMap and
        // fitMapToMarkers. The marker id is currentActiveService turned into a string.
        mapHelper?.addDestinationMarker(
            storeMarkerBitmap,
            currentActiveService.toString(),
            false,
        )
        refreshMap()
    }

    fun setDestinationMarker(
        destinationLocation: LatLon?,
        destinationMarkerBitmap: Bitmap?,
        destinationMarkerId: String?,
    ) {
        this.destinationLocation = destinationLocation
        // Same order as setStoreMarker: store the location, add the marker, then refresh so the
        // camera and line pick up the new point.
        mapHelper?.addUserMarker(destinationMarkerBitmap, destinationMarkerId, false)
        refreshMap()
    }

    fun showDirections(directions: ArrayList<LatLon>?) {
        mapHelper?.drawRoute(directions)
    }

    fun setMarkerSizeAndScreenWidth(screenWidth: Int) {
        // Only the width is stored. Once a non-zero width arrives with a known map height,
        // refreshMap can start moving the camera.
        this.screenWidth = screenWidth
        refreshMap()
    }

    private fun fitMapToMarkers() {
        // The list holds the destination first, then the store, skipping nulls, so it has zero,
        // one or two points.
        mapHelper?.drawPolyline(
            ArrayList<LatLon>().apply {
                destinationLocation?.apply {
                    add(this)
                }
                storeLocation?.apply {
                    add(this)
                }
            },
        )
    }

    fun resetOverlay() {
        binding?.apply {
            // Clears all overlay texts so stale values are not shown when the overlay becomes
            // visible again.
            mapbannerviewMinBasketTextView.text = ""
            mapbannerviewMinBasketAmountTextView.text = ""
            mapbannerviewDeliveryFeeTextView.text = ""
            mapbannerviewDeliveryFeeAmountTextView.text = ""
            mapbannerviewErrorTextView.text = ""
        }
        setOverlayLayoutVisibility(false)
        binding?.mapbannerviewInfoConstraintLayout?.setGone()
        binding?.mapbannerviewErrorTextView?.setGone()
    }

    fun clearMapState() {
        mapHelper?.resetCamera()
    }

    fun showWarning(warningMessage: String?, shouldGetItemsOnTap: Boolean?) {
        binding?.let {
            if (warningMessage.isPresent()) {
                // The span only styles the text as underlined primary color. Taps are handled by
                // errorRippleFrameLayout, not by onClick.
                val span = object : ClickableSpan() {
                    override fun onClick(widget: View) {}

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = context.getPrimaryColor()
                    }
                }

                val spannedString = CommonHelperImpl.generateSpannedText(span, warningMessage)
                it.mapbannerviewErrorTextView.text = spannedString
                // A transparent highlight stops the text view from painting a press highlight over
                // the span.
                it.mapbannerviewErrorTextView.highlightColor = Color.TRANSPARENT

                setOverlayLayoutVisibility(true)
                it.mapbannerviewErrorTextView.setVisible()
                it.mapbannerviewInfoConstraintLayout.setGone()

                // A null flag counts as false, so the tap listener is removed and the frame is
                // made non-clickable.
                if (shouldGetItemsOnTap == true) {
                    it.errorRippleFrameLayout.isClickable = true
                    it.errorRippleFrameLayout.setOnClickListener { overlayClickListener?.onClicked() }
                } else {
                    it.errorRippleFrameLayout.setOnClickListener(null)
                    it.errorRippleFrameLayout.isClickable = false
                }
            } else {
                // An absent message hides the overlay, info and error views and drops any earlier
                // tap listener.
                it.errorRippleFrameLayout.setOnClickListener(null)
                it.errorRippleFrameLayout.isClickable = false
                setOverlayLayoutVisibility(false)
                it.mapbannerviewInfoConstraintLayout.setGone()
                it.mapbannerviewErrorTextView.setGone()
            }
        }
    }

    fun setOverlayInfo(mapOverlay: MapOverlayBO?, isSubscribed: Boolean) {
        // A null overlay or any non-zero errorCode takes the warning path. With a null overlay,
        // both arguments passed on are null.
        if (mapOverlay == null || mapOverlay.errorCode != 0) {
            showWarning(mapOverlay?.errorText, mapOverlay?.shouldGetItemsOnTap)
        } else {
            showOverlayInfo(mapOverlay, isSubscribed)
        }
    }

    fun showOverlayInfo(mapOverlay: MapOverlayBO?, isSubscribed: Boolean) {
        binding?.run {
            val minBasketTitle = mapOverlay?.minBasketTitle
            val minBasketAmount = mapOverlay?.minBasketAmount
            val deliveryFeeTitle = mapOverlay?.deliveryFeeTitle
            val deliveryFeePrice = mapOverlay?.deliveryFeeAmount
            val deliveryFeeStrikeAmount = mapOverlay?.deliveryFeeStrikeAmount

            // isInfoLayoutVisible drives the divider, and isOverlayVisible drives both the info
            // layout and the outer overlay.
            var isInfoLayoutVisible = false
            var isOverlayVisible = false

            mapbannerviewMinBasketTextView.setTextOrHide(minBasketTitle)
            if (minBasketTitle.isPresent()) {
                isOverlayVisible = true
            }

            mapbannerviewMinBasketAmountTextView.setTextOrHide(minBasketAmount)
            if (minBasketAmount.isPresent()) {
                isOverlayVisible = true
            }

            mapbannerviewDeliveryFeeTextView.setTextOrHide(deliveryFeeTitle)
            if (deliveryFeeTitle.isPresent()) {
                // The divider appears only when a delivery fee part sits next to a minimum basket
                // part. A delivery title alone leaves it hidden.
                isInfoLayoutVisible = minBasketTitle.isPresent() || minBasketAmount.isPresent()
                isOverlayVisible = true
            }

            if (deliveryFeePrice.isPresent()) {
                val deliverySubscriptionBadge = mapOverlay?.deliverySubscriptionBadge

                // The fee text, color and visibility are set before the background and badge are
                // chosen from isSubscribed.
                setDeliveryFee(deliveryFeePrice, deliveryFeeStrikeAmount, isSubscribed)

                overlayConstraintLayout.apply {
                    this.background = ContextCompat.getDrawable(
                        this@MapBannerView.context,
                        if (isSubscribed) R.drawable.market_home_map_overlay_bg_without_right_radius else R.drawable.market_home_map_overlay_bg,
                    )
                    if (isSubscribed) {
                        loadBadgeImage(deliverySubscriptionBadge?.badgeURL.orEmpty())
                    }
                }
                mapOverlaySubscriptionBadgeFrameLayout.isVisible = isSubscribed

                // The price counts as a delivery fee part for the divider. For example, a min
                // basket title with a price and no delivery title still shows the divider.
                isInfoLayoutVisible =
                    isInfoLayoutVisible || minBasketTitle.isPresent() || minBasketAmount.isPresent()
                isOverlayVisible = true
            } else {
                // Without a price the amount view is hidden, and the background and badge frame
                // keep whatever they had before.
                mapbannerviewDeliveryFeeAmountTextView.setGone()
            }

            mapbannerviewInfoDividerView.isVisible = isInfoLayoutVisible
            // Shown if any of the four texts is present. Otherwise the whole overlay is hidden,
            // which also updates the map padding.
            mapbannerviewInfoConstraintLayout.isVisible = isOverlayVisible
            setOverlayLayoutVisibility(isOverlayVisible)

            mapbannerviewErrorTextView.setGone()
        }
    }

    fun setDeliveryFee(
        deliveryFeePrice: String?,
        deliveryFeeStrikeAmount: String?,
        isSubscribed: Boolean,
    ) {
        binding?.mapbannerviewDeliveryFeeAmountTextView?.apply {
            if (deliveryFeeStrikeAmount.isPresent()) {
                val deliveryFeeText = SpannableStringBuilder().apply {
                    // The strike amount comes first and only its characters carry the span. For
                    // "5,99" and "2,99" the text is "5,99 2,99" and the span covers indices 0 to
                    // 4.
                    append("$deliveryFeeStrikeAmount $deliveryFeePrice")
                    setSpan(
                        strikethroughSpan,
                        0,
                        deliveryFeeStrikeAmount.orEmpty().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }

                text = deliveryFeeText
            } else {
                text = deliveryFeePrice
            }

            // The color is applied on both paths and depends only on the subscription state.
            setTextColor(
                context.resolveColorAttribute(
                    if (isSubscribed) R.attr.colorOnSurfaceAlt else R.attr.colorOnSurfaceDark,
                ),
            )
            setVisible()
        }
    }

    fun loadBadgeImage(deliverySubscriptionBadge: String) {
        // Called only from showOverlayInfo when isSubscribed is true.
        binding?.mapOverlaySubscriptionBadge?.setImageUrl(deliverySubscriptionBadge)
    }

    /**
     * Receives taps on the warning frame, and only when showWarning was given shouldGetItemsOnTap
     * true.
     */
    interface OverlayClickListener {
        fun onClicked()
    }
}
