/*
 * Shows the live tracking screen for an artisan order: a map with destination and courier markers
 * and route, an ETA header, a timeline, a courier card, a cancellation panel, an order-note editor
 * and a delivery code. User actions and map events go to the injected interactor `output`, and the
 * presenter-output overrides carry display instructions back into the views. Live updates come
 * from `ArtisanTrackOrderSocketService`, which is bound on every resume and passes data to this
 * activity as its listener; it is unbound on destroy or disconnect. `onCreate` must inflate the
 * binding before anything else, because nearly every member reads it. Results reach the caller
 * through `setResult`: live-support data with `RESULT_OK`, or `RESULT_CANCELED` with a restart
 * flag when the screen closes itself.
 */
package com.dorvano.getirartisan.feature.track

import com.dorvano.common.feature.base.BaseInteractorInput
import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.ui.customview.GATimelineView
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.util.mobilservicesbridge.MapHelper
import com.dorvano.databinding.ActivityArtisantrackorderBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.service.ArtisanTrackOrderSocketService
import com.dorvano.maps.MapHelperImpl
import com.google.maps.android.ui.IconGenerator
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects `output` and `artisanTrackOrderRouter` through the generated
 * `Hilt_ArtisanTrackOrderActivity` base class.
 */
@AndroidEntryPoint
class ArtisanTrackOrderActivity : Hilt_ArtisanTrackOrderActivity(), 
    ArtisanTrackOrderPresenterOutput, 
    View.OnClickListener, 
    GATimelineView.NonScrollTouchListener, 
    ArtisanTrackOrderSocketService.DataUpdateListener {

    /**
     * Assigned first in `onCreate`. Because it is `lateinit`, any read before that throws
     * `UninitializedPropertyAccessException`, and this includes the `mapHelper` getter.
     */
    private lateinit var binding: ActivityArtisantrackorderBinding
    /**
     * Filled only by `showLiveSupport` with a non-null value. `openLiveSupport` does nothing while
     * this is null.
     */
    private var liveSupport: LiveSupport? = null
    /**
     * Null until `serviceConnection` gets a binder of the expected type. `bindTrackOrderService`
     * reconnects through it instead of binding again.
     */
    private var trackOrderService: ArtisanTrackOrderSocketService? = null
    /**
     * Set by `showCancelledOrder` and never cleared. Once true, the back button closes the screen
     * through `hideCourierCard`.
     */
    private var orderCanceled = false
    /**
     * Style resource ids chosen by `showStatusText`. Zero means no status text has been handled
     * yet.
     */
    private var etaNormalSizedStyle = 0
    private var etaLargeSizedStyle = 0

    @Inject
    lateinit var output: ArtisanTrackOrderInteractorInput

    override fun getOutput(): BaseInteractorInput = output
    
    @Inject
    lateinit var artisanTrackOrderRouter: ArtisanTrackOrderRouter
    
    /**
     * Created in `registerKeyboardListener` during `onCreate`, and removed by that same instance
     * in `onDestroy`.
     */
    private lateinit var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Set when note editing is cancelled while the keyboard may still be open, so that
     * `onKeyboardHidden` can finish the cancel once the keyboard is gone.
     */
    private var orderNoteCancelPending = false
    /**
     * Updated on each global layout by `checkKeyboardVisibility`.
     */
    private var keyboardVisible = false

    /**
     * Read through the map view on every access rather than cached, so it depends on `binding`
     * being initialised.
     */
    private val mapHelper: MapHelper
        get() = binding.trackorderMapView.mapHelper

    /**
     * Of the map events, only the start of a camera move reaches the interactor; every other
     * callback is a no-op.
     */
    private val mapEventCallback = object : MapHelper.MapEventCallback {
        override fun onMapLoaded() = Unit
        override fun onCameraIdle() {}
        override fun onMapLongPress() {}
        override fun onMapClick(mapCenterPoint: LatLon) {}
        override fun onCameraMoveStarted() {
            output.onLocationChanged()
        }
    }

    /**
     * Binds to the socket service and registers this activity as its data listener, so pushed
     * order data reaches the activity's update callbacks.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            try {
                // The safe cast leaves `trackOrderService` null if the binder is of another type,
                // so no listener is set in that case.
                val binder = service as? ArtisanTrackOrderSocketService.TrackOrderLocalBinder
                trackOrderService = binder?.service
                trackOrderService?.dataUpdateListener = this@ArtisanTrackOrderActivity
                logger.logErrorMessage("Service Connected")
            } catch (e: Exception) {
                e.getStackTrace()
                logger.logErrorMessage("Service binding failed")
            }
        }

        // The service reference is kept here. `bindTrackOrderService` checks separately whether
        // the service is still running before it reuses the reference.
        override fun onServiceDisconnected(className: ComponentName) {
            logger.logErrorMessage("Service Disconnected")
        }
    }

    /**
     * Posted once from `setupViews` with a 20000 ms delay, which is 20 seconds. `onDestroy`
     * removes it so it cannot run after the activity is gone.
     */
    private val refreshRunnable = Runnable {
        output.checkOrderAvailable()
    }

    /**
     * Attached to both the bottom panel and the ETA header. It reacts only when a view's height
     * changes, not when the view merely moves: top 0→50 and bottom 300→350 keeps a height of 300
     * and is ignored.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (oldBottom - oldTop != bottom - top) {
            // Map padding keeps route bounds clear of the overlays, for example 120 px at the top
            // under the header and 400 px at the bottom under the panel.
            mapHelper.setPadding(0, binding.includeDestinationAndETA.root.height, 0, binding.trackorderBottomPanel.height, false)
            // The watermark padding is set after a short post delay, so it is applied after the
            // current layout pass has finished.
            binding.trackorderMapView.postDelayed({ binding.trackorderMapView.setWatermarkPadding(0, binding.includeDestinationAndETA.root.height, 0, 0) }, 5)
            output.refreshLocation()
        }
    }

    /**
     * `setContentView` runs with the inflated binding before `super.onCreate`. Views and listeners
     * are then set up, the order load starts, and only after that is the keyboard listener
     * registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityArtisantrackorderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setupViews(savedInstanceState)
        loadOrder()
        registerKeyboardListener()
    }

    /**
     * Teardown mirrors setup: the pending refresh is cancelled, the keyboard listener is removed,
     * and the socket service is unbound and stopped.
     */
    override fun onDestroy() {
        binding.trackorderRootConstraintLayout.removeCallbacks(refreshRunnable)
        binding.trackorderRootConstraintLayout.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        onDisconnected()
        super.onDestroy()
    }

    /**
     * Stops the map view to free memory. It is not restarted here.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        binding.trackorderMapView.stop()
    }

    /**
     * After a cancellation, back does not pop normally. It returns `RESULT_CANCELED` with the
     * restart flag through `hideCourierCard`.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (orderCanceled) {
            hideCourierCard()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The toolbar's home arrow closes the keyboard and then follows the same back rules.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            hideKeyboardFromFocus()
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar

    /**
     * A missing "orderId" extra passes null to the interactor. `bindTrackOrderService` handles the
     * same absence by closing the screen.
     */
    private fun loadOrder() {
        output.loadOrderDetail(intent.getStringExtra("orderId"))
    }

    /**
     * Loading ends even when initialOrder is null. The initial order must be set before
     * checkOrderAvailable and onOrderStatusChanged use it.
     */
    override fun onInitialOrderLoaded(initialOrder: BaseOrderBO?) {
        onLoadingEnded()
        initialOrder?.let {
            try {
                output.updateOrder(it)
                output.checkOrderAvailable()
                output.onOrderStatusChanged(it)
            } catch (e: Exception) {
                e.getStackTrace()
            }
        }
    }

    override fun onOrderUpdated(updatedOrder: BaseOrderBO?) {
        updatedOrder?.let { output.updateOrder(it) }
    }

    override fun onOrderStatusUpdated(updatedOrder: BaseOrderBO?) {
        updatedOrder?.let { output.onOrderStatusChanged(it) }
    }

    override fun onCourierLocationUpdated(newCourierLocation: LatLon?) = output.updateLocation(newCourierLocation)
    
    override fun onDeliveryDurationUpdated(newDuration: DeliveryDurationBO?) {
        output.updateDeliveryDuration(newDuration)
    }

    override fun onLiveSupportUpdated(liveSupport: LiveSupport?) {
        output.updateLiveSupport(liveSupport)
    }

    override fun onAuthFailed() {
        hideCourierCard()
    }

    /**
     * Used both as a listener callback and from `onDestroy`. `unbindService` throws
     * `IllegalArgumentException` when the connection is not registered, and in that case the
     * service is stopped by intent instead.
     */
    override fun onDisconnected() {
        try {
            unbindService(serviceConnection)
            trackOrderService?.stopSelf()
        } catch (e: Exception) {
            applicationContext.stopService(Intent(applicationContext, ArtisanTrackOrderSocketService::class.java))
            e.getStackTrace()
        }
    }

    /**
     * The address emoji becomes the user marker and the track icon becomes the destination marker;
     * each falls back to its default drawable.
     */
    private fun showMapMarkers(addressEmojiURL: String?, trackIconUrl: String?) {
        loadMarkerImage(addressEmojiURL, R.drawable.default_marker_emoji, false)
        loadMarkerImage(trackIconUrl, R.drawable.ic_motocourier, true)
    }

    /**
     * Each text is shown only when it is non-blank. For example, a blank title with the content
     * "15-25" hides the title, shows the content and gives the frame its rounded background. When
     * both are blank, the texts are cleared and the ETA block is hidden.
     */
    override fun setDeliveryTexts(title: String?, content: String?) {
        val etaTitleTextView = binding.includeDestinationAndETA.etaTitleTextView
        if (title.isNullOrBlank()) {
            etaTitleTextView.setGone()
        } else {
            etaTitleTextView.text = buildSizedText(title, R.style.ETATitleNormalSizedBoldText, R.style.ETATitleLargeSizedBoldText)
            etaTitleTextView.setVisible()
        }

        val etaTextView = binding.includeDestinationAndETA.etaTextView
        if (content.isNullOrBlank()) {
            etaTextView.setGone()
        } else {
            etaTextView.text = buildSizedText(content, R.style.ArtisanETANormalSizedBoldText, R.style.ArtisanETALargeSizedBoldText)
            etaTextView.setVisible()
        }

        val transition = AutoTransition()
        // The address row is excluded from the transition, so only the ETA block animates while
        // texts are toggled.
        transition.excludeChildren(binding.includeDestinationAndETA.addressBinding.root, true)
        transition.interpolator = AccelerateDecelerateInterpolator()
        TransitionManager.beginDelayedTransition(binding.includeDestinationAndETA.rootConstraintLayout, transition)
        binding.includeDestinationAndETA.apply {
            if (title.isNullOrBlank().not() || content.isNullOrBlank().not()) {
                destinationFrameLayout.background = ContextCompat.getDrawable(contextSelf, R.drawable.shape_destination_background)
                destinationFrameLayout.foreground = ContextCompat.getDrawable(contextSelf, R.drawable.destination_foreground_rounded)
                etaConstraintLayout.setVisible()
            } else {
                destinationFrameLayout.setBackgroundColor(contextSelf.getOnPrimaryDarkColor())
                destinationFrameLayout.foreground = ContextCompat.getDrawable(contextSelf, R.drawable.destination_foreground)
                etaTitleTextView.text = ""
                etaTextView.text = ""
                etaConstraintLayout.setGone()
            }
        }
    }

    override fun setDeliveryWarningPrompt() {

    }

    /**
     * With null arguments, as passed by the note-cancel paths, the current picture and name stay
     * and only the panels are switched. The contact-buttons flag is not read here.
     */
    override fun showCourierCard(courierPicUrl: String?, courierName: String?, shouldShowContactButtons: Boolean) {
        if (courierPicUrl.isNullOrBlank().not()) {
            Glide.with(applicationContext).load(courierPicUrl).into(binding.trackorderCourierImageView)
        }

        if (courierName.isNullOrBlank().not()) {
            binding.trackorderCourierTextView.text = courierName
        }
        // The accessibility label is set even when the name is blank, by appending the raw value
        // to the string resource.
        binding.trackorderCourierTextView.contentDescription = getString(R.string.tb_courier_name) + courierName

        binding.trackorderCourierConstraintLayout.setVisible()
        binding.trackorderOrderCanceledLinearLayout.setGone()
        binding.trackorderOrderNoteConstraintLayout.setGone()
    }

    override fun showDeliveryInfo(deliveryInfo: ArtisanOrderBO.DeliveryInfo) {
        // The code block shows only when `isRequired` is exactly true. A null `verification` hides
        // it.
        binding.layoutDeliveryCode.setVisibility(if (deliveryInfo.verification?.isRequired == true) android.view.View.VISIBLE else android.view.View.GONE)
        binding.textViewDeliveryCodeTitle.text = getString(R.string.artisan_active_order_delivery_code_title)
        binding.textViewDeliveryCodeValue.text = deliveryInfo.verification?.code
    }

    override fun showCourierUnavailable() {
        binding.trackorderCourierConstraintLayout.setGone()
    }

    override fun showCancelledOrder(cancelReason: String?) {
        orderCanceled = true
        binding.trackorderOrderCancelReasonTextView.text = cancelReason
        binding.trackorderOrderCanceledLinearLayout.setVisible()
        showCourierUnavailable()
    }

    /**
     * Runs the note-cancel button's click handler, so the same keyboard-aware cancel path is used.
     */
    override fun showRatingPrompt() {
        binding.trackorderOrderNoteCancelButton.performClick()
    }

    /**
     * Picks ETA text styles by the text's shape. For example, "10-20" contains "-" and selects the
     * Artisan styles, while "Delivered" or null keeps the default ETA styles.
     */
    override fun showStatusText(text: String?) {
        etaNormalSizedStyle = R.style.ETANormalSizedBoldText
        etaLargeSizedStyle = R.style.ETALargeSizedBoldText
        if (text != null && text.contains("-")) {
            etaNormalSizedStyle = R.style.ArtisanETANormalSizedBoldText
            etaLargeSizedStyle = R.style.ArtisanETALargeSizedBoldText
        }
    }

    override fun showSpeechText(text: String?) {
        // `accessibilityHelper` is nullable, so nothing is spoken when it is absent.
        accessibilityHelper?.textToSpeech(text, logger)
    }

    /**
     * Markers are placed first. The icon and divider are hidden together when there is no emoji
     * URL, and the row's arrow is always hidden because the row is not navigable here.
     */
    override fun setDestinationAddress(addressEmojiURL: String?, trackIconUrl: String?, addressName: String?, formattedAddress: String?, addressType: Int) {
        showMapMarkers(addressEmojiURL, trackIconUrl)
        with(binding.includeDestinationAndETA.addressBinding) {
            if (addressEmojiURL.isNullOrBlank()) {
                destinationIconImageView.setGone()
                textDividerView.setGone()
            } else {
                Glide.with(destinationIconImageView.context).load(addressEmojiURL).into(destinationIconImageView)
                destinationIconImageView.setVisible()
                textDividerView.setVisible()
            }

            if (addressName.isNullOrBlank()) {
                destinationTitleTextView.setGone()
            } else {
                destinationTitleTextView.text = addressName
                destinationTitleTextView.setVisible()
            }

            destinationAddressTextView.text = formattedAddress
            rightArrowImageView.setGone()
        }

        binding.trackorderGaTimelineView.setAddressType(addressType)
        binding.includeDestinationAndETA.root.setVisible()
    }

    override fun setCourierRoute(latLonArrayList: ArrayList<LatLon>?) {
        mapHelper.drawPolyline(latLonArrayList)
    }

    override fun setDestinationLocation(destinationLatLon: LatLon?) {
        mapHelper.moveCamera(destinationLatLon)
    }

    override fun moveBasketMarker(basketLatLon: LatLon?, shouldAnimate: Boolean) {
        mapHelper.animateCenter(basketLatLon, shouldAnimate)
    }

    override fun hideMap() {
        mapHelper.moveToUserLocation()
    }

    /**
     * Ends loading and finishes the screen with `RESULT_CANCELED`, setting "needsRestartDomain" to
     * true. Being the last `setResult` before `finish`, it replaces any earlier live-support
     * result.
     */
    override fun hideCourierCard() {
        onLoadingEnded()
        val intent = Intent()
        intent.putExtra("needsRestartDomain", true)
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    override fun setOrderTimeline(orderTimeline: OrderTimelineBO?) {
        binding.trackorderGaTimelineView.setTimeline(orderTimeline, 614)
    }

    /**
     * Edits a cloned `ConstraintSet` and applies it back, so visibility and the do-not-knock
     * anchoring change together in one pass.
     */
    override fun setDropOffOption(dropOffEnabled: Boolean, dropOffCheckBoxText: String?) {
        ConstraintSet().run {
            clone(binding.trackorderOrderNoteHolderConstraintLayout)
            if (dropOffEnabled) {
                if (!dropOffCheckBoxText.isNullOrBlank()) {
                    binding.trackorderOrderNoteDropOffTextView.text = dropOffCheckBoxText
                }
                setVisibility(binding.trackorderOrderNoteDropOffLinearLayout.id, ConstraintSet.VISIBLE)
                setVisibility(binding.checkoutTrackorderOrderNoteCheckboxDividerView.id, ConstraintSet.VISIBLE)
                // With the divider visible, do-not-knock sits to the right of it.
                connect(binding.trackorderOrderNoteDoNotKnockLinearLayout.id, ConstraintSet.START, binding.checkoutTrackorderOrderNoteCheckboxDividerView.id, ConstraintSet.END, 0)
            } else {
                // Unchecks drop-off when the option is off, so a later save cannot send a hidden
                // choice.
                binding.trackorderOrderNoteDropOffCheckBox.isChecked = false
                setVisibility(binding.trackorderOrderNoteDropOffLinearLayout.id, ConstraintSet.GONE)
                setVisibility(binding.checkoutTrackorderOrderNoteCheckboxDividerView.id, ConstraintSet.GONE)
                // With the divider gone, do-not-knock is anchored to the parent's start instead of
                // the divider.
                connect(binding.trackorderOrderNoteDoNotKnockLinearLayout.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            }
            applyTo(binding.trackorderOrderNoteHolderConstraintLayout)
        }
    }

    /**
     * Loads the saved note and flags into the editor, then shows the note panel in place of the
     * courier and cancellation panels.
     */
    override fun setOrderNote(orderNote: String?, doNotKnock: Boolean, dropOff: Boolean) {
        binding.trackorderOrderNoteEditText.setText(orderNote)
        binding.trackorderOrderNoteDoNotKnockCheckBox.isChecked = doNotKnock
        binding.trackorderOrderNoteDropOffCheckBox.isChecked = dropOff
        showCourierUnavailable()
        binding.trackorderOrderCanceledLinearLayout.setGone()
        binding.trackorderOrderNoteConstraintLayout.setVisible()
    }

    override fun showCancelPrompt() {
        binding.trackorderAddNoteImageView.setVisible()
    }

    override fun hideCancelPrompt() {
        mapHelper.clearMap()
    }

    override fun showOrderInfo() {
        binding.trackorderCallCourierImageView.setGone()
    }

    override fun callPhoneNumber(phoneNumber: String?) {
        phoneNumber?.let { artisanTrackOrderRouter.dialPhone(it) }
    }

    /**
     * Stores the support data for the call button and sets it as a `RESULT_OK` result, so the
     * caller receives it if the screen closes normally. The call button and note button are shown
     * even when the data is null.
     */
    override fun showLiveSupport(liveSupport: LiveSupport?) {
        if (liveSupport != null) {
            this.liveSupport = liveSupport
            val result = Intent()
            val bundle = Bundle().apply {
                putParcelable("liveSupportDataReturn", liveSupport)
            }
            result.putExtras(bundle)
            setResult(RESULT_OK, result)
        }
        binding.trackorderCallCourierImageView.setVisible()
        showCancelPrompt()
    }

    /**
     * All clickable views registered in `setupViews` land here, and they are told apart by id.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.trackorder_orderCanceledVerifyButton -> output.verifyCancelReason(binding.trackorderOrderCancelCommentEditText.text.toString())
            R.id.trackorder_callCourierImageView -> openLiveSupport(liveSupport)
            R.id.trackorder_addNoteImageView -> output.refreshOrderNote()
            // Tapping the whole row toggles its checkbox, so the row works as a larger touch
            // target.
            R.id.trackorder_orderNoteDoNotKnockLinearLayout -> binding.trackorderOrderNoteDoNotKnockCheckBox.run {
                isChecked = isChecked.not()
            }
            R.id.trackorder_orderNoteDropOffLinearLayout -> binding.trackorderOrderNoteDropOffCheckBox.run {
                isChecked = isChecked.not()
            }
            // Closes the keyboard first. If it is already hidden, the card is shown at once;
            // otherwise the pending flag lets `onKeyboardHidden` show it after the layout reports
            // the keyboard closed.
            R.id.trackorder_orderNoteCancelButton -> {
                orderNoteCancelPending = true
                hideKeyboardFromFocus()
                if (keyboardVisible.not()) {
                    showCourierCard(null, null, true)
                }
            }
            // Saves the note text together with both checkbox states as they are at the moment of
            // the tap.
            R.id.trackorder_orderNoteSaveButton -> {
                hideKeyboardFromFocus()
                output.saveOrderNote(binding.trackorderOrderNoteEditText.text.toString(), binding.trackorderOrderNoteDoNotKnockCheckBox.isChecked, binding.trackorderOrderNoteDropOffCheckBox.isChecked)
            }
        }
    }

    /**
     * Binding on every resume means a service lost while in the background is recreated when the
     * user returns.
     */
    override fun onResume() {
        super.onResume()
        bindTrackOrderService()
    }

    /**
     * Touches that the non-scrolling timeline does not use are forwarded to the map, so the map
     * stays interactive underneath it.
     */
    override fun onTouch2(event: MotionEvent?) {
        binding.trackorderMapView.dispatchTouchEvent(event)
    }

    /**
     * Builds a mixed-size span of the text from the two style ids by delegating to
     * `CommonHelperImpl.generateDifferentSizedText`.
     */
    private fun buildSizedText(orderStatus: String, normalSizedStyle: Int, largeSizedStyle: Int): SpannableString = CommonHelperImpl.generateDifferentSizedText(this@ArtisanTrackOrderActivity, normalSizedStyle, largeSizedStyle, orderStatus)

    /**
     * Wires the toolbar, map lifecycle, click targets and layout listeners, sends the screen view,
     * starts the loading state and schedules the delayed availability check.
     */
    private fun setupViews(savedInstanceState: Bundle?) {
        setupToolbar(getToolbar(), ConfigBuilder().setDisplayNavIcon(true))
        binding.trackorderMapView.run {
            attachToLifecycle(lifecycle, savedInstanceState)
            alignWatermark()
        }
        mapHelper.setMapEventCallback(mapEventCallback)
        (mapHelper as? MapHelperImpl)?.boundsPaddingEnabled = true
        binding.trackorderOrderCanceledVerifyButton.setOnClickListener(this)
        binding.trackorderCallCourierImageView.setOnClickListener(this)
        binding.trackorderAddNoteImageView.setOnClickListener(this)
        binding.trackorderOrderNoteDoNotKnockLinearLayout.setOnClickListener(this)
        binding.trackorderOrderNoteDropOffLinearLayout.setOnClickListener(this)
        binding.trackorderOrderNoteCancelButton.setOnClickListener(this)
        binding.trackorderOrderNoteSaveButton.setOnClickListener(this)
        binding.trackorderGaTimelineView.setNonScrollTouchListener(this)
        binding.trackorderBottomPanel.addOnLayoutChangeListener(layoutChangeListener)
        binding.includeDestinationAndETA.root.addOnLayoutChangeListener(layoutChangeListener)
        analyticsHelper.sendScreenView(CommonScreens.TrackOrder)
        onLoadingStarted()
        binding.trackorderRootConstraintLayout.postDelayed(refreshRunnable, 20000)
    }

    /**
     * The default drawable is added as a marker right away so one is always visible. If the image
     * download succeeds, a second marker with the loaded image is added on the UI thread, and a
     * failed download leaves the default.
     */
    private fun loadMarkerImage(url: String?, defaultMarkerResId: Int, isBasketIcon: Boolean) {
        addMarkerIcon(ContextCompat.getDrawable(this, defaultMarkerResId), isBasketIcon)
        try {
            Glide.with(activity).load(url).listener(object : RequestListener<Drawable> {
                // Returning true marks the event as handled. The request was started with
                // `submit()` and has no view target, so the listener is the only consumer of the
                // result.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = true

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    runOnUiThread { addMarkerIcon(resource, isBasketIcon) }
                    return true
                }
            }).submit()
        } catch (e: Exception) {
            e.getStackTrace()
        }
    }

    /**
     * Inflates the marker layout without a parent, puts the drawable in it and renders it to a
     * bitmap with `IconGenerator`. Each marker gets a freshly generated id.
     */
    private fun addMarkerIcon(basketMarkerDrawable: Drawable?, isBasketIcon: Boolean) {
        val layoutInflater = activity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val markerView = layoutInflater.inflate(R.layout.layout_mapmarker_big, null)
        (markerView.findViewById<View>(R.id.layoutmapmarker_markerImageView) as? ImageView)?.setImageDrawable(basketMarkerDrawable)
        IconGenerator(activity).apply {
            // A null background removes the generator's default bubble, so only the inflated
            // layout is drawn.
            setBackground(null)
            setContentView(markerView)
            setContentView(markerView)
        }.run {
            if (isBasketIcon) {
                mapHelper.addDestinationMarker(makeIcon(), View.generateViewId().toString(), true)
            } else {
                mapHelper.addUserMarker(makeIcon(), View.generateViewId().toString(), true)
            }
        }
    }

    private fun registerKeyboardListener() {
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener { checkKeyboardVisibility(this) }
        binding.trackorderRootConstraintLayout.run {
            viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        }
    }

    /**
     * A successful result for request code 3002 leads to a permission check and then the call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            3002 -> if (resultCode == RESULT_OK) {
                callCourierIfPermitted()
            }
        }
    }

    /**
     * If the first result is not granted, which includes an empty result array, one of two error
     * dialogs is shown depending on whether the system still allows a rationale. A grant places
     * the call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            2002 -> if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED).not()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
                    output.showErrorDialog(-209)
                } else {
                    output.showErrorDialog(-210)
                }
            } else {
                output.callCourier()
            }
        }
    }

    private fun callCourierIfPermitted() {
        if (ContextCompat.checkSelfPermission(contextSelf, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            output.callCourier()
        } else {
            artisanTrackOrderRouter.requestCallPermission()
        }
    }

    /**
     * A live service with a kept reference is only asked to reconnect. Otherwise a fresh bind is
     * made with the order id and a service identifier that falls back to 10; without an order id
     * the screen closes.
     */
    private fun bindTrackOrderService() {
        if (trackOrderService != null && GetirApplicationTemp.isServiceRunningInActivity(this@ArtisanTrackOrderActivity, ArtisanTrackOrderSocketService::class.java)) {
            trackOrderService?.connectIfNeeded()
        } else {
            intent.getStringExtra("orderId")?.let {
                val bindIntent = ArtisanTrackOrderSocketService.createIntent(this@ArtisanTrackOrderActivity, it, intent.getIntExtra("serviceIdentifier", 10))
                bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE)
            } ?: hideCourierCard()
        }
    }

    /**
     * Opens support only when both the stored field and the argument are non-null.
     */
    private fun openLiveSupport(liveSupport: LiveSupport?) {
        if (this.liveSupport != null) {
            liveSupport?.let {
                artisanTrackOrderRouter.openLiveSupport(it, "TrackOrder", getString(R.string.artisan_livesupport_info_title))
            }
        }
    }

    /**
     * Compares the visible window frame with the root view's height. For example, with a screen
     * height of 2000 and a visible bottom of 1400, the keypad height is 600, which is above 300,
     * so the keyboard counts as shown.
     */
    private fun checkKeyboardVisibility(activity: ArtisanTrackOrderActivity) {
        val r = Rect()

        activity.binding.trackorderRootConstraintLayout.getWindowVisibleDisplayFrame(r)
        val screenHeight = activity.binding.trackorderRootConstraintLayout.rootView.height

        val keypadHeight = screenHeight - r.bottom

        // The keyboard counts as open when it covers more than 15% of the screen.
        if (keypadHeight > screenHeight * 0.15) {
            activity.onKeyboardShown()
        } else {
            activity.onKeyboardHidden()
        }
    }

    /**
     * Runs on every layout while the keyboard is hidden, and completes a deferred note cancel at
     * most once per pending flag.
     */
    private fun onKeyboardHidden() {
        keyboardVisible = false
        if (orderNoteCancelPending) {
            orderNoteCancelPending = false
            showCourierCard(null, null, true)
        }
    }

    private fun onKeyboardShown() {
        keyboardVisible = true
    }

    companion object {

        /**
         * Builds the launch intent. "orderId" and "serviceIdentifier" are read back by `loadOrder`
         * and `bindTrackOrderService`, and request code 445 is attached to the returned
         * `GAIntent`.
         */
        fun createIntent(orderId: String, serviceIdentifier: Int, yandexKey: String): GAIntent = GAIntent().run {

            putExtra("orderId", orderId)
            putExtra("serviceIdentifier", serviceIdentifier)
            putExtra("yandexKey", yandexKey)
            requestCode = 445
            this
        }

    }
}
