/*
 * Shows the destination address next to a panel area that keeps cycling between an ETA panel, a
 * description panel, an ETA-changed panel and a slot-based delivery panel. Callers set the data
 * through the set* methods and the public flags such as isEtaExist and isCheckoutStyle, then call
 * refreshAnimations, which picks the frame style and starts one long-running coroutine loop. That
 * loop reads the flags again on every pass, so changing a flag changes what the next pass shows.
 * Each panel switch hops to the main thread and first calls beginTransition, so ChangeBounds
 * animates the new layout. Address updates also draw a destination marker on a MapBannerView from
 * an inflated marker layout rendered by IconGenerator.
 */
package com.dorvano.market.ui.customview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.getSecondaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.databinding.LayoutAddressbarMarketBinding
import com.google.maps.android.ui.IconGenerator
import com.zaltario.extensions.dpToPx
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.isContextValid
import com.zaltario.extensions.isNotNullOrEmpty
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHideIfEmpty
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.extensions.spamProtectedClick
import com.zaltario.extensions.updateVisibility
import com.zaltario.extensions.clearPadding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Has only a Context constructor and passes null attributes to FrameLayout, so instances are built
 * in code.
 */
class AddressBarMarketView(context: Context) : FrameLayout(context, null) {

    /**
     * Callbacks for the two tappable regions; onDeliveryClick is only forwarded while
     * isSlotBasedDeliveryExist is true (see onRightSideClick).
     */
    interface CustomClickListener {
        fun onDeliveryClick()
        fun onAddressClick()
    }

    /**
     * Content for the ETA panel; an empty chevronUrl hides the right image and shows the
     * placeholder view instead (see updateEta).
     */
    data class EtaData(
        val title: String,
        val subTitle: SpannableString,
        val chevronUrl: String,
    )

    /**
     * Durations in milliseconds that setAnimationsData copies over the matching defaults below.
     */
    data class AnimationsData(
        val etaShortAnimationDuration: Long,
        val etaLongAnimationDuration: Long,
        val lateDeliveryAnimationDuration: Long,
        val slotBasedDeliveryAnimationDuration: Long,
        val etaChangedAnimationDuration: Long,
    )

    /**
     * Content for the slot panel; isAnySlotAvailable also decides the title width, whether the
     * subtitle shows, and feeds isSlotBasedWithoutEta.
     */
    data class SlotBasedDeliveryData(
        val iconUrl: String,
        val title: String,
        val subTitle: String,
        val chevronUrl: String,
        val isAnySlotAvailable: Boolean
    )

    data class DescriptionTextData(
        val iconUrl: String,
        val title: String,
        val subTitle: SpannableString,
    )

    //region Variables
    internal lateinit var binding: LayoutAddressbarMarketBinding
    /**
     * One ChangeBounds instance shared by every beginTransition call, so all panel swaps animate
     * bounds the same way.
     */
    internal val transition = ChangeBounds()
    /**
     * Passed as the third argument of onEtaChanged when the ETA text slides to a new value.
     */
    private val pollingTag = "polling"
    /**
     * Defaults in milliseconds for the first five durations, which setAnimationsData replaces;
     * etaChangedDelay and fadeDuration are not part of AnimationsData and keep these values.
     */
    private var etaShortDuration: Long = 2000L
    private var etaLongDuration: Long = 10000L
    private var lateDeliveryDuration: Long = 2500L
    private var slotBasedDeliveryDuration: Long = 2500L
    private var etaChangedDuration: Long = 2500L
    private var etaChangedDelay: Long = 3000L
    private var fadeDuration: Long = 500L
    /**
     * Text that startUpdateETATextAnimation slides in; set it before raising
     * isEtaChangeAnimationNeed.
     */
    var newETA: String = ""
    /**
     * Cleared by startUpdateETATextAnimation right after it launches its coroutine, so each raise
     * produces at most one slide from the loop.
     */
    var isEtaChangeAnimationNeed: Boolean = false
    /**
     * Set true once the checkout loop has shown the ETA-changed panel; no line in this class sets
     * it back to false, so that panel is shown at most once per instance.
     */
    private var isDelayedPhase: Boolean = false
    var isCheckoutStyle: Boolean = false
    var isEtaExist: Boolean = false
    var isLateDelivery: Boolean = false
    var isEtaUpdatedAnimationActive: Boolean = false
    var deliveryDurationBO: DeliveryDurationBO? = null
    var isDescriptionTextExist: Boolean = false
    /**
     * Both loops show the description panel only when this is true.
     */
    val isEtaWithDescription: Boolean
        get() = isEtaExist && isDescriptionTextExist
    var isSlotBasedDeliveryExist: Boolean = false
    var customClickListener: CustomClickListener? = null
    private var animationJob: Job? = null
    private var listener: AddressBarListener? = null
    private var isAnySlotAvailable: Boolean = false
    /**
     * Requires no ETA, slot data present and at least one free slot; the checkout loop and the
     * checkout style choice use it instead of isSlotBasedDeliveryExist.
     */
    val isSlotBasedWithoutEta: Boolean
        get() = !isEtaExist && isSlotBasedDeliveryExist && isAnySlotAvailable
    /**
     * Until this is true the checkout loop only cycles the ETA panel.
     */
    var isScreenLoadingCompleted: Boolean = false
    //endregion

    //region init
    init {
        // In edit mode setupLayout skips inflation, so binding stays uninitialized and any member
        // that reads it throws UninitializedPropertyAccessException.
        setupLayout()
    }
    //endregion
    //region onAddressClick
    private fun onAddressClick() {
        customClickListener?.onAddressClick()
    }
    //endregion
    //region onEtaFadeOutEnd
    private fun onEtaFadeOutEnd(etaData: EtaData) {
        // The content is swapped while the panel is at alpha 0, then faded back to 1 over
        // fadeDuration, so the user never sees the old and new text mixed.
        updateEta(etaData)
        binding.etaLayout.etaLinearLayout.animate()
            .alpha(1f)
            .setDuration(fadeDuration)
            .start()
    }
    //endregion
    //region onRightSideClick
    private fun onRightSideClick() {
        // Taps on the right side are ignored unless slot-based delivery data exists.
        if (isSlotBasedDeliveryExist) {
            customClickListener?.onDeliveryClick()
        }
    }
    //endregion
    //region loadDestinationMarkerImage
    private fun loadDestinationMarkerImage(
        markerImage: ImageView,
        generator: IconGenerator,
        markerView: View,
        mapBannerView: MapBannerView,
        destinationAddress: AddressBarDestinationAddressBO,
        url: String
    ) {
        // Nothing loads when isContextValid reports false. submit() loads without a target view,
        // so the image reaches the marker only through the listener built by
        // createDestinationMarkerListener, which gets the marker view, generator and map.
        if (context.isContextValid()) {
            Glide.with(context)
                .load(url)
                .listener(createDestinationMarkerListener(markerImage, generator, markerView, this, mapBannerView, destinationAddress))
                .submit()
        }
    }
    //endregion
    //region resetDestinationTextColor
    private fun resetDestinationTextColor() {
        // Gives the address text the placeholder look: padding cleared and colorOnSurfaceLight.
        binding.includeAddressbarAddress.destinationAddressTextView.apply {
            clearPadding()
            setTextColor(context.resolveColorAttribute(R.attr.colorOnSurfaceLight))
        }
    }
    //endregion
    //region setDestinationMarkerSafely
    private fun setDestinationMarkerSafely(
        mapBannerView: MapBannerView,
        destinationLocation: LatLon,
        iconGenerator: IconGenerator,
        destinationMarkerId: String,
    ) {
        // Any exception from placing the marker goes to ignoreException and is not passed on, so
        // the address text set before this call stays in place.
        try {
            mapBannerView.setDestinationMarker(
                destinationLocation,
                iconGenerator.makeIcon(),
                destinationMarkerId
            )
        } catch (e: Exception) {
            e.ignoreException()
        }
    }
    //endregion
    //region setupRightSideClick
    private fun setupRightSideClick() {
        binding.rightSideLayout.apply {
            // The click goes through spamProtectedClick rather than a plain click listener.
            spamProtectedClick { onRightSideClick() }
        }
    }
    //endregion
    //region addDestinationMarker
    fun addDestinationMarker(
        destinationAddress: AddressBarDestinationAddressBO,
        mapBannerView: MapBannerView?,
        screenWidth: Int,
        isSubscribed: Boolean
    ) {
        // Without a map there is nothing to draw, so the call is a no-op.
        if (mapBannerView == null) return

        // A null background makes the icon show only the inflated marker layout, without
        // IconGenerator's own bubble.
        val iconGenerator = IconGenerator(context)
        iconGenerator.setBackground(null)

        val layoutRes = markerLayoutRes(isSubscribed)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null root drops the layout params of the marker XML root view.
        val markerView = inflater.inflate(layoutRes, null)
        val markerImageView = markerView.findViewById<View>(R.id.layoutmapmarker_markerImageView) as ImageView

        // setContentView is called before and after the default drawable is placed; makeIcon later
        // renders markerView as it stands then, with that drawable.
        iconGenerator.setContentView(markerView)
        mapBannerView.setMarkerSizeAndScreenWidth(screenWidth)
        markerImageView.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.default_marker_emoji)
        )
        iconGenerator.setContentView(markerView)

        // generateViewId returns a fresh value on each call, so every call passes a new marker id.
        // Unlike updateDestinationMarker, no remote image is loaded here.
        val markerId = View.generateViewId().toString()

        setDestinationMarkerSafely(
            mapBannerView,
            destinationAddress.location,
            iconGenerator,
            markerId
        )
    }
    //endregion
    //region showDescriptionText
    private suspend fun showDescriptionText() {
        // The loops run on Dispatchers.IO, so every show and hide switches to Main before touching
        // views. beginTransition runs first so ChangeBounds records the old bounds before the
        // visibility changes.
        withContext(Dispatchers.Main) {
            beginTransition()
            binding.etaLayout.root.setGone()
            binding.etaChangedTextLayout.root.setGone()
            binding.descriptionTextLayout.root.setVisible()
            binding.slotBasedDeliveryLayout.root.setGone()
        }
    }
    //endregion
    //region updateAddressText
    private fun updateAddressText(
        addressName: String?,
        destinationAddress: AddressBarDestinationAddressBO?,
        location: LatLon?,
        mapBannerView: MapBannerView?,
        screenWidth: Int?,
        isSubscribed: Boolean,
    ) {
        // Full address path: dark text colour, an optional title, the formatted address, and a
        // marker when a map is given.
        binding.includeAddressbarAddress.apply {
            destinationAddressTextView.apply {
                setTextColor(context.resolveColorAttribute(R.attr.colorOnBackgroundDark))
            }

            if (addressName.isNotNullOrEmpty()) {
                // A trailing comma is appended; addressName "Home" shows as "Home,".
                destinationTitleTextView.text = "$addressName,"
                destinationTitleTextView.setVisible()
            } else {
                destinationTitleTextView.setGone()
            }

            destinationAddressTextView.text = destinationAddress?.formattedAddress

            // location is only checked for null here; the marker itself uses
            // destinationAddress.location.
            if (location != null && mapBannerView != null && screenWidth != null) {
                updateDestinationMarker(destinationAddress, mapBannerView, screenWidth, isSubscribed)
            }

            // If the formatted address equals the set-destination prompt string, it gets the light
            // placeholder colour instead of the dark one.
            if (context.getString(R.string.home_setDestinationAddress) == destinationAddressTextView.text.toString()) {
                resetDestinationTextColor()
            }
        }
    }
    //endregion
    //region updateDestinationMarker
    private fun updateDestinationMarker(
        destinationAddress: AddressBarDestinationAddressBO?,
        mapBannerView: MapBannerView?,
        screenWidth: Int,
        isSubscribed: Boolean
    ) {
        // Builds the marker the same way as addDestinationMarker, then also loads the remote
        // marker image when the address has a URL.
        if (destinationAddress != null && mapBannerView != null) {
            val iconGenerator = IconGenerator(context)
            iconGenerator.setBackground(null)

            val layoutRes = markerLayoutRes(isSubscribed)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val markerView = inflater.inflate(layoutRes, null)
            val markerImageView = markerView.findViewById<View>(R.id.layoutmapmarker_markerImageView) as ImageView

            iconGenerator.setContentView(markerView)
            mapBannerView.setMarkerSizeAndScreenWidth(screenWidth)
            markerImageView.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.default_marker_emoji)
            )
            iconGenerator.setContentView(markerView)

            val markerId = View.generateViewId().toString()

            setDestinationMarkerSafely(
                mapBannerView,
                destinationAddress.location,
                iconGenerator,
                markerId
            )

            // Inside the block the URL is the receiver, passed on as this to
            // loadDestinationMarkerImage.
            destinationAddress.url.ifNotEmptyOrNull {
                loadDestinationMarkerImage(
                    markerImageView,
                    iconGenerator,
                    markerView,
                    mapBannerView,
                    destinationAddress,
                    this
                )
            }
        }
    }
    //endregion
    //region showEta
    private suspend fun showEta() {
        // Leaves etaLayout as the only visible panel of the four.
        withContext(Dispatchers.Main) {
            beginTransition()
            binding.etaLayout.root.setVisible()
            binding.etaChangedTextLayout.root.setGone()
            binding.descriptionTextLayout.root.setGone()
            binding.slotBasedDeliveryLayout.root.setGone()
        }
    }
    //endregion
    //region showEtaChangedText
    private suspend fun showEtaChangedText() {
        withContext(Dispatchers.Main) {
            beginTransition()
            binding.etaLayout.root.setGone()
            binding.etaChangedTextLayout.root.setVisible()
            binding.descriptionTextLayout.root.setGone()
            binding.slotBasedDeliveryLayout.root.setGone()
        }
    }
    //endregion
    //region applyAlternativeStyle
    private fun applyAlternativeStyle() {
        // Used whenever there is ETA or slot content; it also shows rightSideLayout, which holds
        // those panels.
        binding.addressFrameLayout.apply {
            background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_destination_background_alternative
            )
            foreground = ContextCompat.getDrawable(
                context,
                R.drawable.destination_foreground_rounded_alternative
            )
            binding.rightSideLayout.setVisible()
        }
    }
    //endregion
    //region showSlotBasedDelivery
    private suspend fun showSlotBasedDelivery() {
        withContext(Dispatchers.Main) {
            beginTransition()
            binding.etaLayout.root.setGone()
            binding.descriptionTextLayout.root.setGone()
            binding.etaChangedTextLayout.root.setGone()
            binding.slotBasedDeliveryLayout.root.setVisible()
        }
    }
    //endregion
    //region useStartCheckoutStyleAnimation
    private fun startCheckoutStyleAnimation() {
        // Only one loop per view: once animationJob is set, later refreshAnimations calls just
        // reapply the style, and a change of isCheckoutStyle does not swap a running loop for the
        // other style.
        if (animationJob != null) return

        // The loop has no exit condition and re-reads all flags on each pass; the delays are the
        // only points where it waits.
        animationJob = CoroutineScope(Dispatchers.IO).launch {
            var isFirstCycle = true
            while (true) {
                if (isScreenLoadingCompleted) {
                    if (isEtaExist) {
                        showEta()
                        // The first pass shows the ETA for etaShortDuration (2000 ms by default);
                        // later passes use etaLongDuration (10000 ms).
                        delay(if (isFirstCycle) etaShortDuration else etaLongDuration)
                    } else {
                        hideEta()
                    }

                    // First pass after an ETA change with description: the changed-text panel
                    // shows for etaChangedDuration (2500 ms), hides, then the slide starts;
                    // isDelayedPhase keeps this branch from running again.
                    if (isEtaWithDescription && !isDelayedPhase && isEtaChangeAnimationNeed) {
                        showEtaChangedText()
                        isDelayedPhase = true
                        delay(etaChangedDuration)
                        hideEtaChangedText()
                        startUpdateETATextAnimation()
                    } else if (isEtaWithDescription && isLateDelivery) {
                        if (isEtaChangeAnimationNeed) {
                            startUpdateETATextAnimation()
                            delay(etaChangedDelay)
                        }
                        showDescriptionText()
                        delay(lateDeliveryDuration)
                    } else if (!isLateDelivery && isDelayedPhase) {
                        if (isEtaChangeAnimationNeed) {
                            startUpdateETATextAnimation()
                        }
                        hideDescriptionText()
                    } else {
                        hideDescriptionText()
                    }

                    // The slot panel shows for slotBasedDeliveryDuration only while
                    // isSlotBasedWithoutEta holds; otherwise it is hidden.
                    if (isSlotBasedWithoutEta) {
                        if (isEtaWithDescription) {
                            showEta()
                            delay(etaShortDuration)
                        }
                        showSlotBasedDelivery()
                        delay(slotBasedDeliveryDuration)
                    } else {
                        hideSlotBasedDelivery()
                    }
                    // Cleared only after a full pass once loading has completed, so every pass
                    // before loading finishes uses etaShortDuration.
                    isFirstCycle = false
                } else {
                    // Until the screen has finished loading only the ETA is cycled
                    if (isEtaExist) {
                        showEta()
                        delay(if (isFirstCycle) etaShortDuration else etaLongDuration)
                    } else {
                        hideEta()
                    }
                }
            }
        }
    }
    //endregion
    //region useStartMainStyleAnimation
    private fun startMainStyleAnimation() {
        // Main style cycle: ETA, then description when both exist (with no late check), then ETA
        // again and the slot panel when slot data exists. With defaults and all present, the first
        // pass takes 2000+2500+2000+2500 = 9000 ms and later passes 10000+2500+2000+2500 = 17000
        // ms.
        if (animationJob != null) return

        animationJob = CoroutineScope(Dispatchers.IO).launch {
            var isFirstCycle = true
            while (true) {
                if (isEtaExist) {
                    showEta()
                    delay(if (isFirstCycle) etaShortDuration else etaLongDuration)
                } else {
                    hideEta()
                }

                if (isEtaWithDescription) {
                    showDescriptionText()
                    delay(lateDeliveryDuration)
                } else {
                    hideDescriptionText()
                }

                // Unlike the checkout loop, this checks only that slot data exists, not that a
                // slot is free.
                if (isSlotBasedDeliveryExist) {
                    if (isEtaWithDescription) {
                        showEta()
                        delay(etaShortDuration)
                    }
                    showSlotBasedDelivery()
                    delay(slotBasedDeliveryDuration)
                } else {
                    hideSlotBasedDelivery()
                }
                isFirstCycle = false
            }
        }
    }
    //endregion
    //region refreshAnimations
    fun refreshAnimations() {
        // The style is applied at once on the calling thread; startAnimation starts a loop only if
        // none is running yet.
        applyStyleState()
        startAnimation()
    }
    //endregion
    //region startUpdateETATextAnimation
    private fun startUpdateETATextAnimation() {
        // Runs on Main even when called from the IO loop. After 1 s it reports the old and new
        // text to the listener, then slides both subtitles down together.
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000L)
            listener?.onEtaChanged(
                binding.etaLayout.subTitleTextView.text.toString(),
                newETA,
                pollingTag,
            )
            // Read before the measure calls, so this is the laid-out height; before the first
            // layout it is 0 and no visible slide happens.
            val originalTranslationY = binding.etaLayout.subTitleTextView.height.toFloat()
            binding.etaLayout.newSubTitleTextView.apply {
                text = newETA
                // Both texts are measured unconstrained so the panel can be widened to the wider
                // of the two; otherwise the longer text would be clipped during the slide.
                measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
            }
            binding.etaLayout.subTitleTextView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )

            val newWidth = maxOf(
                binding.etaLayout.newSubTitleTextView.measuredWidth,
                binding.etaLayout.subTitleTextView.measuredWidth
            )
            // The width is changed on the existing params and then assigned back, since only the
            // assignment makes the view lay out again.
            binding.etaLayout.root.layoutParams.apply {
                width = newWidth
                binding.etaLayout.root.layoutParams = this
            }

            binding.etaLayout.newSubTitleTextView.apply {
                text = newETA
                // With a height of 48 px, the new text starts at -48 and moves to 0 while the old
                // one moves from 0 to 48, both over 1000 ms.
                translationY = -originalTranslationY
                visibility = View.VISIBLE
            }

            val hideAnimator = ObjectAnimator.ofFloat(
                binding.etaLayout.subTitleTextView,
                "translationY",
                0f,
                originalTranslationY
            )
            val showAnimator = ObjectAnimator.ofFloat(
                binding.etaLayout.newSubTitleTextView,
                "translationY",
                -originalTranslationY,
                0f
            )

            // Both listeners sit on hideAnimator, which ends together with showAnimator; the reset
            // listener gets the offset used above.
            hideAnimator.addListener(createEtaAnimatorListener(this@AddressBarMarketView))
            hideAnimator.addListener(createResetAnimatorListener(this@AddressBarMarketView, originalTranslationY))

            AnimatorSet().apply {
                playTogether(showAnimator, hideAnimator)
                duration = 1000L
                start()
            }
        }
        // Runs synchronously after launch returns, before the 1 s wait, so a loop pass right after
        // sees the flag already cleared.
        isEtaChangeAnimationNeed = false
    }
    //endregion
    //region updateEta
    private fun updateEta(etaData: EtaData) {
        binding.etaLayout.apply {
            // In checkout style the subtitle is written only while empty; after that, setEtaData
            // leaves it unchanged.
            if (subTitleTextView.text.toString().isEmpty() || !isCheckoutStyle) {
                subTitleTextView.text = etaData.subTitle
            }
            if (context.isContextValid()) {
                Glide.with(context)
                    .load(etaData.chevronUrl)
                    .into(rightImageView)
            }
            // The chevron image and the placeholder view are given opposite flags.
            rightImageView.setVisibleOrGoneFlag(etaData.chevronUrl.isNotEmpty())
            placeholderView.setVisibleOrGoneFlag(etaData.chevronUrl.isEmpty())
            titleTextView.text = etaData.title
        }
    }
    //endregion
    //region beginTransition
    private fun beginTransition() {
        // Records the current bounds under rootConstraintLayout; visibility changes made right
        // after it are animated with the shared ChangeBounds.
        TransitionManager.beginDelayedTransition(binding.rootConstraintLayout, transition)
    }
    //endregion
    //region setArrowVisible
    fun setArrowVisible(isVisible: Boolean) {
        binding.includeAddressbarAddress.layoutaddressRightArrowImageView.updateVisibility(isVisible)
    }
    //endregion
    //region applyStyleState
    private fun applyStyleState() {
        // Checkout style counts slot data only when isSlotBasedWithoutEta holds. A checkout view
        // with no ETA and slot data but no free slot gets the default style, while the main style
        // would pick the alternative one.
        if (isCheckoutStyle) {
            if (isEtaExist || isSlotBasedWithoutEta) {
                applyAlternativeStyle()
            } else {
                applyDefaultStyle()
            }
        } else {
            if (isEtaExist || isSlotBasedDeliveryExist) {
                applyAlternativeStyle()
            } else {
                applyDefaultStyle()
            }
        }
    }
    //endregion
    //region startAnimation
    private fun startAnimation() {
        // Delegates to whichever loop matches isCheckoutStyle at call time.
        if (isCheckoutStyle) startCheckoutStyleAnimation() else startMainStyleAnimation()
    }
    //endregion
    //region markerLayoutRes
    private fun markerLayoutRes(isSubscribed: Boolean): Int {
        // Subscribed users get a different marker layout; both must contain
        // layoutmapmarker_markerImageView, or the cast in the marker builders fails.
        return if (isSubscribed) {
            R.layout.market_layout_mapmarker
        } else {
            R.layout.layout_mapmarker
        }
    }
    //endregion
    //region updateDestinationAddress
    fun updateDestinationAddress(
        destinationAddress: AddressBarDestinationAddressBO?,
        mapBannerView: MapBannerView?,
        screenWidth: Int,
        isSubscribed: Boolean
    ) {
        // The text path runs only when both the name and the formatted address are non-empty.
        // Otherwise, with a location, only the colour is reset and the marker redrawn; with no
        // location nothing changes.
        binding.includeAddressbarAddress.apply {
            val addressName = destinationAddress?.addressName
            val location = destinationAddress?.location

            if (addressName.isNotNullOrEmpty() &&
                destinationAddress?.formattedAddress.isNotNullOrEmpty()
            ) {
                updateAddressText(addressName, destinationAddress, location, mapBannerView, screenWidth, isSubscribed)
            } else {
                if (location != null) {
                    resetDestinationTextColor()
                    updateDestinationMarker(destinationAddress, mapBannerView, screenWidth, isSubscribed)
                }
            }
        }
    }
    //endregion
    //region updateDestinationAddressText
    @SuppressLint("SetTextI18n")
    fun updateDestinationAddressText(destinationAddress: AddressBarDestinationAddressBO?) {
        // Updates only the text, using colorOnPrimaryContainerAlt, and draws no marker; a null
        // address changes nothing.
        destinationAddress?.let {
            binding.includeAddressbarAddress.apply {
                if (destinationAddress.addressName.isNotNullOrEmpty() &&
                    destinationAddress.formattedAddress.isNotNullOrEmpty()
                ) {
                    destinationAddressTextView.apply {
                        setTextColor(context.resolveColorAttribute(R.attr.colorOnPrimaryContainerAlt))
                    }

                    if (destinationAddress.addressName.isNotNullOrEmpty()) {
                        destinationTitleTextView.text = destinationAddress.addressName + ","
                        destinationTitleTextView.setVisible()
                    } else {
                        destinationTitleTextView.setGone()
                    }

                    destinationAddressTextView.text = destinationAddress.formattedAddress

                    if (context.getString(R.string.home_setDestinationAddress) == destinationAddressTextView.text.toString()) {
                        resetDestinationTextColor()
                    }
                } else {
                    // With incomplete text but a known location, only the placeholder colour is
                    // applied; the old text stays.
                    if (destinationAddress.location != null) {
                        resetDestinationTextColor()
                    }
                }
            }
        }
    }
    //endregion
    //region hideDescriptionText
    private suspend fun hideDescriptionText() {
        withContext(Dispatchers.Main) {
            beginTransition()
            binding.descriptionTextLayout.root.setGone()
        }
    }
    //endregion
    //region hideEtaChangedText
    private suspend fun hideEtaChangedText() {
        withContext(Dispatchers.Main) {
            beginTransition()
            binding.etaChangedTextLayout.root.setGone()
        }
    }
    //endregion
    //region hideEta
    private suspend fun hideEta() {
        withContext(Dispatchers.Main) {
            beginTransition()
            binding.etaLayout.root.setGone()
        }
    }
    //endregion
    //region applyDefaultStyle
    private fun applyDefaultStyle() {
        // Used when there is no ETA or slot content; it hides rightSideLayout, which holds the
        // cycling panels.
        binding.addressFrameLayout.apply {
            setBackgroundColor(context.resolveColorAttribute(R.attr.colorSurface))
            foreground = ContextCompat.getDrawable(context, R.drawable.destination_foreground)
            binding.rightSideLayout.setGone()
        }
    }
    //endregion
    //region hideSlotBasedDelivery
    private suspend fun hideSlotBasedDelivery() {
        withContext(Dispatchers.Main) {
            beginTransition()
            binding.slotBasedDeliveryLayout.root.setGone()
        }
    }
    //endregion
    //region setupLayout
    private fun setupLayout() {
        // In layout preview nothing is inflated and no clicks are wired.
        if (!isInEditMode) {
            binding = LayoutAddressbarMarketBinding.inflate(LayoutInflater.from(context), this)
            binding.apply {
                // Inside binding.apply, setBackgroundColor and context resolve to this view, so
                // the whole bar gets the secondary colour.
                setBackgroundColor(context.getSecondaryColor())
                setupAddressClick()
                setupRightSideClick()
            }
        }
    }
    //endregion
    //region setAnimationsData
    fun setAnimationsData(data: AnimationsData) {
        // Values are in milliseconds and take effect on the loop's next delay, since the loop
        // reads the fields each time.
        this.etaShortDuration = data.etaShortAnimationDuration
        this.etaLongDuration = data.etaLongAnimationDuration
        this.lateDeliveryDuration = data.lateDeliveryAnimationDuration
        this.slotBasedDeliveryDuration = data.slotBasedDeliveryAnimationDuration
        this.etaChangedDuration = data.etaChangedAnimationDuration
    }
    //endregion
    //region setDescriptionTextData
    fun setDescriptionTextData() {
        // deliveryDurationBO is read when the coroutine runs on Main, not when this is called, so
        // assign it first. With a null value the icon is hidden, the title is given an empty
        // string, and the subtitle becomes two spaces.
        CoroutineScope(Dispatchers.Main).launch {
            val iconURL = deliveryDurationBO?.primaryIconURL ?: ""
            binding.descriptionTextLayout.apply {
                iconImageView.setVisibleOrGoneFlag(iconURL.isNotEmpty())
                withContext(Dispatchers.Main) {
                    loadDescriptionIcon(
                        this@AddressBarMarketView,
                        iconURL,
                        binding.descriptionTextLayout
                    )
                }
                titleTextView.setTextOrHideIfEmpty(deliveryDurationBO?.title ?: "")
                subTitleTextView.text = createDeliveryDescription(context, deliveryDurationBO)
            }
        }
    }
    //endregion
    //region setETAChangedTextData
    fun setETAChangedTextData() {
        // Same pattern as setDescriptionTextData, filling etaChangedTextLayout from
        // deliveryDurationBO's etaChangedText.
        CoroutineScope(Dispatchers.Main).launch {
            val iconURL = deliveryDurationBO?.primaryIconURL ?: ""
            binding.etaChangedTextLayout.apply {
                iconImageView.setVisibleOrGoneFlag(iconURL.isNotEmpty())
                withContext(Dispatchers.Main) {
                    loadEtaChangedIcon(
                        this@AddressBarMarketView,
                        iconURL,
                        binding.etaChangedTextLayout
                    )
                }
                subTitleTextView.text = createEtaChangedText(context, deliveryDurationBO)
            }
        }
    }
    //endregion
    //region setEtaData
    fun setEtaData(data: EtaData) {
        // Fades only when the text actually changes, the old text is not empty, and the style is
        // not checkout. For example "15 min" to "20 min" takes 500 ms out and 500 ms in; every
        // other case updates at once.
        val currentSubTitle = binding.etaLayout.subTitleTextView.text.toString()
        if (currentSubTitle != data.subTitle.toString() && currentSubTitle.isNotEmpty() && !isCheckoutStyle) {
            binding.etaLayout.etaLinearLayout.animate()
                .alpha(0f)
                .setDuration(fadeDuration)
                .withEndAction {
                    onEtaFadeOutEnd(data)
                }
                .start()
        } else {
            updateEta(data)
        }
    }
    //endregion
    //region setListener
    fun setListener(addressBarListener: AddressBarListener) {
        this.listener = addressBarListener
    }
    //endregion
    //region setSlotBasedDeliveryData
    fun setSlotBasedDeliveryData(data: SlotBasedDeliveryData) {
        // Stored first because isSlotBasedWithoutEta reads it on the next loop pass.
        isAnySlotAvailable = data.isAnySlotAvailable
        binding.slotBasedDeliveryLayout.apply {
            rightImageView.setVisibleOrGoneFlag(data.chevronUrl.isNotEmpty())
            // The margin view shows only when there is no chevron.
            if (data.chevronUrl.isEmpty()) marginView.setVisible()
            else marginView.setGone()
            if (context.isContextValid()) {
                Glide.with(context)
                    .load(data.iconUrl)
                    .into(iconImageView)
                Glide.with(context)
                    .load(data.chevronUrl)
                    .into(rightImageView)
            }
            titleTextView.text = data.title
            subTitleTextView.text = data.subTitle
            // With free slots the title wraps its content and the subtitle shows; with none, the
            // title is fixed at 70 dp (converted to px) and the subtitle is hidden.
            if (data.isAnySlotAvailable) {
                val layoutParams = titleTextView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                titleTextView.layoutParams = layoutParams

                subTitleTextView.setVisible()
            } else {
                val layoutParams = titleTextView.layoutParams
                layoutParams.width = context.dpToPx(70f)
                titleTextView.layoutParams = layoutParams

                subTitleTextView.setGone()
            }
        }
    }
    //endregion
    //region setupAddressClick
    private fun setupAddressClick() {
        // Taps on the address frame go through spamProtectedClick to
        // customClickListener.onAddressClick.
        binding.addressFrameLayout.apply {
            spamProtectedClick { onAddressClick() }
        }
    }

    companion object {
        /**
         * One text appearance covers the whole etaChangedText; null gives an empty string with a
         * span from 0 to 0.
         */
        fun createEtaChangedText(context: Context, descriptionTextData: DeliveryDurationBO?): SpannableString {
            val secondaryStyle = TextAppearanceSpan(context, R.style.TextAppearance_Getir_Title4)
            return SpannableString(descriptionTextData?.etaChangedText ?: "").apply {
                setSpan(secondaryStyle, 0, descriptionTextData?.etaChangedText?.length ?: 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Builds prefix + " " + time + " " + suffix. For "Arrives", "14:30" and "today" that gives
         * "Arrives 14:30 today"; "14:30 " is first found at index 8, so indices 8 to 14 get
         * colorOnSurfaceAlt over the base style.
         */
        fun createDeliveryDescription(context: Context, descriptionTextData: DeliveryDurationBO?): SpannableString {
            val primaryStyle = TextAppearanceSpan(context, R.style.TextAppearance_Getir_Title4)

            val primaryText = descriptionTextData?.secondaryTime ?: ""
            val secondaryText = "${descriptionTextData?.messagePrefix ?: ""} "
            val tertiaryText = "$primaryText "
            val fullText = secondaryText + tertiaryText + (descriptionTextData?.messageSuffix ?: "")

            return SpannableString(fullText).apply {
                setSpan(primaryStyle, 0, fullText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // indexOf colours the first match, so if the prefix contains the same text, that
                // earlier spot is coloured; with all fields null the text is two spaces and index
                // 0 to 1 is coloured.
                fullText.indexOf(tertiaryText).takeIf { it != -1 }?.let { start ->
                    val endIndex = start + tertiaryText.length
                    val primaryColor = context.resolveColorAttribute(R.attr.colorOnSurfaceAlt)
                    setSpan(
                        ForegroundColorSpan(primaryColor),
                        start,
                        endIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        /**
         * Colours the whole ETA with colorPrimary; null gives an unstyled empty string.
         */
        fun createEtaText(context: Context, eta: String?): SpannableString {
            return eta?.let { etaText ->
                SpannableString(etaText).apply {
                    val primaryColor = context.resolveColorAttribute(R.attr.colorPrimary)
                    setSpan(
                        ForegroundColorSpan(primaryColor),
                        0,
                        etaText.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } ?: SpannableString("")
        }
    }
    //endregion
}
