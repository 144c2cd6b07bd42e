/*
 * Shows live tracking for one order: a map with user and destination markers, a courier stage bar,
 * the ETA, courier details, an order-note form and a cancelled-order panel. onCreate inflates the
 * binding, sets up the views and map, asks TrackOrderViewModel to fetch tracking for the "orderId"
 * extra, then collects the view model's uiState. handleUiState sends each TrackOrderUiStateModel
 * variant to one helper that updates views or the map through mapHelper, which reads the binding
 * and so needs it assigned first. The view model's pollingJob is cancelled in onPause, onStop and
 * onDestroy, and onResume requests the fetch again.
 */
package com.dorvano.market.feature.track

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dorvano.GetirApplicationTemp
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.common.ui.customview.GATimelineView
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.util.mobilservicesbridge.MapHelper
import com.dorvano.maps.MapHelperImpl
import com.dorvano.market.R
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.databinding.ActivityMarketTrackOrderBinding
import com.dorvano.market.feature.home.CourierProgressBarWithStepsView
import com.dorvano.market.feature.track.TrackOrderViewModel.TrackOrderUiStateModel
import com.dorvano.market.ui.customview.MarketMapEventCallback
import com.google.maps.android.ui.IconGenerator
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrackOrderActivity : Hilt_TrackOrderActivity(), View.OnClickListener,
    GATimelineView.NonScrollTouchListener {

    companion object {
        /**
         * Packs the order id and key under the "orderId" and "yandexKey" extras and sets a request
         * code. The activity reads "orderId" back by the same literal in onCreate, onResume, the
         * click handlers and the routing methods, so renaming the key means changing every read.
         */
        fun createIntent(orderId: String, yandexKey: String): GAIntent {
            return GAIntent().apply {
                putExtra("orderId", orderId)
                putExtra("yandexKey", yandexKey)
                requestCode = 445
            }
        }
    }

    @Inject
    lateinit var trackOrderRouter: TrackOrderRouter
    private lateinit var binding: ActivityMarketTrackOrderBinding
    private val trackOrderViewModel: TrackOrderViewModel by viewModels()

    /**
     * Re-read from the binding on every access, so touching mapHelper before onCreate assigns the
     * lateinit binding throws UninitializedPropertyAccessException.
     */
    private val mapHelper: MapHelper
        get() = binding.trackorderMapView.mapHelper

    override fun getViewModel(): MarketBaseViewModel = trackOrderViewModel
    override fun getRouter(): MarketBaseRouter = trackOrderRouter

    /**
     * Each start of a camera move is passed to the view model through setupMap.
     */
    private val mapEventCallback: MarketMapEventCallback = object : MarketMapEventCallback {
        override fun onCameraMoveStarted() {
            trackOrderViewModel.setupMap()
        }
    }

    /**
     * Acts only when the bottom panel's height changes, not when it just shifts. For example, if
     * the panel grows from 300 to 420 px, the map's bottom padding becomes 420 plus the
     * market_track_map_padding dimension, and the top padding becomes the toolbar height. A move
     * that shifts top and bottom by the same amount keeps the height and is ignored.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (oldBottom - oldTop != bottom - top) {
                mapHelper.setPadding(
                    0,
                    binding.toolbar.height,
                    0,
                    binding.trackorderBottomPanel.height + resources.getDimension(R.dimen.market_track_map_padding).toInt(),
                    false
                )
                // The watermark padding is posted to the map view with a 5 ms delay instead of
                // being set inline, and only its top inset is set, to the toolbar height.
                @Suppress("MagicNumber")
                binding.trackorderMapView.postDelayed(
                    { binding.trackorderMapView.setWatermarkPadding(0, binding.toolbar.height, 0, 0) },
                    5
                )
                // Called after the new padding is set, so any map update the view model triggers
                // sees the new insets.
                trackOrderViewModel.updateMap()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setupViews, because mapHelper reads binding.trackorderMapView.
        binding = ActivityMarketTrackOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupViews also attaches the map view to the lifecycle with the saved state and shows
        // the loading indicator.
        setupViews(savedInstanceState)
        this.trackScreenView()

        // With no order id the activity finishes, but finish() does not return early, so
        // collectUiState and the back callback below are still registered.
        val orderId = intent.getStringExtra("orderId")
        if (orderId != null) {
            trackOrderViewModel.fetchActiveOrderTracking(orderId)
        } else {
            finish()
        }

        collectUiState()

        // Back presses, including the OnBackPressed state sent from the toolbar through the view
        // model, end here. They finish without calling setResult, so only endTracking sets a
        // result with extras.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onDestroy() {
        // The safe call covers the case where no polling job was ever started.
        trackOrderViewModel.pollingJob?.cancel()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Stops the map view when the system reports low memory. Nothing here restarts it.
        binding.trackorderMapView.stop()
    }

    override fun onPause() {
        // Polling stops whenever the screen leaves the foreground. onStop and onDestroy cancel
        // again, and cancelling an already cancelled job has no effect.
        trackOrderViewModel.pollingJob?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // On a fresh launch onResume runs right after onCreate, so the fetch is requested by both.
        // After a pause this call is what brings tracking back.
        val orderId = intent.getStringExtra("orderId")
        if (orderId != null) {
            trackOrderViewModel.fetchActiveOrderTracking(orderId)
        }
    }

    override fun onStop() {
        trackOrderViewModel.pollingJob?.cancel()
        super.onStop()
    }

    private fun resetMapState() {
        mapHelper.clearMap()
    }

    /**
     * Switches the bottom panel to cancelled mode: it shows the reason, the verify button and the
     * cancel layout, and hides the active-order layout, ETA, details and live-support buttons.
     * clearMap first moves the camera to the user location, and then resetMapState clears the map
     * contents.
     */
    private fun showCancelledOrder(cancelReason: String) {
        binding.trackorderBottomPanel.setVisible()

        binding.trackorderOrderCancelReasonTextView.text = cancelReason
        binding.bottomButtonLayout.setVisible()
        binding.trackorderOrderCanceledLinearLayout.setVisible()
        binding.trackorderOrderCanceledVerifyButton.setVisible()

        binding.activeOrderLayout.setGone()

        binding.etaTextView.setGone()
        binding.orderDetailsButton.setGone()
        binding.liveSupportButton.setGone()

        clearMap()
        resetMapState()
    }

    /**
     * The info box is shown only when all three values are non-null; otherwise it is hidden. A
     * blank icon URL keeps the box visible but leaves whatever image the ImageView already has.
     */
    fun showBatchedOrder(titleText: String?, subTitleText: String?, iconUrl: String?) {
        if (titleText != null && subTitleText != null && iconUrl != null) {
            binding.infoBoxInclude.root.setVisible()
            binding.infoBoxInclude.titleTextView.text = titleText
            binding.infoBoxInclude.subtitleTextView.text = subTitleText

            if (iconUrl.isNotBlank()) {
                Glide.with(this).load(iconUrl).into(binding.infoBoxInclude.iconImageView)
            }
        } else {
            binding.infoBoxInclude.root.setGone()
        }
    }

    /**
     * The scroll view is handed to the progress bar before the stages are set. The stage list is
     * rebuilt from the titles on every call. If the selected stage id matches no stage, the lookup
     * gives null and the status text is set to null, which a TextView shows as empty.
     */
    fun showOrderTimeline(orderTimeline: OrderTimelineBO, courierIconUrl: String?) {
        binding.courierProgressbar.setHorizontalScrollView(binding.courierProgressBarHorizontalScrollView)
        showActiveOrder()

        binding.courierProgressbar.setOrderStages(orderTimeline.stages.map {
            CourierProgressBarWithStepsView.StageData(it.title)
        })
        binding.courierProgressbar.loadCourierIcon(courierIconUrl)

        val stage =
            trackOrderViewModel.findTimelineStageById(
                orderTimeline,
                orderTimeline.selectedTimelineStageId
            )
        binding.orderStatusTextView.text = stage?.title
        binding.courierProgressbar.setSelectedIndex(
            trackOrderViewModel.findStageIndexById(
                orderTimeline.stages,
                orderTimeline.selectedTimelineStageId
            )
        )
    }

    /**
     * Sends a TYPE_ANNOUNCEMENT accessibility event through the application context's
     * AccessibilityManager. sendAccessibilityEvent throws IllegalStateException when accessibility
     * is off, which is one of the exceptions the catch swallows.
     */
    private fun announceText(text: String) {
        try {
            val accessibilityManager =
                GetirApplicationTemp.getInstance()
                    .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(text)
            accessibilityManager.sendAccessibilityEvent(event)
        } catch (e: Exception) {
            // Failure to announce is ignored
        }
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        // The toolbar's navigation button goes through trackOrderViewModel.onBackPressed rather
        // than finishing here. Its OnBackPressed state is handled in handleUiState.
        setupToolbar(getToolbar(), ConfigBuilder()
            .setDisplayNavIcon(true)
            .setNavButtonListener {
                trackOrderViewModel.onBackPressed()
            })

        mapHelper.setMapEventCallback(mapEventCallback)
        (mapHelper as? MapHelperImpl)?.setBoundsPaddingEnabled(true)

        // Passing savedInstanceState lets the map view restore its own state across recreation.
        binding.trackorderMapView.attachToLifecycle(lifecycle, savedInstanceState)
        binding.trackorderMapView.alignWatermark()

        // These views share the onClick handler below, which switches on view id. The add-note
        // text uses its own lambda to open the note form.
        binding.trackorderOrderCanceledVerifyButton.setOnClickListener(this)
        binding.trackorderAddNoteTextView.setOnClickListener {
            showOrderNoteLayout()
        }

        binding.trackorderOrderNoteDoNotKnockLinearLayout.setOnClickListener(this)
        binding.trackorderOrderNoteDropOffLinearLayout.setOnClickListener(this)
        binding.trackorderOrderNoteCancelButton.setOnClickListener(this)
        binding.trackorderOrderNoteSaveButton.setOnClickListener(this)

        // Hooks the panel's height changes to the map padding update above.
        binding.trackorderBottomPanel.addOnLayoutChangeListener(layoutChangeListener)
        binding.orderDetailsButton.setOnClickListener {
            trackOrderViewModel.routeToOrderDetails()
        }

        binding.liveSupportButton.setOnClickListener {
            // The order id may be null here and is passed on as it is.
            trackOrderViewModel.loadLiveSupport(intent.getStringExtra("orderId"))
        }

        // The indicator stays up until the first AddressInfoState, or until endTracking, hides it.
        showLoading()
    }

    /**
     * Fills the note form from stored values. A null note gives an empty EditText.
     */
    private fun showOrderNoteInfo(orderNote: String?, doNotKnock: Boolean, dropOff: Boolean) {
        binding.trackorderOrderNoteEditText.setText(orderNote)
        binding.trackorderOrderNoteDoNotKnockCheckBox.isChecked = doNotKnock
        binding.trackorderOrderNoteDropOffCheckBox.isChecked = dropOff
    }

    private fun collectUiState() {
        // Collection runs while the lifecycle is at least CREATED, so states keep being delivered
        // and applied to views while the activity is stopped, not only while it is visible.
        // collectLatest cancels handling of a state still running when a newer one arrives.
        lifecycleScope.launch {
            trackOrderViewModel.uiState
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collectLatest { handleUiState(it) }
        }
    }

    fun routeToLiveSupport(liveSupport: LiveSupport, orderETA: String, basketId: String) {
        // "order_tracking_screen" is the source name passed to the router along with the ETA and
        // basket id.
        trackOrderRouter.openLiveSupport(liveSupport, "order_tracking_screen", orderETA, basketId)
    }

    /**
     * Makes the add-note text tappable, gives it the alternate surface colour and loads its start
     * icon at 50x75.
     */
    private fun enableSendNote(imageUrl: String?) {
        binding.trackorderAddNoteTextView.isEnabled = true
        binding.trackorderAddNoteTextView.setTextColor(resolveColorAttribute(R.attr.colorOnSurfaceAlt))
        binding.trackorderAddNoteTextView.loadStartImageUrl(imageUrl)
    }

    /**
     * Disables the add-note text and greys it. The icon is requested twice: once through
     * loadStartImageUrl and once through the inline target below. Both set the same 50x75 start
     * drawable.
     */
    private fun disableSendNote(imageUrl: String?) {
        binding.trackorderAddNoteTextView.isEnabled = false
        binding.trackorderAddNoteTextView.setTextColor(resolveColorAttribute(R.attr.colorOnSurfaceLight))
        binding.trackorderAddNoteTextView.loadStartImageUrl(imageUrl)

        val target = Glide.with(this)
            .load(imageUrl)
            .into(object : CustomTarget<Drawable>(50, 75) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // setCompoundDrawables uses the drawable's bounds as given, so the bounds must
                    // be set from the intrinsic size first, or the icon would not show.
                    @Suppress("MagicNumber")
                    resource.setBounds(
                        0,
                        0,
                        resource.intrinsicWidth,
                        resource.intrinsicHeight
                    )
                    binding.trackorderAddNoteTextView.setCompoundDrawables(
                        resource,
                        null,
                        null,
                        null
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) = Unit
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    /**
     * Loads imageUrl into a target of the given size and sets the result as the TextView's start
     * compound drawable, with the top, end and bottom drawables cleared. A failed or cleared load
     * leaves the current drawable untouched. A null URL makes Glide report a load failure, which
     * changes nothing.
     */
    fun TextView.loadStartImageUrl(
        imageUrl: String?,
        iconWidth: Int = 50,
        iconHeight: Int = 75
    ) {
        Glide.with(this@TrackOrderActivity)
            .load(imageUrl)
            .into(object : CustomTarget<Drawable>(iconWidth, iconHeight) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    @Suppress("MagicNumber")
                    resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                    this@loadStartImageUrl.setCompoundDrawables(resource, null, null, null)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) = Unit

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    /**
     * Loads both map markers and then sets the address line. The two steps do not depend on each
     * other.
     */
    fun showAddressInfo(
        addressEmojiURL: String?,
        trackIconUrl: String?,
        addressName: String?,
        formattedAddress: String?
    ) {
        loadMarkerIcons(addressEmojiURL, trackIconUrl)
        setAddressText(addressName, formattedAddress)
    }

    private fun loadMarkerIcons(addressEmojiURL: String?, trackIconUrl: String?) {
        // The address emoji becomes the user marker, with a default emoji drawable as fallback.
        // The track icon becomes the destination marker, with the motocourier drawable as
        // fallback.
        loadMarkerIcon(addressEmojiURL, R.drawable.default_marker_emoji, false)
        loadMarkerIcon(trackIconUrl, R.drawable.ic_motocourier, true)
    }

    /**
     * Adds a marker with the default drawable at once, then loads the remote image in the
     * background with submit(). When the load succeeds, a second marker with that image is added
     * on the UI thread. Both listener callbacks return true, which tells Glide the event is
     * handled so no target is notified. A failed load keeps only the default marker.
     */
    private fun loadMarkerIcon(imageUrl: String?, defaultMarkerResId: Int, isBasketIcon: Boolean) {
        addBasketMarker(ContextCompat.getDrawable(this, defaultMarkerResId), isBasketIcon)
        try {
            Glide.with(this)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = true

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // onResourceReady for a submit() request runs off the main thread, so
                        // touching the map must be posted to the UI thread.
                        runOnUiThread {
                            addBasketMarker(resource, isBasketIcon)
                        }
                        return true
                    }
                })
                .submit()
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    /**
     * Inflates the big marker layout without a parent and puts the drawable into its image view
     * when that view is an ImageView. IconGenerator then renders the view to a bitmap with no
     * bubble background. Each call uses a freshly generated view id as the marker id, so two calls
     * never share an id.
     */
    private fun addBasketMarker(basketMarkerDrawable: Drawable?, isBasketIcon: Boolean) {
        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customMarkerView = layoutInflater.inflate(R.layout.layout_mapmarker_big, null)
        val markerImageView =
            customMarkerView.findViewById<View>(R.id.layoutmapmarker_markerImageView)
        if (markerImageView is ImageView) {
            markerImageView.setImageDrawable(basketMarkerDrawable)
        }
        val iconFactory = IconGenerator(this).apply {
            setBackground(null)
            setContentView(customMarkerView)
        }
        iconFactory.setContentView(customMarkerView)
        // true puts the icon on the destination marker; false puts it on the user marker.
        if (isBasketIcon) {
            mapHelper.addDestinationMarker(
                iconFactory.makeIcon(),
                View.generateViewId().toString(),
                true
            )
        } else {
            mapHelper.addUserMarker(iconFactory.makeIcon(), View.generateViewId().toString(), true)
        }
    }

    private fun showDestinationMarker(destinationLatLon: LatLon) {
        // Despite the method name, this only moves the camera to the given point. It adds no
        // marker.
        mapHelper.moveCamera(destinationLatLon)
    }

    private fun centerMapOnLocations(latLonArrayList: ArrayList<LatLon>) {
        // Draws a polyline through the points. The camera is not moved here.
        mapHelper.drawPolyline(latLonArrayList)
    }

    private fun animateToBasket(basketLatLon: LatLon, shouldAnimate: Boolean) {
        // shouldAnimate decides between an animated and an immediate recentre on the basket
        // position.
        mapHelper.animateCenter(basketLatLon, shouldAnimate)
    }

    private fun clearMap() {
        // Only moves the camera to the user location. Clearing markers and lines is done by
        // resetMapState.
        mapHelper.moveToUserLocation()
    }

    /**
     * Returns RESULT_CANCELED with needsRestartDomain set to true and the active service
     * identifier, so the caller can act on it. Loading is hidden first, in case the screen ends
     * before any address state arrives.
     */
    fun endTracking(currentActiveService: Int) {
        hideLoading()
        val intent = Intent()
        intent.putExtra("needsRestartDomain", true)
        intent.putExtra("serviceIdentifier", currentActiveService)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    private fun setAddressText(addressName: String?, formattedAddress: String?) {
        // When either part is null or blank, the address text is left as it was.
        if (!addressName.isNullOrBlank() && !formattedAddress.isNullOrBlank()) {
            var addressInfo = ""
            // For example, name "Home" and address "Main St 5" give "Home Main St 5". The span
            // below colours characters 0 to 4, which is just "Home", and the address keeps the
            // view's default colour.
            addressInfo += "$addressName $formattedAddress"

            val spannableString = SpannableString(addressInfo)

            spannableString.setSpan(
                ForegroundColorSpan(resolveColorAttribute(R.attr.colorOnSurfaceAlt)),
                0,
                addressName.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.addressTextView.text = spannableString
        }
    }

    fun routeToOrderDetails() {
        val orderId = intent.getStringExtra("orderId")
        // The order id may be null. The basket id comes from the view model.
        trackOrderRouter.openOrderTrackingScreen(orderId, trackOrderViewModel.getBasketId())
    }

    fun trackScreenView() {
        trackOrderViewModel.trackScreen(GAScreenNames.TRACK_ORDER.screenName)
    }

    /**
     * The 36x36 icon is requested even when the text turns out blank and the view is hidden.
     */
    private fun setEtaText(imageUrl: String?, etaText: String?) {
        binding.etaTextView.loadStartImageUrl(
            imageUrl,
            36,
            36
        )
        if (!etaText.isNullOrBlank()) {
            binding.etaTextView.setVisible()
            // Every "|" is removed without adding a space, so "12|15 min" becomes "1215 min" and
            // "12 | 15" becomes "12  15".
            val modifiedEtaText = etaText.replace("|", "")
            binding.etaTextView.text = modifiedEtaText
        } else {
            binding.etaTextView.setGone()
        }
    }

    fun setCancelledText(cancelledText: String?) {
        // Overwrites the same status text that showOrderTimeline fills with the stage title, so
        // the state that arrives last wins.
        binding.orderStatusTextView.text = cancelledText
    }

    private fun hideLiveSupportButton() {
        // With live support gone, the details button is widened to take its space.
        binding.liveSupportButton.setGone()
        updateDetailsButtonLayout()
    }

    private fun hideOrderNoteView() {
        // Reuses the note cancel button's onClick branch: the keyboard is hidden, the note form is
        // hidden and the journey layout is shown again.
        binding.trackorderOrderNoteCancelButton.performClick()
    }

    fun updateDetailsButtonLayout() {
        // Sets weight 2 and a large start margin. The cast assumes the button sits inside a
        // LinearLayout.
        val layoutParams = binding.orderDetailsButton.layoutParams as? LinearLayout.LayoutParams
        val spaceSize = resources.getDimensionPixelSize(R.dimen.spacing_large)
        layoutParams?.marginStart = spaceSize
        layoutParams?.weight = 2f
        binding.orderDetailsButton.layoutParams = layoutParams
    }

    private fun showLiveSupportButton() {
        binding.liveSupportButton.setVisible()
    }

    /**
     * Keeps the drop-off option visible but unchecked and disabled, with a disabled checkbox
     * drawable and a light text colour. A disabled container does not turn touches into clicks, so
     * the onClick branch cannot toggle the checkbox.
     */
    private fun disableDropOffAtDoor() {
        binding.trackorderOrderNoteDropOffLinearLayout.setVisible()
        binding.trackorderOrderNoteDropOffLinearLayout.isEnabled = false
        binding.trackorderOrderNoteDropOffCheckBox.isChecked = false
        binding.trackorderOrderNoteDropOffCheckBox.isEnabled = false
        binding.trackorderOrderNoteDropOffTextView.isEnabled = false
        binding.trackorderOrderNoteDropOffCheckBox.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_checkbox_disabled,
            null
        )
        binding.trackorderOrderNoteDropOffTextView.setTextColor(binding.root.context.getOnBackgroundLightColor())
    }

    /**
     * Swaps the journey layout for the note form. The note cancel button reverses this.
     */
    private fun showOrderNoteLayout() {
        binding.trackorderOrderCanceledLinearLayout.setGone()
        binding.trackorderOrderNoteConstraintLayout.setVisible()
        binding.trackingJourneyLayout.setGone()
    }

    /**
     * Edits a copy of the holder's constraints and applies them in one step. When drop-off is
     * enabled, the drop-off row and divider are shown and the do-not-knock row starts after the
     * divider. When it is disabled, the checkbox is unchecked, both views are hidden and
     * do-not-knock is anchored to the parent start. A null or blank label keeps the text from the
     * layout.
     */
    private fun setOrderNoteState(dropOffEnabled: Boolean, dropOffCheckBoxText: String?) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.trackorderOrderNoteHolderConstraintLayout)

        if (dropOffEnabled) {
            if (!dropOffCheckBoxText.isNullOrBlank()) {
                binding.trackorderOrderNoteDropOffTextView.text = dropOffCheckBoxText
            }
            constraintSet.setVisibility(binding.trackorderOrderNoteDropOffLinearLayout.id, ConstraintSet.VISIBLE)
            constraintSet.setVisibility(
                binding.checkoutTrackorderOrderNoteCheckboxDividerView.id,
                ConstraintSet.VISIBLE
            )
            constraintSet.connect(
                binding.trackorderOrderNoteDoNotKnockLinearLayout.id,
                ConstraintSet.START,
                binding.checkoutTrackorderOrderNoteCheckboxDividerView.id,
                ConstraintSet.END,
                0
            )
        } else {
            binding.trackorderOrderNoteDropOffCheckBox.isChecked = false
            constraintSet.setVisibility(binding.trackorderOrderNoteDropOffLinearLayout.id, ConstraintSet.GONE)
            constraintSet.setVisibility(binding.checkoutTrackorderOrderNoteCheckboxDividerView.id, ConstraintSet.GONE)
            constraintSet.connect(
                binding.trackorderOrderNoteDoNotKnockLinearLayout.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0
            )
        }

        constraintSet.applyTo(binding.trackorderOrderNoteHolderConstraintLayout)
    }

    /**
     * Shows the active-order part of the bottom panel. It does not hide the cancelled views;
     * showCourierInfo hides the cancel layout.
     */
    private fun showActiveOrder() {
        binding.trackorderBottomPanel.setVisible()
        binding.activeOrderLayout.setVisible()
        binding.bottomButtonLayout.setVisible()
        binding.orderDetailsButton.setVisible()
    }

    override fun onClick(v: View?) {
        // A null view is ignored, and so are ids not listed below.
        if (v == null) return

        when (v.id) {
            R.id.trackorder_orderCanceledVerifyButton -> {
                hideKeyboard()
                // Sends the cancel comment along with the order id, or an empty string when the
                // extra is missing.
                trackOrderViewModel.verifyCancelledOrder(
                    binding.trackorderOrderCancelCommentEditText.text.toString(),
                    intent.getStringExtra("orderId").orEmpty()
                )
            }
            R.id.trackorder_orderNoteDoNotKnockLinearLayout -> {
                // Tapping a row toggles its checkbox, so the whole row acts as the hit target.
                binding.trackorderOrderNoteDoNotKnockCheckBox.isChecked =
                    !binding.trackorderOrderNoteDoNotKnockCheckBox.isChecked
            }
            R.id.trackorder_orderNoteDropOffLinearLayout -> {
                binding.trackorderOrderNoteDropOffCheckBox.isChecked =
                    !binding.trackorderOrderNoteDropOffCheckBox.isChecked
            }
            R.id.trackorder_orderNoteCancelButton -> {
                hideKeyboard()
                binding.trackorderOrderCanceledLinearLayout.setGone()
                binding.trackorderOrderNoteConstraintLayout.setGone()
                binding.trackingJourneyLayout.setVisible()
            }
            R.id.trackorder_orderNoteSaveButton -> {
                hideKeyboard()
                // Sends the note text and both checkbox states as they are now. The form stays
                // open until a HideOrderNoteView state arrives.
                trackOrderViewModel.updateNewOrderNote(
                    intent.getStringExtra("orderId"),
                    binding.trackorderOrderNoteEditText.text.toString(),
                    binding.trackorderOrderNoteDoNotKnockCheckBox.isChecked,
                    binding.trackorderOrderNoteDropOffCheckBox.isChecked
                )
            }
        }
    }

    /**
     * A blank picture URL leaves the current image. The content description joins the string
     * resource and the name with no separator added between them. With no name, the awaiting text
     * is used for both the label and its description.
     */
    private fun showCourierInfo(courierPicUrl: String?, courierName: String?) {
        if (!courierPicUrl.isNullOrBlank()) {
            Glide.with(this).load(courierPicUrl).into(binding.courierImageView)
        }
        if (!courierName.isNullOrBlank()) {
            binding.riderNameTextView.text = courierName
            binding.riderNameTextView.contentDescription =
                getString(R.string.tb_courier_name) + courierName
        } else {
            val riderAwaitingText = getString(R.string.track_order_rider_awaiting_text)
            binding.riderNameTextView.text = riderAwaitingText
            binding.riderNameTextView.contentDescription = riderAwaitingText
        }
        // Courier info also hides the cancelled-order layout.
        binding.trackorderOrderCanceledLinearLayout.setGone()
    }

    override fun onTouch2(event: MotionEvent?) {
        // Touches that the timeline does not use for scrolling are forwarded to the map view, so
        // the map can still be panned under it.
        binding.trackorderMapView.dispatchTouchEvent(event)
    }

    fun getToolbar(): GetirToolBar = binding.toolbar

    private fun handleUiState(model: TrackOrderUiStateModel) {
        when (model) {
            is TrackOrderUiStateModel.AddressInfoState -> {
                // The first AddressInfoState hides loading, asks for drop-off info and shows the
                // address. Later ones are ignored while the view model's liveSupportShown flag
                // stays true, and that flag lives as long as the view model.
                if (!trackOrderViewModel.liveSupportShown) {
                    trackOrderViewModel.liveSupportShown = true
                    hideLoading()
                    trackOrderViewModel.loadDropOffInformation()
                    showAddressInfo(
                        model.emojiUrlAlias,
                        model.trackIconUrlAlias,
                        model.addressNameAlias,
                        model.formattedAddressAlias
                    )
                }
            }
            is TrackOrderUiStateModel.BatchedOrderData ->
                showBatchedOrder(model.titleTextAlias, model.subTitleTextAlias, model.iconUrlAlias)
            is TrackOrderUiStateModel.CancelledOrderTimeline ->
                setCancelledText(model.statusAlias)
            is TrackOrderUiStateModel.CenterMapComponents ->
                centerMapOnLocations(model.latLonListAlias)
            // Variants without "is" are objects compared by equality; the others are classes
            // matched by type.
            TrackOrderUiStateModel.DisableDropOffAtDoor ->
                disableDropOffAtDoor()
            is TrackOrderUiStateModel.EndOrderTracking ->
                endTracking(model.currentActiveServiceAlias)
            is TrackOrderUiStateModel.HandleBasketMarker ->
                animateToBasket(model.latLonAlias, model.shouldAnimateAlias)
            TrackOrderUiStateModel.HideCallLiveSupport ->
                hideLiveSupportButton()
            is TrackOrderUiStateModel.DeliveryDurationState -> {
                if (model.isSendNoteEnabledAlias) {
                    enableSendNote(model.sendNoteIconUrlAlias)
                } else {
                    disableSendNote(model.sendNoteIconUrlAlias)
                }
                setEtaText(model.startImageUrlAlias, model.textAlias)
            }
            TrackOrderUiStateModel.HideOrderNoteView ->
                hideOrderNoteView()
            is TrackOrderUiStateModel.CourierInfoState ->
                showCourierInfo(model.courierImageUrlAlias, model.courierNameAlias)
            is TrackOrderUiStateModel.InitialDataState ->
                setOrderNoteState(model.isDropOffEnabledAlias, model.dropOffButtonTextAlias)
            is TrackOrderUiStateModel.OnCancelledOrder ->
                showCancelledOrder(model.cancelReasonAlias)
            is TrackOrderUiStateModel.OrderTimeline ->
                showOrderTimeline(model.orderTimelineAlias, model.courierIconUrlAlias)
            is TrackOrderUiStateModel.ShowOrderNoteInfo ->
                showOrderNoteInfo(
                    model.clientNoteAlias,
                    model.isDoNotKnockAlias,
                    model.isDropOffAtDoorAlias
                )
            is TrackOrderUiStateModel.ShowLiveSupportView ->
                showLiveSupportButton()
            is TrackOrderUiStateModel.UpdateDeliveryDestinationMarker ->
                showDestinationMarker(model.latLonAlias)
            is TrackOrderUiStateModel.RouteToLiveSupport ->
                routeToLiveSupport(model.liveSupportAlias, model.orderEtaAlias, model.basketIdAlias)
            is TrackOrderUiStateModel.TextToSpeech -> announceText(model.contentAlias)
            // Goes through the dispatcher, so the callback registered in onCreate finishes the
            // activity.
            TrackOrderUiStateModel.OnBackPressed -> onBackPressedDispatcher.onBackPressed()
            TrackOrderUiStateModel.RouteToOrderDetails -> routeToOrderDetails()
            // Default changes nothing on screen.
            TrackOrderUiStateModel.Default -> Unit // do nothing
        }
    }
}
