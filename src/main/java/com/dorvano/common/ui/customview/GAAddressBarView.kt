/*
 * A FrameLayout bar that shows a destination address, an ETA block and an optional "no location"
 * view, and places a destination marker on a GAMapBannerView. handleDestinationAddress fills the
 * address text. When a location, banner and width are all given, it draws a marker bitmap from an
 * inflated layout with IconGenerator and passes it to placeDestinationMarker. That method sets the
 * marker at once, or after a post when shouldRunWithPost is true. setOrderDuration styles the ETA
 * texts and restyles the destination frame, or falls back to clearDestination. User clicks reach
 * the single OnAddressBarClickedListener.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.R
import com.dorvano.common.util.SpamProtectedClickListener
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceColor
import com.dorvano.core.designsystem.extensions.getSecondaryColor
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarDurationBO
import com.dorvano.core.ui.customview.GAMapBannerView
import com.dorvano.databinding.LayoutAddressbarBinding
import com.google.maps.android.ui.IconGenerator
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.isNotNullOrEmpty
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.extensions.updateVisibility

/**
 * The only constructor takes a non-null AttributeSet, so the view is meant to be built by layout
 * inflation.
 */
class GAAddressBarView : FrameLayout {
    /**
     * Inflated with this view as parent, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding: LayoutAddressbarBinding

    /**
     * Read at click time through safe calls, so clicks made before a listener is set are dropped.
     */
    private var onAddressBarClickedListener: OnAddressBarClickedListener? = null

    /**
     * Read when each marker is placed, including inside the Glide callback, so changing it affects
     * placements still in flight.
     */
    var shouldRunWithPost: Boolean = false

    /**
     * Kotlin runs the property initializers, including spamProtectedClickListener, after the super
     * call and before this body, so the listener is already built when it is attached below.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = LayoutAddressbarBinding.inflate(LayoutInflater.from(context), this)

        binding.rootConstraintLayout.setBackgroundColor(context.getSecondaryColor())

        binding.destinationFrameLayout.setOnClickListener(spamProtectedClickListener)
    }

    fun setOnAddressBarClickedListener(onAddressBarClickedListener: OnAddressBarClickedListener?) {
        this.onAddressBarClickedListener = onAddressBarClickedListener
    }

    /**
     * Only two cases act. If both the name and the formatted address are non-empty, the texts are
     * updated. If either is missing but a location, banner and width are all present, only the
     * style is reset and a marker placed. In every other case the previous text stays.
     */
    fun handleDestinationAddress(
        destinationAddress: AddressBarDestinationAddressBO?, gaMapBannerView: GAMapBannerView? = null, screenWidth: Int? = null
    ) {
        with(binding.includeAddressbarAddress) {
            when {
                destinationAddress?.addressName.isNotNullOrEmpty() && destinationAddress?.formattedAddress.isNotNullOrEmpty() -> {

                    destinationAddressTextView.setTextColor(context.getOnPrimaryContainerAltColor())

                    val nameFilterArray =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(18))

                    if (destinationAddress?.addressName.isNotNullOrEmpty()) {
                        // A trailing comma is appended, so "Home" is shown as "Home,".
                        destinationTitleTextView.text = "${destinationAddress?.addressName},"
                        destinationTitleTextView.setVisible()
                    } else {
                        destinationTitleTextView.setGone()
                    }

                    destinationAddressTextView.text = destinationAddress?.formattedAddress

                    // The banner and width default to null, so callers that pass only the address
                    // get a text update with no marker.
                    if (destinationAddress?.location != null && gaMapBannerView != null && screenWidth != null) {
                        createIcons(destinationAddress, gaMapBannerView, screenWidth)
                    }

                    // If the formatted address equals the placeholder string, this reverts the
                    // colour set above to the on-surface colour and clears the padding.
                    if (context.getString(R.string.home_setDestinationAddress) == destinationAddressTextView.text.toString()) {
                        resetAddressTextStyle()
                    }
                }

                destinationAddress?.location != null && gaMapBannerView != null && screenWidth != null -> {
                    resetAddressTextStyle()
                    createIcons(destinationAddress, gaMapBannerView, screenWidth)
                }
            }
        }
    }

    /**
     * Hides the arrow image and moves the right guideline to GUIDELINE_END_DP converted to pixels.
     */
    fun showRightArrow() {
        binding.includeAddressbarAddress.layoutaddressRightArrowImageView.setGone()
        binding.includeAddressbarAddress.layoutaddressRightGuideline.setGuidelineEnd(GUIDELINE_END_DP.dpToPx())
    }

    /**
     * Resets the frame to the dark colour and default foreground, blanks both ETA texts and hides
     * the ETA container. setOrderDuration calls it when there is nothing to show.
     */
    fun clearDestination() {
        with(binding) {
            destinationFrameLayout.setBackgroundColor(context.getOnPrimaryDarkColor())
            destinationFrameLayout.foreground = ContextCompat.getDrawable(context, R.drawable.destination_foreground)

            etaTitleText.text = ""
            etaText.text = ""

            etaConstraintLayout.setGone()
        }
    }

    private fun resetAddressTextStyle() {
        binding.includeAddressbarAddress.destinationAddressTextView.setPadding(0, 0, 0, 0)
        binding.includeAddressbarAddress.destinationAddressTextView.setTextColor(binding.includeAddressbarAddress.destinationAddressTextView.context.getOnSurfaceColor())
    }

    /**
     * Both branches first place the default emoji marker under a freshly generated id. When a URL
     * exists, Glide then loads it, and on success the marker is placed again with the loaded
     * image. On failure the default marker stays.
     */
    private fun createIcons(
        homeAddressBarDestinationBO: AddressBarDestinationAddressBO?, mapBannerView: GAMapBannerView, mapWidth: Int
    ) {
        if (homeAddressBarDestinationBO != null) {
            val iconGenerator = IconGenerator(context)
            // A null background makes the generated bitmap contain only the inflated marker view.
            iconGenerator.setBackground(null)

            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val markerIcon = inflater.inflate(R.layout.layout_mapmarker, null)
            iconGenerator.setContentView(markerIcon)

            // The banner gets the width before any marker is placed.
            mapBannerView.setMarkerSizeAndScreenWidth(mapWidth)

            val imageView = markerIcon.findViewById<View>(R.id.layoutmapmarker_markerImageView) as ImageView

            // True when the URL is null or empty.
            if (!homeAddressBarDestinationBO.url.isNotNullOrEmpty()) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_marker_emoji))
                iconGenerator.setContentView(markerIcon)
                // View.generateViewId returns a new id on each call, so each placement here passes
                // a different marker id.
                placeDestinationMarker(homeAddressBarDestinationBO.location, mapBannerView, iconGenerator, View.generateViewId().toString())
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_marker_emoji))
                iconGenerator.setContentView(markerIcon)
                placeDestinationMarker(homeAddressBarDestinationBO.location, mapBannerView, iconGenerator, View.generateViewId().toString())
                Glide.with(context).load(homeAddressBarDestinationBO.url).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        // Returning true tells Glide the failure was handled, so the request
                        // target is not notified.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        imageView.setImageDrawable(resource)
                        iconGenerator.setContentView(markerIcon)
                        placeDestinationMarker(homeAddressBarDestinationBO.location, mapBannerView, iconGenerator, imageView.id.toString())
                        return true
                    }
                }).submit()
            }
        }
    }

    /**
     * Does the same as the no-URL branch of createIcons, but screenWidth is required. It does
     * nothing when the address or the banner is null, while a null location is passed through.
     */
    fun createDefaultIcon(
        destinationAddress: AddressBarDestinationAddressBO?, gaMapBannerView: GAMapBannerView?, screenWidth: Int
    ) {

        if (destinationAddress != null && gaMapBannerView != null) {

            val iconGenerator = IconGenerator(context)
            iconGenerator.setBackground(null)

            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val markerIcon = inflater.inflate(R.layout.layout_mapmarker, null)
            iconGenerator.setContentView(markerIcon)

            gaMapBannerView.setMarkerSizeAndScreenWidth(screenWidth)

            val imageView = markerIcon.findViewById<View>(R.id.layoutmapmarker_markerImageView) as ImageView

            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_marker_emoji))
            iconGenerator.setContentView(markerIcon)
            placeDestinationMarker(destinationAddress.location, gaMapBannerView, iconGenerator, View.generateViewId().toString())
        }
    }

    /**
     * Any exception from makeIcon or setDestinationMarker is passed to ignoreException, so a
     * failed placement leaves the map as it was. With shouldRunWithPost, the work runs on the
     * banner's message queue after the current message.
     */
    private fun placeDestinationMarker(
        destinationLocation: LatLon?, mapBannerView: GAMapBannerView, iconGenerator: IconGenerator, destinationMarkerId: String
    ) {
        if (shouldRunWithPost) {
            mapBannerView.post {
                try {
                    mapBannerView.setDestinationMarker(destinationLocation, iconGenerator.makeIcon(), destinationMarkerId)
                } catch (e: Exception) {
                    e.ignoreException()
                }
            }
        } else {
            try {
                mapBannerView.setDestinationMarker(destinationLocation, iconGenerator.makeIcon(), destinationMarkerId)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }
    }

    fun setNoLocationAddressVisible(isVisible: Boolean) {
        val addressButton = binding.noLocationAddressBarView

        // Acts only when showing, or when hiding a view that is visible. For example, isVisible
        // false with the view already GONE changes nothing.
        if (isVisible || addressButton.visibility == View.VISIBLE) {
            // The main layout takes the opposite visibility, so only one of the two bars shows.
            binding.rootConstraintLayout.setVisibleOrGoneFlag(!isVisible)

            binding.noLocationAddressBarView.apply {
                setVisibleOrGoneFlag(isVisible)

                // The listeners are bound again on every call that passes the check. Both forward
                // to the outer listener.
                setOnAddAddressClickedListener {
                    onAddressBarClickedListener?.onAddAddressClicked()
                }

                setOnAddressBarClickedListener {
                    onAddressBarClickedListener?.onAddressBarClicked()
                }
            }
        }
    }

    /**
     * durationTitle records whether a title was shown. With an empty text and no title, the method
     * clears the destination and returns before any transition.
     */
    fun setOrderDuration(addressBarDurationBO: AddressBarDurationBO?) {
        var durationTitle = 0
        var durationNormalSize = R.style.ETANormalSizedBoldText
        var durationLargeSize = R.style.ETALargeSizedBoldText

        if (addressBarDurationBO != null) {
            with(binding) {
                if (addressBarDurationBO.title.isNotNullOrEmpty()) {
                    durationTitle = 1
                    etaTitleText.text = createStyledText(durationNormalSize, durationLargeSize, addressBarDurationBO.title)
                    etaTitleText.setVisible()
                } else {
                    etaTitleText.setGone()
                }

                if (addressBarDurationBO.text.isNotNullOrEmpty()) {

                    // A dash, as in "20-30", switches only the text to the Food styles. The title
                    // was already styled with the ETA styles above.
                    if (addressBarDurationBO.text?.contains("-") == true) {
                        durationNormalSize = R.style.FoodETANormalSizedBoldText
                        durationLargeSize = R.style.FoodETALargeSizedBoldText
                    }

                    etaText.text = createStyledText(durationNormalSize, durationLargeSize, addressBarDurationBO.text)
                    etaText.setVisible()

                    // The text fades in from 0 to 1 over 500 ms on each call that has text.
                    etaText.alpha = 0f
                    etaText.animate().alpha(1f).setDuration(500).start()
                } else {
                    etaText.setGone()
                    if (durationTitle != 1) {
                        clearDestination()
                        return
                    }
                }

                // Leaves the address block out of the animated layout change.
                // beginDelayedTransition must run before the background and visibility changes
                // below so that they are animated.
                val transitionForETA = AutoTransition().apply {
                    excludeTarget(includeAddressbarAddress.rootConstraintLayout, true)
                    setInterpolator(AccelerateDecelerateInterpolator())
                }
                TransitionManager.beginDelayedTransition(rootConstraintLayout, transitionForETA)

                destinationFrameLayout.background = ContextCompat.getDrawable(context, R.drawable.shape_destination_background_alternative)
                destinationFrameLayout.foreground =
                    ContextCompat.getDrawable(context, R.drawable.destination_foreground_rounded_alternative)

                etaConstraintLayout.setVisible()

                includeAddressbarAddress.layoutaddressRightArrowImageView.updateVisibility(addressBarDurationBO.showArrow)
            }
        } else {
            clearDestination()
        }
    }

    /**
     * Forwards the two style resources and the text to
     * CommonHelperImpl.generateDifferentSizedText.
     */
    private fun createStyledText(orderDurationTextNormalStyle: Int, orderDurationTextLargeStyle: Int, title: String?): SpannableString {
        return CommonHelperImpl.generateDifferentSizedText(
            context, orderDurationTextNormalStyle, orderDurationTextLargeStyle, title
        )
    }

    /**
     * Toggles only the container and leaves the ETA texts and frame styling as they are.
     */
    fun setVisibilityOfDuration(isVisible: Boolean) {
        binding.etaConstraintLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Attached to the destination frame in the constructor and forwards to onAddressBarClicked.
     */
    private val spamProtectedClickListener = object : SpamProtectedClickListener() {
        override fun onClick(v: View) {
            onAddressBarClickedListener?.onAddressBarClicked()
        }
    }

    /**
     * Read by dispatchDraw; setUnderLine changes it and invalidates.
     */
    private var underLineVisible = false

    private val underLinePaint = Paint().apply { color = Color.LTGRAY }

    /**
     * Shows or hides a thin line along the bottom of the bar.
     */
    fun setUnderLine(isVisible: Boolean) {
        underLineVisible = isVisible
        invalidate()
    }

    /**
     * Drawn after the children, so the line sits on top of them. The rectangle spans the full
     * width, from height minus 1 dp to height. For example, with a height of 150 px and 1 dp
     * mapping to 3 px, it covers y 147 to 150.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (underLineVisible) {
            canvas.drawRect(0f, height - 1.dpToPx().toFloat(), width.toFloat(), height.toFloat(), underLinePaint)
        }
    }

    /**
     * onAddressBarClicked comes from the destination frame and from the no-location bar.
     * onAddAddressClicked comes from the no-location bar's add action.
     */
    interface OnAddressBarClickedListener {
        fun onAddressBarClicked()
        fun onAddAddressClicked()
    }

    companion object {
        /**
         * Used by showRightArrow for the right guideline's end margin.
         */
        private const val GUIDELINE_END_DP = 8
    }
}
