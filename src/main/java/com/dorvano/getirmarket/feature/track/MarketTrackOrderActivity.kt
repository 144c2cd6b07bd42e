/*
 * Runs the live order-tracking screen: a map with destination and courier markers and a route, a
 * destination and ETA header, a courier panel, an order-note editor and a cancellation form.
 * onCreate injects the presenter (output) and router, inflates the binding, wires the views and
 * asks output for the order detail. onResume binds MarketTrackOrderSocketService, whose listener
 * callbacks pass order, courier, location and duration updates to output. Output then calls the
 * MarketTrackOrderView methods here to draw the screen. courierInfo, courierId, serviceIdentifier,
 * etaText and orderCanceled carry state between those callbacks and the click, back and finish
 * paths.
 */
package com.dorvano.getirmarket.feature.track

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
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
import com.dorvano.common.ui.customview.GATimelineView
import com.dorvano.common.util.GAIntent
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.LatLon
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.OrderTimelineBO
import com.dorvano.databinding.MarketTrackOrderBinding
import com.dorvano.framework.helper.map.MapHelper
import com.dorvano.getirmarket.service.MarketTrackOrderSocketService
import com.dorvano.maps.GAMapHelper
import com.dorvano.shared.domain.model.business.RatingPromptBO
import com.zaltario.extensions.gone
import com.zaltario.extensions.visible
import com.dorvano.shared.presentation.base.BaseActivity
import com.dorvano.shared.presentation.base.BasePresenter
import com.google.maps.android.ui.IconGenerator
import javax.inject.Inject

class MarketTrackOrderActivity : BaseActivity(), MarketTrackOrderView, View.OnClickListener, GATimelineView.NonScrollTouchListener,
        MarketTrackOrderSocketService.Listener {

    companion object {
        /**
         * Builds the launch intent. loadOrderDetail and bindSocketService read back orderId, and
         * setupViews and bindSocketService read back serviceIdentifier.
         */
        fun createIntent(orderId: String, serviceIdentifier: Int, yandexKey: String) : GAIntent {
            val intent = GAIntent().apply {
                putExtra("orderId", orderId)
                putExtra("serviceIdentifier", serviceIdentifier)
                putExtra("yandexKey", yandexKey)
                requestCode = 445
            }
            return intent
        }
    }

    /**
     * Presenter for this screen; getPresenter returns it, and most view events and socket updates
     * are passed to it.
     */
    @Inject
    lateinit var output: MarketTrackOrderOutput

    @Inject
    lateinit var router: MarketTrackOrderRouter

    private lateinit var binding: MarketTrackOrderBinding

    /**
     * Set by showCourierCall only when its prompt is non-null, and handed to callCourier when the
     * call button is tapped; until then a tap does nothing.
     */
    private var courierInfo: RatingPromptBO? = null
    /**
     * Filled from the Long second argument of showCourierCall; it stays 0 if that method never
     * receives a non-null prompt.
     */
    private var courierId: Long = 0
    /**
     * Assigned when the service connects. bindSocketService treats null as "not bound yet" and
     * binds again.
     */
    private var socketService: MarketTrackOrderSocketService? = null
    /**
     * Comes from the intent extras in setupViews; updateOrderLayout fills it only while it is
     * still null. finishWithResult returns it to the caller when set.
     */
    private var serviceIdentifier: Int? = null
    /**
     * Set by showCancelMessage; once true, back press goes through finishWithResult instead of the
     * default back handling.
     */
    private var orderCanceled = false

    /**
     * Style resource ids picked by applyEtaStyle just before the ETA value text is built; they
     * stay 0 until the first non-blank ETA arrives.
     */
    private var etaTextStyle: Int = 0

    private var etaLargeTextStyle: Int = 0

    /**
     * Last combined ETA text shown, or empty when none; callCourier passes it on to the courier
     * call screen.
     */
    private var etaText = ""

    /**
     * Reads the binding on every access, so it may only be used after binding is inflated in
     * onCreate.
     */
    private val mapHelper: MapHelper
        get() = binding.mapView.mapHelper

    /**
     * Only map-change events reach the presenter; the other callbacks are intentionally empty.
     */
    private val mapListener: MapHelper.MapHelperListener = object : MapHelper.MapHelperListener {
        override fun onMapChanged() {
            output.onMapChanged()
        }

        override fun onMapStart() {

        }

        override fun onMapStop() {

        }

        override fun onMapCenterChanged(mapCenterPoint: LatLon) {

        }

        override fun onMapIdle() {

        }
    }

    /**
     * On connect, the binder is cast with as?. A binder that is not a LocalBinder leaves
     * socketService null and no listener registered.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                socketService = (service as? MarketTrackOrderSocketService.LocalBinder)?.getService()
                // Registering this activity routes socket events into the onOrder*,
                // onCourierLocationChanged and related callbacks below.
                socketService?.listener = this@MarketTrackOrderActivity
                log.error("Service Connected")
            } catch (e: Exception) {
                e.stackTrace
                log.error("Service binding failed")
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            log.error("Service Disconnected")
        }
    }

    /**
     * A single deferred refresh. It is posted once from setupViews and removed in onDestroy so it
     * cannot run against a destroyed screen.
     */
    private val refreshTask: Runnable = Runnable { output.refresh() }

    /**
     * Injection comes before super.onCreate so output and router already exist if base-class code
     * uses getPresenter while creating. The binding must be inflated before setupViews, because
     * mapHelper reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val coreComponent = GetirApplicationTemp.getInstance().coreComponent
        DaggerMarketTrackOrderComponent.builder()
                .coreComponent(coreComponent)
                .artisanProductModule(ArtisanProductModule(this))
                .build()
                .inject(this)

        super.onCreate(savedInstanceState)

        binding = MarketTrackOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Views and the map are set up before the detail request, so presenter callbacks find them
        // ready.
        setupViews(savedInstanceState)
        loadOrderDetail()
    }

    /**
     * The orderId extra may be null if the launcher omitted it; it is passed to the presenter
     * unchanged.
     */
    private fun loadOrderDetail() {
        val orderId = intent.getStringExtra("orderId")
        output.getOrderDetail(orderId)
    }

    private fun setupViews(bundle: Bundle?) {
        setSupportActionBar(binding.includeToolbar.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // The default is 10 when the key is absent. The value is null only when the intent carries
        // no extras bundle at all.
        serviceIdentifier = intent.extras?.getInt("serviceIdentifier", 10)

        // The map view gets the activity lifecycle and saved state before initMap. After that, the
        // listener is attached, and my-location is enabled only when the helper is a GAMapHelper.
        binding.mapView.initialize(this.lifecycle, bundle)

        binding.mapView.initMap()
        mapHelper.setListener(mapListener)
        (mapHelper as? GAMapHelper)?.isMyLocationEnabled = true

        binding.includeToolbar.toolbarTitle.text = resources.getString(R.string.trackorder_toolbarTitleText)
        binding.orderNoteCancelButton.setOnClickListener(this)
        binding.trackorderCallCourierImageView.setOnClickListener(this)
        binding.trackorderAddNoteImageView.setOnClickListener(this)
        binding.doNotKnockLayout.setOnClickListener(this)
        binding.dropOffLayout.setOnClickListener(this)
        binding.orderCanceledVerifyButton.setOnClickListener(this)
        binding.orderNoteSaveButton.setOnClickListener(this)
        binding.timeline.setNonScrollTouchListener(this)

        binding.includeToolbar.basketButton.gone()

        // Both the header and the bottom container report layout changes, so map padding follows
        // whichever one changes height.
        binding.bottomContainer.addOnLayoutChangeListener(layoutChangeListener)
        binding.includeDestinationAndETA.root.addOnLayoutChangeListener(layoutChangeListener)

        analyticsTracker.sendScreenView("Track")

        initCommonViews()

        // 20 seconds
        binding.contentContainer.postDelayed(refreshTask, 20_000)
    }

    /**
     * Reacts only when a view's height changes. For example, old top 0 and bottom 200 against new
     * top 0 and bottom 260 gives 200 versus 260, so the padding is recomputed. Width-only changes
     * are ignored.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (oldBottom - oldTop != bottom - top) {
            // The map helper is padded top by the header height and bottom by the bottom
            // container. Five milliseconds later the map view itself gets header-only padding, and
            // then the presenter is told so it can refit.
            mapHelper.setPadding(0, binding.includeDestinationAndETA.root.height, 0, binding.bottomContainer.height, false)
            binding.mapView.postDelayed({
                binding.mapView.setMapPadding(0, binding.includeDestinationAndETA.root.height, 0, 0)
            }, 5)
            output.onMapPaddingChanged()
        }
    }

    /**
     * Renders the big marker layout, with the given drawable, into a bitmap through IconGenerator
     * with no background. animate=true adds it as a fixed marker, otherwise as a floating one.
     * Each call passes a newly generated id.
     */
    private fun addMarker(icon: Drawable?, animate: Boolean) {
        hideKeyboard()
        val mapMarkerView = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mapMarkerLayout = mapMarkerView.inflate(R.layout.layout_mapmarker_big, null)
        (mapMarkerLayout.findViewById<View>(R.id.layoutmapmarker_markerImageView) as? ImageView)?.setImageDrawable(icon)
        hideKeyboard()
        val mapMarkerIconGenerator = IconGenerator(this)
        mapMarkerIconGenerator.setBackground(null)
        mapMarkerIconGenerator.setContentView(mapMarkerLayout)
        mapMarkerIconGenerator.setContentView(mapMarkerLayout)
        if (animate) {
            mapHelper.addFixedMarker(mapMarkerIconGenerator.makeIcon(), View.generateViewId().toString(), true)
        } else {
            mapHelper.addFloatingMarker(mapMarkerIconGenerator.makeIcon(), View.generateViewId().toString(), true)
        }
    }

    /**
     * Adds a marker with the default drawable straight away, then loads the url in the background.
     * When the load succeeds, a second marker is added with the loaded drawable; a failure leaves
     * just the default marker.
     */
    private fun loadMarkerIcon(url: String?, defaultRes: Int, animate: Boolean) {
        addMarker(ContextCompat.getDrawable(this, defaultRes), animate)
        try {
            hideKeyboard()
            Glide.with(this)
                    .load(url)
                    .listener(object : RequestListener<Drawable?> {
                        // Returning true marks the failure as handled by this listener.
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                            return true
                        }

                        // Returning true stops Glide from delivering the drawable to a target; the
                        // drawable is used only through addMarker.
                        override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // Posts to the main thread so the marker is added on the UI thread
                            // whichever thread calls the listener.
                            runOnUiThread { addMarker(resource, animate) }
                            return true
                        }
                    })
                    .submit()
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    private fun buildStyledText(text: String?, normalSizeStyle: Int, includeSizeStyle: Int): SpannableString {
        return CommonHelperImpl.generateDifferentSizedText(this, normalSizeStyle, includeSizeStyle, text)
    }

    override fun getPresenter(): BasePresenter = output

    override fun onResume() {
        super.onResume()
        bindSocketService()
    }

    /**
     * Binds when there is no service reference or the service is not running; otherwise it asks
     * the live service to reconnect its socket.
     */
    private fun bindSocketService() {
        if (socketService == null || !GetirApplicationTemp.isServiceRunning(this, MarketTrackOrderSocketService::class.java)) {
            val orderId = intent.getStringExtra("orderId")
            val identifier = intent.getIntExtra("serviceIdentifier", 10)
            // Only a missing orderId skips bindService and finishes the screen. A false return
            // from bindService is non-null and does not finish it.
            val bindService = orderId?.let {
                bindService(MarketTrackOrderSocketService.createIntent(this, it, identifier), serviceConnection, Context.BIND_AUTO_CREATE)
            }
            if (bindService == null) {
                finishWithResult()
            }
        } else {
            socketService?.reconnectSocket()
        }
    }

    /**
     * Removes the pending refresh first, then unbinds and stops the socket service through
     * onDisconnected.
     */
    override fun onDestroy() {
        binding.contentContainer.removeCallbacks(refreshTask)
        onDisconnected()
        super.onDestroy()
    }

    /**
     * Starts from the regular ETA styles and switches to the Food styles when the text contains a
     * dash. For example, "25-35" gets the Food styles, while "30" or null keep the regular ones.
     */
    fun applyEtaStyle(eta: String?) {
        etaTextStyle = R.style.ETANormalSizedBoldText
        etaLargeTextStyle = R.style.ETALargeSizedBoldText
        if (eta != null && eta.contains("-")) {
            etaTextStyle = R.style.FoodETANormalSizedBoldText
            etaLargeTextStyle = R.style.FoodETALargeSizedBoldText
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dials only when the screen started with request code 3002 returns RESULT_OK.
        if (requestCode == 3002 && resultCode == RESULT_OK) {
            dialCourier()
        }
    }

    /**
     * Loading is hidden even for a null order. For a real order, the order is stored before
     * refresh and status display so both see it, and any exception from these steps is swallowed.
     */
    override fun onOrderConnected(order: BaseOrderBO?) {
        hideLoading()
        order?.let {
            try {
                output.storeOrder(it)
                output.refresh()
                output.showOrderStatus(it)
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    /**
     * Null orders are dropped here, while the live-support, location and duration callbacks below
     * pass nulls through to the presenter.
     */
    override fun onOrderStatusChanged(order: BaseOrderBO?) {
        order?.let { output.updateOrderStatus(it) }
    }

    override fun onOrderCourierChanged(order: BaseOrderBO?) {
        order?.let { output.updateOrderCourier(it) }
    }

    override fun onLiveSupportChanged(ratingPromptBO: RatingPromptBO?) {
        output.updateLiveSupport(ratingPromptBO)
    }

    override fun onCourierLocationChanged(lon: LatLon?) {
        output.updateCourierLocation(lon)
    }

    override fun onDeliveryDurationChanged(deliveryDuration: DeliveryDurationBO?) {
        output.updateDeliveryDuration(deliveryDuration)
    }

    override fun showTimeline(orderTimelineBO: OrderTimelineBO?) {
        binding.timeline.setTimeline(orderTimelineBO, 17)
    }

    /**
     * Markers are added first, then the header fields. The icon and its divider are shown or
     * hidden together depending on iconUrl, the arrow is always hidden, and the header is revealed
     * last.
     */
    override fun showDestinationAddress(iconUrl: String?, courierIconUrl: String?, destinationTitle: String?, destinationAddress: String?, addressType: Int) {
        addCourierMarkers(iconUrl, courierIconUrl)

        val include = binding.includeDestinationAndETA.destinationInclude

        if (!iconUrl.isNullOrBlank()) {
            Glide.with(include.destinationIcon.context)
                    .load(iconUrl)
                    .into(include.destinationIcon)
            include.destinationIcon.visible()
            include.addressDivider.visible()
        } else {
            include.destinationIcon.gone()
            include.addressDivider.gone()
        }

        if (!destinationTitle.isNullOrBlank()) {
            include.destinationTitle.text = destinationTitle
            include.destinationTitle.visible()
        } else {
            include.destinationTitle.gone()
        }
        include.addressText.text = destinationAddress
        include.arrowIcon.gone()

        binding.timeline.setAddressType(addressType)
        binding.includeDestinationAndETA.root.visible()
    }

    /**
     * Title and value are each shown only when non-blank. The value is styled by applyEtaStyle, so
     * a dashed range uses the Food styles.
     */
    override fun showDestination(etaTitle: String?, combineEtaAndDeliveryDuration: String?) {
        if (!etaTitle.isNullOrBlank()) {
            val titleText = buildStyledText(etaTitle, R.style.ETATitleNormalSizedBoldText, R.style.ETATitleLargeSizedBoldText)
            binding.includeDestinationAndETA.etaTitleText.text = titleText
            binding.includeDestinationAndETA.etaTitleText.visible()
        } else {
            binding.includeDestinationAndETA.etaTitleText.gone()
        }

        if (!combineEtaAndDeliveryDuration.isNullOrBlank()) {
            applyEtaStyle(combineEtaAndDeliveryDuration)
            binding.includeDestinationAndETA.etaValueText.text =
                    buildStyledText(combineEtaAndDeliveryDuration, etaTextStyle, etaLargeTextStyle)
            binding.includeDestinationAndETA.etaValueText.visible()
        } else {
            binding.includeDestinationAndETA.etaValueText.gone()
        }

        // The transition begins before any remaining view changes so they animate; the destination
        // include is excluded from it.
        TransitionManager.beginDelayedTransition(binding.includeDestinationAndETA.transitionRoot,
                AutoTransition().apply {
                    excludeChildren(binding.includeDestinationAndETA.destinationInclude.root, true)
                    interpolator = AccelerateDecelerateInterpolator()
                })
        // With neither title nor value, the header becomes a flat white bar with cleared texts and
        // a hidden ETA block; otherwise it uses the rounded background.
        if (etaTitle.isNullOrBlank() && combineEtaAndDeliveryDuration.isNullOrBlank()) {
            binding.includeDestinationAndETA.destinationBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.ga_white))
            binding.includeDestinationAndETA.destinationBackground.foreground = ContextCompat.getDrawable(this, R.drawable.destination_foreground)
            binding.includeDestinationAndETA.etaTitleText.text = ""
            binding.includeDestinationAndETA.etaValueText.text = ""
            binding.includeDestinationAndETA.destinationConstraintLayout.gone()
        } else {
            binding.includeDestinationAndETA.destinationBackground.background = ContextCompat.getDrawable(this,
                    R.drawable.shape_destination_background)
            binding.includeDestinationAndETA.destinationBackground.foreground = ContextCompat.getDrawable(this,
                    R.drawable.destination_foreground_rounded)
            binding.includeDestinationAndETA.destinationConstraintLayout.visible()
        }

        etaText = combineEtaAndDeliveryDuration.orEmpty()
    }

    override fun setMarkerPosition(lon: LatLon?, likeTaxi: Boolean) {
        mapHelper.setMarkerPosition(lon, likeTaxi)
    }

    /**
     * Blank iconUrl or name leave the previous image or name in place. The note cancel button
     * relies on this, calling with nulls just to switch back to the courier panel.
     */
    override fun showCourierInfo(iconUrl: String?, name: String?, showNote: Boolean) {
        if (!iconUrl.isNullOrBlank()) {
            Glide.with(applicationContext)
                    .load(iconUrl)
                    .into(binding.courierImageView)
        }

        if (!name.isNullOrBlank()) {
            binding.courierNameText.text = name
        }
        binding.courierNameText.contentDescription = getString(R.string.tb_courier_name) + name

        // Exactly one of the courier, canceled and note panels is left visible.
        binding.trackorderCourierConstraintLayout.visible()
        binding.trackorderOrderCanceledLinearLayout.gone()
        binding.trackorderOrderNoteConstraintLayout.gone()
    }

    /**
     * The Long argument is stored as courierId, and only together with a non-null prompt. The call
     * and add-note buttons are shown either way.
     */
    override fun showCourierCall(ratingPromptBO: RatingPromptBO?, showNote: Long) {
        ratingPromptBO?.let {
            courierInfo = ratingPromptBO
            courierId = showNote
        }
        binding.trackorderCallCourierImageView.visible()
        showAddNoteButton()
    }

    fun showAddNoteButton() {
        binding.trackorderAddNoteImageView.visible()
    }

    override fun hideCourierView() {
        binding.trackorderCourierConstraintLayout.gone()
    }

    override fun hideCallCourierButton() {
        binding.trackorderCallCourierImageView.gone()
    }

    /**
     * Loads the note text and the do-not-knock and drop-off flags into the editor, then replaces
     * the courier and canceled panels with it.
     */
    override fun showOrderNote(text: String?, b: Boolean, dropOff: Boolean) {
        binding.orderNoteEditText.setText(text)
        binding.doNotKnockCheckBox.isChecked = b
        binding.dropOffCheckBox.isChecked = dropOff
        hideCourierView()
        binding.trackorderOrderCanceledLinearLayout.gone()
        binding.trackorderOrderNoteConstraintLayout.visible()
    }

    /**
     * Triggers the same onClick branch as tapping the cancel-verify button, which sends the cancel
     * form text to verifyCancel.
     */
    override fun performSaveClick() {
        binding.orderCanceledVerifyButton.performClick()
    }

    /**
     * Shows the canceled panel and hides the courier panel; the note panel is left as it is.
     */
    override fun showCancelMessage(message: String?) {
        orderCanceled = true
        binding.orderCanceledText.text = message
        binding.trackorderOrderCanceledLinearLayout.visible()
        hideCourierView()
    }

    override fun openCourierContact(phoneNumber: String?) {
        router.openContact(phoneNumber)
    }

    override fun speakText(text: String?) {
        accessibilityHelper?.textToSpeech(text, log)
    }

    override fun clearMapOverlays() {
        mapHelper.clearOverlays()
    }

    override fun showRoutePoints(points: ArrayList<LatLon>?) {
        mapHelper.drawRoute(points)
    }

    override fun addMapPoint(point: LatLon?) {
        mapHelper.addPoint(point)
    }

    override fun fitMapToRoute() {
        mapHelper.fitRoute()
    }

    /**
     * timeSlotId fills serviceIdentifier only if no identifier came from the intent. The layout
     * edits go through a cloned ConstraintSet and are applied together.
     */
    override fun updateOrderLayout(timeSlotId: Int, dropOff: Boolean, dropOffText: String?) {
        if (serviceIdentifier == null) {
            serviceIdentifier = timeSlotId
        }

        val set = ConstraintSet()
        set.clone(binding.rootConstraintLayout)

        // With drop-off, the drop-off row and guideline are shown, and do-not-knock starts at the
        // guideline. A non-blank dropOffText also replaces the note label.
        if (dropOff) {
            if (!dropOffText.isNullOrBlank()) {
                binding.orderNoteTextView.text = dropOffText
            }
            set.setVisibility(binding.dropOffLayout.id, ConstraintSet.VISIBLE)
            set.setVisibility(binding.guideline.id, ConstraintSet.VISIBLE)
            set.connect(binding.doNotKnockLayout.id, ConstraintSet.START, binding.guideline.id, ConstraintSet.END, 0)
        } else {
            binding.dropOffCheckBox.isChecked = false
            set.setVisibility(binding.dropOffLayout.id, ConstraintSet.GONE)
            set.setVisibility(binding.guideline.id, ConstraintSet.GONE)
            set.connect(binding.doNotKnockLayout.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        }

        set.applyTo(binding.rootConstraintLayout)
    }

    override fun onAuthError() {
        finishWithResult()
    }

    /**
     * Timeline touches that are not used for scrolling are passed on to the map.
     */
    override fun dispatchMapTouch(ev: MotionEvent?) {
        binding.mapView.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        if (orderCanceled) {
            finishWithResult()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Always reports RESULT_CANCELED with needsRestartDomain set, plus serviceIdentifier when
     * known.
     */
    override fun finishWithResult() {
        hideLoading()
        val intent = Intent()
        intent.putExtra("needsRestartDomain", true)
        serviceIdentifier?.let {
            intent.putExtra("serviceIdentifier", it)
        }
        setResult(RESULT_CANCELED, intent)
        this.finish()
    }

    private fun callCourier(courierInfo: RatingPromptBO?, showNote: Long) {
        courierInfo?.let {
            router.openCourierCall(courierInfo, showNote, "order_tracking_screen", etaText)
        }
    }

    /**
     * Dismisses open dialogs first. With CALL_PHONE granted, the presenter places the call;
     * otherwise the user is sent to call settings.
     */
    private fun dialCourier() {
        dismissDialogs()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            output.callCourierNumber()
        } else {
            router.openCallSettings()
        }
    }

    /**
     * Save reads the note text and both checkboxes at tap time. The two row layouts toggle their
     * checkboxes so the whole row can be tapped.
     */
    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.trackorder_orderNoteSaveButton -> {
                clearFocus()
                output.saveOrderNote(binding.orderNoteEditText.text.toString(), binding.doNotKnockCheckBox.isChecked, binding.dropOffCheckBox.isChecked)
            }
            R.id.trackorder_orderNoteCancelButton -> {
                clearFocus()
                showCourierInfo(null, null, true)
            }
            R.id.trackorder_orderNoteDoNotKnockLinearLayout -> binding.doNotKnockCheckBox.isChecked = !binding.doNotKnockCheckBox.isChecked
            R.id.trackorder_orderNoteDropOffLinearLayout -> binding.dropOffCheckBox.isChecked = !binding.dropOffCheckBox.isChecked
            R.id.trackorder_callCourierImageView -> callCourier(courierInfo, courierId)
            R.id.trackorder_addNoteImageView -> output.onAddNoteClick()
            R.id.trackorder_orderCanceledVerifyButton -> output.verifyCancel(binding.orderCanceledEditText.text.toString())
        }
    }

    /**
     * Used both by onDestroy and as a socket listener callback. unbindService throws when the
     * connection is not registered, so the catch path stops the service by intent instead.
     */
    override fun onDisconnected() {
        try {
            unbindService(serviceConnection)
            socketService?.stopSelf()
        } catch (e: Exception) {
            applicationContext.stopService(Intent(applicationContext, MarketTrackOrderSocketService::class.java))
            e.stackTrace
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * The destination icon goes on as a floating marker and the courier icon as a fixed one, each
     * with its own default drawable.
     */
    private fun addCourierMarkers(iconUrl: String?, courierIconUrl: String?) {
        loadMarkerIcon(iconUrl, R.drawable.default_marker_emoji, false)
        loadMarkerIcon(courierIconUrl, R.drawable.ic_motocourier, true)
    }

    /**
     * Handles request code 2002 only. A grant places the call; a denial reports -209 when a
     * rationale should be shown and -210 otherwise.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 2002) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                output.callCourierNumber()
            } else {
                hideKeyboard()
                val permissionType: Int = if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                    -209
                } else {
                    -210
                }
                output.handlePermissionResult(permissionType)
            }
        }
    }
}
