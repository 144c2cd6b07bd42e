/*
 * Runs the live tracking screen for one order: a map with destination and courier markers and a
 * route, an ETA banner, courier details and an address panel. The injected interactor drives the
 * screen by calling the presenter-output overrides here. A bound socket service pushes updates
 * through the DataUpdateListener overrides, which mostly hand the data back to the interactor.
 * onCreate inflates the binding, sets up the views and fetches the order by the intent's orderId;
 * onResume binds or reconnects the service; onDestroy cancels the pending refresh and unbinds. The
 * courierCancelled flag, set when a cancel reason arrives, changes what back does and hides the
 * note button.
 */
package com.dorvano.water.temp.features.track

import com.dorvano.common.feature.base.BaseInteractorInput
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.annotation.StyleRes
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
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimeDetailBO
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceLightColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.util.mobilservicesbridge.MapHelper
import com.dorvano.maps.MapHelperImpl
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.ActivityWatertrackorderBinding
import com.dorvano.water.temp.features.track.note.TrackOrderNoteDialog
import com.dorvano.water.temp.features.track.note.TrackOrderNoteState
import com.dorvano.water.temp.services.WaterTrackOrderSocketService
import com.dorvano.water.temp.services.WaterTrackOrderSocketService.TrackOrderLocalBinder
import com.google.maps.android.ui.IconGenerator
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WaterTrackOrderActivity : Hilt_WaterTrackOrderActivity(), WaterTrackOrderPresenterOutput,
    WaterTrackOrderSocketService.DataUpdateListener {
    companion object {
        /**
         * Builds the launch intent and sets request code 445 on it. The orderId extra is read
         * later by loadOrder, by the order-detail button and by connectTrackService, where a
         * missing value closes the screen.
         */
        fun createIntent(orderId: String, yandexKey: String) = GAIntent().apply {
            putExtra("orderId", orderId)
            putExtra("yandexKey", yandexKey)
            requestCode = 445
        }
    }

    private lateinit var binding: ActivityWatertrackorderBinding
    private var liveSupport: LiveSupport? = null
    private var trackService: WaterTrackOrderSocketService? = null
    /**
     * Becomes true only in showCancelReason and is never reset here. While it is true, back closes
     * the screen with the restart result, and hideCourier also hides the note button.
     */
    private var courierCancelled = false
    /**
     * Style resource ids for the ETA text, chosen by showEta. They stay 0 until showEta runs, so
     * showDeliveryTitle calls showEta before it uses them.
     */
    private var normalSizeStyle = 0
    private var largeSizeStyle = 0
    private val refreshCallback: () -> Unit = { refreshOrder() }
    /**
     * Posted once, 20 seconds after setupViews. When it fires it only stops tracking in the
     * interactor. onDestroy removes it so it cannot run after the screen is gone.
     */
    private val refreshRunnable = Runnable { invokeRefresh(refreshCallback) }
    private val mapEventCallback = object : MapHelper.MapEventCallback {
        override fun onMapLoaded() {}
        // Any camera move, including one the user starts by dragging, asks the interactor to check
        // the order status again.
        override fun onCameraMoveStarted() {
            output.checkOrderStatus()
        }

        override fun onCameraIdle() {}
        override fun onMapLongPress() {}
        override fun onMapClick(mapCenterPoint: LatLon) {}
    }

    @Inject
    lateinit var output: WaterTrackOrderInteractorInput

    override fun getOutput(): BaseInteractorInput = output

    @Inject
    lateinit var waterTrackOrderRouter: WaterTrackOrderRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatertrackorderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews(savedInstanceState)
        loadOrder()
    }

    override fun onDestroy() {
        binding.rootLayoutRef.removeCallbacks(refreshRunnable)
        unbindTrackService()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapViewTrackOrder.onLowMemory()
    }

    override fun onResume() {
        super.onResume()
        connectTrackService()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (courierCancelled) {
            showLoading()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 3002 goes on to the call-permission check; the superclass
        // handles every other result.
        if (requestCode == 3002 && resultCode == Activity.RESULT_OK) {
            checkCallPermission()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request 2002 is handled. If the first result is granted, the interactor hides the
        // courier info. Anything else, including an empty results array, is turned into one of the
        // error codes below.
        if (requestCode == 2002) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                output.hideCourierInfo()
            } else {
                // -209: rationale can still be shown, -210: permission permanently denied
                val errorCode = if (ActivityCompat.shouldShowRequestPermissionRationale(
                        getActivity(),
                        Manifest.permission.CALL_PHONE
                    )
                ) -209 else -210
                output.showError(errorCode)
            }
        }
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        setupToolbar(getToolbar(), ConfigBuilder().setDisplayNavIcon(true))
        binding.apply {
            // The map view is tied to the activity lifecycle and the saved state before it loads.
            // mapHelper() reads its helper from this view, so the callback and gesture setup must
            // come after this.
            mapViewTrackOrder.initialize(lifecycle, savedInstanceState)
            mapViewTrackOrder.loadMap()
            mapHelper().setMapEventCallback(mapEventCallback)
            (mapHelper() as? MapHelperImpl)?.setGesturesEnabled(true)
            textSendNote.setOnClickListener { showNoteDialog() }
            buttonNavigateLiveSupport.setOnClickListener {
                // Passes the support stored by showLiveSupport, which may still be null, and
                // currentTrackText, the last ETA string set by showDeliveryTitle.
                waterTrackOrderRouter.openLiveSupport(
                    liveSupport,
                    "order_tracking_screen",
                    currentTrackText
                )
            }
            buttonNavigateOrderDetail.setOnClickListener {
                waterTrackOrderRouter.openOrderDetail(intent.getStringExtra("orderId"))
            }
        }
        getAnalyticsHelper().sendScreenView(GAScreenNames.TRACK_ORDER.screenName)
        // Loading starts here and ends in setInitialOrder or showLoading. The refresh is scheduled
        // only once per creation.
        onLoadingStarted()
        binding.rootLayoutRef.postDelayed(refreshRunnable, 20000L)
    }

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    override fun updateDeliveryDuration(newDuration: DeliveryDurationBO?) {
        output.deliveryDuration = newDuration
    }

    override fun showOrderTimeline(orderTimeline: OrderTimelineBO?) {
        // Takes the title of the stage whose id equals selectedTimelineStageId. A null timeline,
        // null stages or no matching stage all give null.
        val status = orderTimeline
            ?.stages
            ?.firstOrNull { it.id == orderTimeline.selectedTimelineStageId }
            ?.title
        binding.textOrderStatus.setTextOrHide(status)
        binding.gaOrderStatusView.setData(OrderTimeDetailBO(null, null), orderTimeline)
    }

    override fun showLiveSupport(liveSupport: LiveSupport?) {
        // A null argument keeps the support stored earlier, but both buttons are still made
        // visible.
        if (liveSupport != null) {
            this.liveSupport = liveSupport
        }
        binding.buttonNavigateLiveSupport.setVisible()
        binding.textSendNote.setVisible()
    }

    override fun showDeliveryText(text: String?) {
        // accessibilityHelper may be null, and then nothing is spoken.
        accessibilityHelper?.textToSpeech(text, logger)
    }

    override fun updateOrder(updatedOrder: BaseOrderBO?) {
        // Null orders are dropped. A service update replaces the interactor's order, while
        // notifyOrderChanged below forwards to the interactor's updateOrder instead.
        updatedOrder?.let {
            output.replaceOrder(it)
        }
    }

    override fun notifyOrderChanged(updatedOrder: BaseOrderBO?) {
        updatedOrder?.let {
            output.updateOrder(it)
        }
    }

    override fun showOrderDelivered() {
        binding.buttonNavigateLiveSupport.setGone()
    }

    override fun showOrderCanceled() {
        mapHelper().moveToUserLocation()
    }

    override fun showDeliveryTitle(title: String?, eta: String?) {
        // An empty ETA makes textTeta INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        binding.textTeta.visibility = if (eta.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.textTeta.text = eta
        binding.textSendNote.setVisible()
        // Only an explicit true disables the note button; a null order or a null duration leaves
        // it enabled. Both branches tint only the first compound drawable (the left one), if it is
        // set.
        if (output.order?.deliveryDuration?.isSendNoteDisabled == true) {
            binding.textSendNote.isClickable = false
            binding.textSendNote.setTextColor(this.getOnSurfaceLightColor())
            val drawables = binding.textSendNote.compoundDrawables
            drawables.firstOrNull()?.setTint(this.getOnSurfaceLightColor())
        } else {
            binding.textSendNote.isClickable = true
            binding.textSendNote.setTextColor(binding.root.context.getPrimaryColor())
            val drawables = binding.textSendNote.compoundDrawables
            drawables.firstOrNull()?.setTint(this.getPrimaryColor())
        }
        if (!title.isNullOrBlank()) {
            // The title always uses the fixed ETA title styles. The ETA line below uses the styles
            // that showEta picks.
            binding.includeDestinationAndEta.destinationAndETAETATitleTextView.text = buildEtaText(
                title,
                R.style.ETATitleNormalSizedBoldText,
                R.style.ETATitleLargeSizedBoldText
            )
            binding.includeDestinationAndEta.destinationAndETAETATitleTextView.setVisible()
        } else {
            binding.includeDestinationAndEta.destinationAndETAETATitleTextView.setGone()
        }
        if (!eta.isNullOrBlank()) {
            // showEta must run before buildEtaText so the two style fields are not 0. For example,
            // "10-15" selects the Food styles and "12" selects the plain ones.
            showEta(eta)
            binding.includeDestinationAndEta.destinationAndETAETATextView.text =
                buildEtaText(eta, normalSizeStyle, largeSizeStyle)
            binding.includeDestinationAndEta.destinationAndETAETATextView.setVisible()
        } else {
            binding.includeDestinationAndEta.destinationAndETAETATextView.setGone()
        }
        // The transition records the current layout state inside loutText. It then animates the
        // background and visibility changes made after this call, using an accelerate-decelerate
        // interpolator.
        TransitionManager.beginDelayedTransition(
            binding.includeDestinationAndEta.loutText, AutoTransition().apply {
                A(binding.includeDestinationAndEta.layoutAddressWrapper.root, true)
                interpolator = AccelerateDecelerateInterpolator()
            }
        )
        // If either text is present, the rounded destination background and foreground are shown
        // with the ETA block. If neither is present, both texts are cleared and the block is
        // hidden behind a flat background.
        if (!title.isNullOrBlank() || !eta.isNullOrBlank()) {
            binding.includeDestinationAndEta.loutContent.background =
                ContextCompat.getDrawable(this, R.drawable.shape_destination_background)
            binding.includeDestinationAndEta.loutContent.foreground = ContextCompat.getDrawable(
                this,
                R.drawable.destination_foreground_rounded
            )
            binding.includeDestinationAndEta.destinationAndETAETAConstraintLayout.setVisible()
        } else {
            binding.includeDestinationAndEta.loutContent.setBackgroundColor(
                this.getOnPrimaryDarkColor()
            )
            binding.includeDestinationAndEta.loutContent.foreground = ContextCompat.getDrawable(
                this,
                R.drawable.destination_foreground
            )
            binding.includeDestinationAndEta.destinationAndETAETATitleTextView.text = ""
            binding.includeDestinationAndEta.destinationAndETAETATextView.text = ""
            binding.includeDestinationAndEta.destinationAndETAETAConstraintLayout.setGone()
        }
        // Stored for the live support button; a null ETA is stored as an empty string.
        currentTrackText = eta.orEmpty()
    }

    override fun setInitialOrder(initialOrder: BaseOrderBO?) {
        // Loading ends before the null check, so a null order still clears the loading state but
        // leaves the interactor untouched. The order is set, tracking is stopped and the order is
        // confirmed, in that sequence. Any exception is swallowed, so a failure partway through
        // skips the steps after it.
        onLoadingEnded()
        initialOrder?.let {
            try {
                output.setOrder(initialOrder = it)
                output.stopTracking()
                output.confirmOrder(newOrderBO = initialOrder)
            } catch (e: Exception) {
                ignoreException(e)
            }
        }
    }

    override fun updateCourierLocation(newCourierLocation: LatLon?) {
        output.updateLocation(location = newCourierLocation)
    }

    override fun showCancelReason(cancelReason: String?) {
        // The flag is set first so that hideCourier, called next, also hides the note button. The
        // reason text itself is not shown here.
        courierCancelled = true
        showOrderDelivered()
        hideCourier()
    }

    override fun showDestination(destinationLatLon: LatLon?) {
        mapHelper().moveCamera(destinationLatLon = destinationLatLon)
    }

    override fun hideDestination() {
        mapHelper().clearMap()
    }

    override fun showRoute(latLonArrayList: ArrayList<LatLon>?) {
        mapHelper().drawPolyline(latLonArrayList)
    }

    override fun showCourier(
        courierPicUrl: String?,
        courierName: String?,
        shouldShowContactButtons: Boolean
    ) {
        binding.imageCourier.setVisible()
        binding.textCourierName.setVisible()
        // A null or blank URL keeps whatever image the view already holds. Glide is given the
        // application context, so the load is tied to the application lifecycle rather than to
        // this activity.
        courierPicUrl?.let {
            if (courierPicUrl.isNotBlank()) {
                Glide.with(applicationContext)
                    .load(courierPicUrl)
                    .into(binding.imageCourier)
            }

        }
        // The title label is shown only for a non-blank name. A blank name hides the label and
        // leaves the previous name text in place.
        if (!courierName.isNullOrBlank()) {
            binding.textCourierName.setTextColor(this.getOnSurfaceDarkColor())
            binding.textCourierTitle.setVisible()
            binding.textCourierName.text = courierName
        } else {
            binding.textCourierTitle.setGone()
        }
        binding.textCourierName.contentDescription =
            "${getString(R.string.tb_courier_name)}$courierName"
    }

    override fun showDestinationAddress(
        addressIconURL: String?,
        courierPicUrl: String?,
        addressTitle: String?,
        addressSubtitle: String?,
        withLeadingPlaces: Int
    ) {
        // Builds "title; subtitle" with only the title in the primary colour. For example, "Home"
        // and "Street 5" give "Home; Street 5" with the span over 0..4. INCLUSIVE_EXCLUSIVE keeps
        // the appended separator out of the span.
        val destinationSpannableString = SpannableStringBuilder()
        val titleColorSpan = ForegroundColorSpan(activityContext.getPrimaryColor())
        val titleStart = destinationSpannableString.length
        destinationSpannableString.append(addressTitle)
        destinationSpannableString.setSpan(
            titleColorSpan,
            titleStart,
            destinationSpannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        destinationSpannableString
            .append(";")
            .append(" ")
            .append(addressSubtitle)
        val destinationTitle: CharSequence = SpannedString(destinationSpannableString)
        // The separator is always appended, so destinationTitle is never empty here and this
        // resolves to VISIBLE.
        binding.textAddress.visibility =
            if (destinationTitle.isNotEmpty()) View.VISIBLE else View.GONE
        binding.textAddress.text = destinationTitle
        // Adds both map markers. Each one first appears with a placeholder and is added again once
        // its URL has loaded.
        setMarkerIcons(addressIconURL, courierPicUrl)
        if (!addressIconURL.isNullOrBlank()) {
            Glide.with(binding.includeDestinationAndEta.layoutAddressWrapper.layoutaddressDestinationIconImageView.context)
                .load(addressIconURL)
                .into(binding.includeDestinationAndEta.layoutAddressWrapper.layoutaddressDestinationIconImageView)
            binding.includeDestinationAndEta.layoutAddressWrapper.layoutaddressDestinationIconImageView.setVisible()
            binding.includeDestinationAndEta.layoutAddressWrapper.layoutaddressTextDividerView.setVisible()
        } else {
            binding.includeDestinationAndEta.layoutAddressWrapper.layoutaddressDestinationIconImageView.setGone()
            binding.includeDestinationAndEta.layoutAddressWrapper.layoutaddressTextDividerView.setGone()
        }
        if (!addressTitle.isNullOrBlank()) {
            binding.includeDestinationAndEta.layoutAddressWrapper.layoutaddressDestinationTitleTextView.text =
                addressTitle
            binding.includeDestinationAndEta.layoutAddressWrapper.layoutaddressDestinationTitleTextView.setVisible()
        } else {
            binding.includeDestinationAndEta.layoutAddressWrapper.layoutaddressDestinationTitleTextView.setGone()
        }
        binding.includeDestinationAndEta.layoutAddressWrapper.textAddressSubtitle.text =
            addressSubtitle
        // The right arrow is always hidden on this screen, whatever the data is.
        binding.includeDestinationAndEta.layoutAddressWrapper.layoutaddressRightArrowImageView.setGone()
        binding.includeDestinationAndEta.root.setVisible()
    }

    override fun setLiveSupport(liveSupport: LiveSupport?) {
        output.setLiveSupport(liveSupport)
    }

    override fun showBasketLocation(basketLatLon: LatLon?, shouldAnimate: Boolean) {
        mapHelper().animateCenter(basketLatLon, shouldAnimate)
    }

    override fun callCourier(phoneNumber: String?) {
        waterTrackOrderRouter.callPhone(phoneNumber)
    }

    /**
     * Ends loading and closes the screen with RESULT_CANCELED and needsRestartDomain set to true.
     * Back after a cancellation, finishOnError and a missing orderId in connectTrackService all
     * end here.
     */
    override fun showLoading() {
        onLoadingEnded()
        val returnIntent = Intent()
        returnIntent.putExtra("needsRestartDomain", true)
        setResult(Activity.RESULT_CANCELED, returnIntent)
        finish()
    }

    override fun finishOnError() {
        showLoading()
    }

    /**
     * unbindService throws if this connection is not bound. In that case the catch stops the
     * service by an explicit intent instead. stopSelf runs only when unbinding succeeded and a
     * binder had been received.
     */
    override fun unbindTrackService() {
        try {
            unbindService(serviceConnection)
            trackService?.stopSelf()
        } catch (e: Exception) {
            applicationContext.stopService(
                Intent(
                    applicationContext,
                    WaterTrackOrderSocketService::class.java
                )
            )
            ignoreException(e)
        }
    }

    override fun hideCourier() {
        // Hides the courier views. The note button is hidden as well only after a cancellation.
        binding.imageCourier.setGone()
        binding.textCourierName.setGone()
        binding.textCourierTitle.setGone()
        if (courierCancelled) {
            binding.textSendNote.setGone()
        }
    }

    /**
     * onServiceConnected accepts only a TrackOrderLocalBinder. Any other binder leaves
     * trackService null, which makes connectTrackService bind again on the next resume. Setting
     * this activity as dataUpdateListener is what routes socket updates into the overrides above.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            try {
                val binder: TrackOrderLocalBinder? = service as? TrackOrderLocalBinder
                trackService = binder?.service
                trackService?.dataUpdateListener = this@WaterTrackOrderActivity
                logger.log("Service Connected")
            } catch (e: Exception) {
                ignoreException(e)
                logger.log("Service binding failed")
            }
        }

        override fun onServiceDisconnected(className: ComponentName) {
            logger.log("Service Disconnected")
        }
    }

    /**
     * The last ETA text shown, passed to live support when its button is tapped.
     */
    private var currentTrackText = ""

    private fun loadOrder() {
        output.fetchOrder(intent.getStringExtra("orderId"))
    }

    /**
     * The delayed refresh only stops tracking in the interactor; it does not fetch the order
     * again.
     */
    private fun refreshOrder() {
        output.stopTracking()
    }

    private fun invokeRefresh(function: () -> Unit) {
        function()
    }

    override fun showEta(eta: String?) {
        // Resets to the plain styles on every call. It switches to the Food styles when the ETA
        // contains a hyphen, as in a range such as "20-30".
        normalSizeStyle = R.style.ETANormalSizedBoldText
        largeSizeStyle = R.style.ETALargeSizedBoldText
        if (eta?.contains("-") == true) {
            normalSizeStyle = R.style.FoodETANormalSizedBoldText
            largeSizeStyle = R.style.FoodETALargeSizedBoldText
        }
    }

    private fun mapHelper(): MapHelper {
        return binding.mapViewTrackOrder.mapHelper
    }

    private fun buildEtaText(eta: String, @StyleRes normalSized: Int, @StyleRes largeSized: Int): SpannableString {
        // The two style ids are handed to CommonHelperImpl, which builds the sized text from the
        // ETA string.
        return CommonHelperImpl.generateDifferentSizedText(this, normalSized, largeSized, eta)
    }

    private fun setMarkerIcons(destinationIconURL: String?, courierIconURL: String?) {
        // The destination uses the default emoji drawable as its placeholder and the courier uses
        // the motorbike drawable; the flag chooses the map method in addMapMarker.
        loadMarkerIcon(destinationIconURL,R.drawable.default_marker_emoji, false)
        loadMarkerIcon(courierIconURL,R.drawable.ic_motocourier, true)
    }

    private fun loadMarkerIcon(iconURL: String?, placeholderImage: Int, isCourierIcon : Boolean) {
        // The placeholder marker is added at once so the map shows something before the network
        // load finishes. On success a second marker is added on the UI thread from the loaded
        // drawable. Both listener methods return true, which tells Glide the event is handled and
        // no target is updated. After a failure, only the placeholder marker stays.
        addMapMarker(ContextCompat.getDrawable(this, placeholderImage), isCourierIcon)
        try {
            Glide.with(getActivity())
                .load(iconURL)
                .m1(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        runOnUiThread { addMapMarker(resource, isCourierIcon) }
                        return true
                    }

                }).B1()
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    private fun addMapMarker(
        basketMarkerDrawable: Drawable?, isCourierIcon : Boolean
    ) {
        // Each call inflates a fresh marker layout, puts the drawable into its image view and
        // renders it with IconGenerator. View.generateViewId gives every marker a different id
        // string.
        val inflater = getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val markerLayout = inflater.inflate(R.layout.layout_mapmarker_big, null)
        (markerLayout.findViewById<View>(R.id.layoutmapmarker_markerImageView) as? ImageView)?.setImageDrawable(
            basketMarkerDrawable)
        val iconGenerator = IconGenerator(getActivity())
        iconGenerator.h(null)
        iconGenerator.setContentView(markerLayout)
        iconGenerator.setContentView(markerLayout)
        if (isCourierIcon) mapHelper().addCourierMarker(iconGenerator.e(), View.generateViewId().toString() + "", true)
            else mapHelper().addDestinationMarker(iconGenerator.e(), View.generateViewId().toString() + "", true)
    }

    fun showNoteDialog() {
        // The dialog opens with the interactor's current noteState and sends its result back
        // through submitTrackNote.
        TrackOrderNoteDialog.newInstance(
            output.noteState,
            ::submitTrackNote
        )
            .show(supportFragmentManager, null)
    }

    private fun submitTrackNote(trackOrderNoteState: TrackOrderNoteState) {
        output.submitOrderNote(
            text = trackOrderNoteState.text,
            shouldDeliverCourierToDoor = trackOrderNoteState.isBellMuted,
            shouldRingTheDoorbell = trackOrderNoteState.isContactlessDeliveryApplied
        )
    }

    private fun checkCallPermission() {
        // Reached after request 3002 returns OK. If CALL_PHONE is already granted, the interactor
        // hides the courier info at once; otherwise the router asks for the permission, and
        // onRequestPermissionsResult acts only on request 2002.
        if (ContextCompat.checkSelfPermission(activityContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            output.hideCourierInfo()
        } else {
            waterTrackOrderRouter.requestCallPermission()
        }
    }

    private fun connectTrackService() {
        // The existing binder is reused only while the service is still running, and then only its
        // socket is reconnected. Otherwise the service is bound with BIND_AUTO_CREATE, which
        // creates it if needed. Without an orderId the screen is closed through showLoading.
        if (trackService != null && GetirApplicationTemp.isServiceRunningInActivity(this,
                WaterTrackOrderSocketService::class.java)) {
            trackService?.ensureSocketConnected()
        } else {
            val orderId: String? = intent.getStringExtra("orderId")
            orderId?.let {
                bindService(
                    WaterTrackOrderSocketService.newIntent(this, it),
                    serviceConnection,
                    Context.BIND_AUTO_CREATE
                )
            } ?: showLoading()
        }
    }
}
