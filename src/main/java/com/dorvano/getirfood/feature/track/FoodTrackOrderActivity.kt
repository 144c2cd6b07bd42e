/*
 * Drives a live tracking screen for one food order. It injects a presenter (output) and a router,
 * binds a socket service that pushes order, courier, duration and support changes, and forwards
 * each of those callbacks to output. When output is a view model, its LiveData events are mapped
 * onto map markers, the destination and ETA header, the timeline, the courier card, the cancel
 * panel and the order-note panel. onCreate must inflate the binding and inject dependencies before
 * the base onCreate, then set up map and listeners, start observing, request the order detail and
 * watch the keyboard. The socket is bound on every resume and released in onDestroy, and every
 * dead end finishes with a canceled result that asks the caller to restart.
 */
package com.dorvano.getirfood.feature.track

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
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
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.base.domain.model.support.RatingPrompt
import com.dorvano.base.ui.mvp.BaseActivity
import com.dorvano.base.ui.mvp.BasePresenter
import com.dorvano.base.util.StringUtils
import com.dorvano.base.util.ViewUtils
import com.dorvano.common.ui.customview.GATimelineView
import com.dorvano.common.util.GAIntent
import com.dorvano.common.util.helper.AccessibilityHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.OrderTimelineBO
import com.dorvano.databinding.ActivityFoodTrackOrderBinding
import com.dorvano.getirfood.domain.model.business.TrackDestinationAddressBO
import com.dorvano.getirfood.domain.model.business.TrackInitialDataBO
import com.dorvano.getirfood.service.FoodTrackOrderSocketService
import com.dorvano.maps.GAMapHelper
import com.dorvano.platform.di.component.CoreComponent
import com.dorvano.platform.map.helper.MapHelper
import com.dorvano.presentation.livedata.event.Resource
import com.google.maps.android.ui.IconGenerator
import java.util.ArrayList
import javax.inject.Inject

/**
 * Acts as the view behind output, as the socket service's SocketListener, as the one click handler
 * for the note and cancel controls, and as the timeline's sink for touches that should reach the
 * map underneath.
 */
class FoodTrackOrderActivity : BaseActivity(), View.OnClickListener, GATimelineView.NonScrollTouchListener,
    FoodTrackOrderSocketService.SocketListener {

    /**
     * Assigned first thing in onCreate; every view access goes through it, so nothing that touches
     * views may run before that point.
     */
    private lateinit var binding: ActivityFoodTrackOrderBinding

    /**
     * Filled by Dagger in onCreate and returned from getPresenter; when it is also a
     * TrackOrderViewModel it is the source of every LiveData observed in observeViewModel.
     */
    @Inject
    lateinit var output: TrackOrderOutput

    @Inject
    lateinit var foodTrackOrderRouter: FoodTrackOrderRouter

    /**
     * Last non-null prompt passed to handleLiveSupport; until one arrives, a tap on the
     * call-courier button does nothing.
     */
    private var liveSupport: RatingPrompt? = null

    /**
     * Sent to the router together with liveSupport; stays 0 until a non-null timeout arrives
     * alongside a non-null prompt.
     */
    private var liveSupportTimeout = 0L

    /**
     * Null until onServiceConnected receives a LocalBinder; bindSocket reuses it for a reconnect
     * only while the service is still running.
     */
    private var socketService: FoodTrackOrderSocketService? = null

    /**
     * Held so onDestroy can remove the same instance that addKeyboardListener added; being
     * lateinit, onDestroy relies on onCreate having reached addKeyboardListener.
     */
    private lateinit var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Rewritten by checkKeyboard on every global layout pass.
     */
    private var keyboardOpen = false

    /**
     * Set only by showCanceled; once true, both Back and the toolbar Up button finish with the
     * restart result instead of the default back handling.
     */
    private var orderCanceled = false

    /**
     * Set by the note cancel button so the courier card is shown by onKeyboardHidden once the
     * keyboard is reported closed; cleared there.
     */
    private var courierPending = false

    /**
     * Only onMapReady is forwarded to output; every other map event is ignored.
     */
    private val mapHelperListener: MapHelper.MapHelperListener = object : MapHelper.MapHelperListener {
        override fun onMapLoaded() {}
        override fun onMapReady() {
            output.onMapReady()
        }
        override fun onCameraMoveStarted() {}
        override fun onMapCenterChanged(mapCenterPoint: LatLon) {}
        override fun onCameraIdle() {}
    }

    /**
     * Links the bound socket service back to this activity: the activity registers itself as
     * listener, so service events arrive through the SocketListener overrides in this class.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                // A binder of any other type leaves socketService null, so no listener is set and
                // the next resume binds again instead of calling reconnect.
                socketService = if (service is FoodTrackOrderSocketService.LocalBinder) {
                    service.getService()
                } else {
                    null
                }
                socketService?.setListener(this@FoodTrackOrderActivity)
                logger.e("Service Connected")
            } catch (e: Exception) {
                e.stackTrace
                logger.e("Service binding failed")
            }
        }

        // socketService is not cleared here, so bindSocket decides on the next resume by also
        // checking whether the service is still running.
        override fun onServiceDisconnected(name: ComponentName) {
            logger.e("Service Disconnected")
        }
    }

    // Posted and removed as the same instance so that onDestroy can cancel it
    private val refreshAction = Runnable {
        output.refreshOrder()
    }

    /**
     * Attached to both the bottom layout and the destination/ETA header; it acts only when the
     * view's height changed, so a view that merely moves triggers nothing.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom,
                                                                     oldLeft, oldTop, oldRight, oldBottom ->
        if (oldBottom - oldTop != bottom - top) {
            // The map's top padding follows the header height and its bottom padding the bottom
            // layout height, so the usable map area is the gap between the two overlays.
            mapHelper().setMapPadding(
                0, binding.includeDestinationAndETA.root.height, 0,
                binding.trackorderBottomLayout.height, false)
            // Five milliseconds later the map view's own padding is set again with a zero bottom,
            // reading the header height at that moment.
            binding.trackorderMapView.postDelayed({
                binding.trackorderMapView.updateMapPadding(0, binding.includeDestinationAndETA.root.height, 0, 0)
            }, 5L)
            output.onMapLayoutChanged()
        }
    }

    companion object {
        /**
         * Builds the launch intent; orderId and serviceIdentifier are read back by loadOrder and
         * bindSocket under these same keys, so the key strings must stay in sync.
         */
        fun newIntent(orderId: String, serviceIdentifier: Int, yandexKey: String): GAIntent {
            val intent = GAIntent()
            intent.putExtra("orderId", orderId)
            intent.putExtra("serviceIdentifier", serviceIdentifier)
            intent.putExtra("yandexKey", yandexKey)
            intent.setRequestCode(445)
            return intent
        }
    }

    /**
     * All map operations go through the helper owned by the map view, so it can only be used after
     * binding exists and setupToolbar has initialised the map.
     */
    private fun mapHelper(): MapHelper {
        return binding.trackorderMapView.mapHelper
    }

    /**
     * Socket callback: the pushed courier position goes to output, not straight to the map helper.
     */
    override fun onCourierLocationChanged(point: LatLon?) {
        output.updateCourierLocation(point)
    }

    /**
     * Called from the basket-marker LiveData with the new position and whether the move should
     * animate.
     */
    fun updateBasketMarker(
        lastLatLon: LatLon?,
        animated: Boolean
    ) {
        mapHelper().updateBasketMarker(lastLatLon, animated)
    }

    override fun onDeliveryDurationChanged(durationBO: DeliveryDurationBO?) {
        output.updateDeliveryDuration(durationBO)
    }

    fun followCourier() {
        mapHelper().followCourier()
    }

    fun updateFollowingCourier() {
        mapHelper().updateFollowingCourier()
    }

    /**
     * Called with the point from driverTrackLiveData and handed to the map helper's courier
     * update.
     */
    fun updateCourierLocation(destinationLatLon: LatLon?) {
        mapHelper().updateCourierLocation(destinationLatLon)
    }

    /**
     * Touches the timeline does not use for scrolling are replayed on the map view, so the map
     * stays draggable beneath the timeline.
     */
    override fun onNonScrollTouch(event: MotionEvent?) {
        binding.trackorderMapView.dispatchTouchEvent(event)
    }

    fun showAddNoteButton() {
        ViewUtils.show(binding.trackorderAddNoteImageView)
    }

    /**
     * Null orders from the socket are dropped without any feedback.
     */
    override fun onOrderChanged(bo: BaseOrderBO?) {
        if (bo != null) {
            output.handleOrderChange(bo)
        }
    }

    override fun onLiveSupportChanged(liveSupport: RatingPrompt?) {
        output.updateLiveSupport(liveSupport)
    }

    /**
     * The service asks for a restart, so the screen closes with the needsRestartDomain result.
     */
    override fun onRestartRequired() {
        finishWithRestart()
    }

    /**
     * The loading state is cleared even for a null order. A non-null order is given to output,
     * refreshed and then handled, in that order; an exception in any step skips the remaining
     * steps.
     */
    override fun onOrderReceived(bo: BaseOrderBO?) {
        hideLoading()
        if (bo != null) {
            try {
                output.setOrder(bo)
                output.refreshOrder()
                output.handleOrder(bo)
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    override fun onOrderUpdated(bo: BaseOrderBO?) {
        if (bo != null) {
            output.handleOrderUpdate(bo)
        }
    }

    /**
     * Unbinds first, then stops the service; if unbinding throws, for example because nothing is
     * bound, the service is stopped through the application context instead.
     */
    override fun disconnectSocket() {
        try {
            unbindService(serviceConnection)
            socketService?.stopSelf()
        } catch (e: Exception) {
            applicationContext.stopService(
                Intent(applicationContext, FoodTrackOrderSocketService::class.java)
            )
            e.stackTrace
        }
    }

    fun drawPathHistory(coordinates: ArrayList<LatLon>?) {
        mapHelper().drawPathHistory(coordinates)
    }

    override fun getPresenter(): BasePresenter {
        return output
    }

    /**
     * A RESULT_OK for request 3002 resumes the call flow by checking the phone permission again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3002 && resultCode == Activity.RESULT_OK) {
            checkCallPermission()
        }
    }

    /**
     * After a cancellation the caller receives the restart result; otherwise normal back handling
     * applies.
     */
    override fun onBackPressed() {
        if (orderCanceled) {
            finishWithRestart()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Single handler for every control registered in setupToolbar, chosen by view id; a null view
     * is ignored.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            com.dorvano.R.id.trackorder_addNoteImageView -> {
                output.onAddNoteClicked()
            }
            com.dorvano.R.id.trackorder_callCourierImageView -> {
                // Does nothing until a support prompt has arrived through handleLiveSupport.
                liveSupport?.let {
                    foodTrackOrderRouter.openLiveSupport(it, liveSupportTimeout, "TrackOrder")
                }
            }
            com.dorvano.R.id.trackorder_orderCanceledVerifyButton -> {
                output.verifyCancel(
                    binding.trackorderOrderCanceledDescriptionTextView.text.toString()
                )
            }
            com.dorvano.R.id.trackorder_orderNoteCancelButton -> {
                // If the keyboard is still reported open, showing the courier card is left to
                // onKeyboardHidden through courierPending; otherwise it is shown now. Passing
                // nulls keeps the current picture and name, because showCourier skips blank
                // values.
                courierPending = true
                hideKeyboard()
                if (!keyboardOpen) {
                    showCourier(null, null)
                }
            }
            // The whole row acts as the hit area and toggles its checkbox; the drop-off row below
            // works the same way.
            com.dorvano.R.id.trackorder_orderNoteDoNotKnockLinearLayout -> {
                binding.trackorderOrderNoteDoNotKnockCheckBox.isChecked =
                    !binding.trackorderOrderNoteDoNotKnockCheckBox.isChecked
            }
            com.dorvano.R.id.trackorder_orderNoteDropOffLinearLayout -> {
                binding.trackorderOrderNoteDropOffCheckBox.isChecked =
                    !binding.trackorderOrderNoteDropOffCheckBox.isChecked
            }
            // The note text and both checkbox states are read at tap time and sent to output
            // together.
            com.dorvano.R.id.trackorder_orderNoteSaveButton -> {
                hideKeyboard()
                output.saveOrderNote(
                    binding.trackorderOrderNoteEditText.text.toString(),
                    binding.trackorderOrderNoteDoNotKnockCheckBox.isChecked,
                    binding.trackorderOrderNoteDropOffCheckBox.isChecked
                )
            }
        }
    }

    /**
     * Order matters: the binding is inflated and dependencies are injected before the base
     * onCreate, so output and the views exist if the base class uses them. The map and listeners
     * are then set up before observing LiveData and requesting the order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityFoodTrackOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The component combines the application's core component with a module built on this
        // activity; inject then fills output and foodTrackOrderRouter.
        val componentBuilder = DaggerFoodTrackOrderComponent.builder()
        val coreComponent: CoreComponent = GetirApplication.getInstance()
            .coreComponent
        componentBuilder.coreComponent(coreComponent)
        componentBuilder.foodTrackOrderModule(
            FoodTrackOrderModule(this@FoodTrackOrderActivity)
        )
        componentBuilder.build()
            .inject(this@FoodTrackOrderActivity)

        super.onCreate(savedInstanceState)
        setupToolbar(savedInstanceState)
        observeViewModel()
        loadOrder()
        addKeyboardListener()
    }

    /**
     * Cancels the pending 20-second refresh, removes the keyboard listener and releases the socket
     * before the base teardown.
     */
    override fun onDestroy() {
        binding.trackorderRootLayout.removeCallbacks(refreshAction)
        binding.trackorderRootLayout.viewTreeObserver.removeOnGlobalLayoutListener(
            keyboardListener
        )
        disconnectSocket()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.trackorderMapView.onLowMemory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up behaves like Back after closing the keyboard, so a canceled order also restarts
            // from the toolbar.
            android.R.id.home -> {
                hideKeyboard()
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request 2002 is handled. A grant calls the courier; a denial reports -209 when the
        // system would still show a rationale for CALL_PHONE, and -210 otherwise.
        when (requestCode) {
            2002 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                output.callCourier()
            } else {
                output.handleError(if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                    -209
                } else {
                    -210
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Binding on every resume lets the socket reconnect after the screen returns from the
        // background.
        bindSocket()
    }

    /**
     * Reuses a running service with reconnect. Otherwise it binds a new one for the intent's order
     * id, with serviceIdentifier defaulting to 10 when missing. connected is null only when
     * orderId is missing, and in that case the screen finishes with a restart.
     */
    private fun bindSocket() {
        if (socketService != null && GetirApplication.isServiceRunning(this,
                FoodTrackOrderSocketService::class.java)) {
            socketService?.reconnect()
        } else {
            val orderId = intent.getStringExtra("orderId")
            val connected = orderId?.let {
                val serviceIdentifier = intent.getIntExtra(
                    "serviceIdentifier",
                    10
                )
                bindService(
                    FoodTrackOrderSocketService.newIntent(this@FoodTrackOrderActivity, it, serviceIdentifier),
                    serviceConnection, Context.BIND_AUTO_CREATE
                )
            }
            if (connected == null) {
                finishWithRestart()
            }
        }
    }

    /**
     * Shared exit path: the loading state is cleared, then RESULT_CANCELED with
     * needsRestartDomain=true tells the caller to restart.
     */
    private fun finishWithRestart() {
        hideLoading()
        val data = Intent()
        data.putExtra("needsRestartDomain", true)
        setResult(Activity.RESULT_CANCELED, data)
        finish()
    }

    /**
     * Calls straight away when CALL_PHONE is already granted; otherwise the router is asked to
     * request it, and a grant under request code 2002 later calls the courier from
     * onRequestPermissionsResult.
     */
    private fun checkCallPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            output.callCourier()
        } else {
            foodTrackOrderRouter.requestCallPermission()
        }
    }

    /**
     * Renders the drawable inside the big marker layout and turns it into a bitmap icon. people
     * picks the courier marker, otherwise the destination marker, and each call passes a newly
     * generated view id as the marker id.
     */
    private fun addMarker(
        drawable: Drawable?,
        people: Boolean
    ) {
        val layoutInflater = getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflate = layoutInflater.inflate(R.layout.layout_mapmarker_big, null)
        (inflate.findViewById<View>(R.id.layoutmapmarker_markerImageView) as? ImageView)?.setImageDrawable(
            drawable)
        val roundedIconGenerator = IconGenerator(getActivity())
        roundedIconGenerator.setBackground(null)
        roundedIconGenerator.setContentView(inflate)
        roundedIconGenerator.setContentView(inflate)
        if (people) {
            mapHelper().setCourierMarker(roundedIconGenerator.makeIcon(), View.generateViewId().toString(), true)
        } else {
            mapHelper().setDestinationMarker(roundedIconGenerator.makeIcon(), View.generateViewId().toString(), true)
        }
    }

    /**
     * A null prompt changes no state but still shows the call and add-note buttons. A non-null
     * prompt is stored and also returned to the caller as RESULT_OK, parcelled under
     * liveSupportDataReturn; a null timeout keeps the previous value.
     */
    private fun handleLiveSupport(liveSupport: RatingPrompt?, timeout: Long?) {
        liveSupport?.let { support ->
            this.liveSupport = support
            timeout?.let {
                this.liveSupportTimeout = it
            }
            val data = Intent()
            val bundle = Bundle()
            bundle.putParcelable("liveSupportDataReturn", liveSupport)
            data.putExtras(bundle)
            setResult(Activity.RESULT_OK, data)
        }
        ViewUtils.show(binding.trackorderCallCourierImageView)
        showAddNoteButton()
    }

    /**
     * Each marker first gets a bundled default icon and then the remote one if it loads; the
     * pickup URL feeds the courier marker.
     */
    private fun setMarkers(destinationMarkerUrl: String?, pickupMarkerUrl: String?) {
        loadMarkerIcon(destinationMarkerUrl, R.drawable.default_marker_emoji, false)
        loadMarkerIcon(pickupMarkerUrl, R.drawable.ic_motocourier, true)
    }

    private fun generateText(
        text: String?,
        @StyleRes normalSizeStyle: Int,
        @StyleRes largeSizeStyle: Int
    ): SpannableString {
        // Builds the text with two styles, one for normal-sized and one for large-sized parts.
        return CommonHelperImpl.generateDifferentSizedText(this, normalSizeStyle, largeSizeStyle, text)
    }

    private fun observeViewModel() {
        // Runs only when output is a TrackOrderViewModel; otherwise nothing is observed and the
        // screen is updated only by the socket callbacks. Every observer is bound to this
        // activity's lifecycle, and most act only when their Resource carries content.
        val vm = (output as? TrackOrderViewModel) ?: return
        val activity = this

        with(vm) {
            initialDataLiveData.observe(this@FoodTrackOrderActivity, Observer {
                setInitialData(it)
            })
            updateDestinationLiveData.observe(this@FoodTrackOrderActivity, Observer {
                setDestination(it)
            })
            deliveryDurationLiveData.observe(this@FoodTrackOrderActivity, Observer {
                setDeliveryDuration(it)
            })
            orderTimelineLiveData.observe(this@FoodTrackOrderActivity, Observer {
                setTimeline(it)
            })
            // A map position update hides the courier card, and a map centering update hides the
            // call button.
            getUpdateMapPositionUseCaseObserver().observe(this@FoodTrackOrderActivity, Observer {
                if (it.getContent() != null) activity.hideCourier()
            })
            updateMapCenteringLiveData.observe(this@FoodTrackOrderActivity, Observer {
                if (it.getContent() != null) activity.hideCallCourierButton()
            })
            // updatedDurationLiveData and handleActiveLiveData both feed the same live-support
            // handling.
            updatedDurationLiveData.observe(this@FoodTrackOrderActivity, Observer {
                it.getContent()?.let { data ->
                    activity.handleLiveSupport(data.liveSupport, data.liveSupportTimeoutDuration)
                }
            })
            updateCourierLiveData.observe(this@FoodTrackOrderActivity, Observer {
                it.getContent()?.let { data ->
                    activity.showCourier(data.picURL, data.name)
                }
            })
            handleCancelLiveData.observe(this@FoodTrackOrderActivity, Observer {
                it.getContent()?.let { data ->
                    activity.showCanceled(data)
                }
            })
            subTitleLiveData.observe(this@FoodTrackOrderActivity, Observer {
                it.getContent()?.let { data ->
                    activity.handleSubTitle(data)
                }
            })
            updateOrderNoteLiveData.observe(this@FoodTrackOrderActivity, Observer {
                it.getContent()?.let { data ->
                    activity.showOrderNote(data.orderNote, data.doNotKnock, data.dropOff)
                }
            })
            updateOrderNoteViewsLiveData.observe(this@FoodTrackOrderActivity, Observer {
                if (it.getContent() != null) activity.closeOrderNote()
            })
            updateOrderNoteViewsLiveData.observe(this@FoodTrackOrderActivity, Observer {
                if (it.getContent() != null) activity.closeOrderNote()
            })
            handleDeliveredNotifyLiveData.observe(this@FoodTrackOrderActivity, Observer {
                if (it.getContent() != null) activity.showAddNoteButton()
            })
            updateSuggestionViewsLiveData.observe(this@FoodTrackOrderActivity, Observer {
                if (it.getContent() != null) activity.updateSuggestionViews()
            })
            textToSpeechLiveData.observe(this@FoodTrackOrderActivity, Observer {
                it.getContent()?.let { data ->
                    activity.speak(data)
                }
            })
            showErrorLiveData.observe(this@FoodTrackOrderActivity, Observer {
                it.getContent()?.let { data ->
                    activity.speak(data)
                }
            })
            showErrorLiveData.observe(this@FoodTrackOrderActivity, Observer {
                it.getContent()?.let { data ->
                    activity.speak(data)
                }
            })
            // A restart request and a tab-bar start event both close the screen through
            // finishWithRestart.
            getRestartDomainLiveData.observe(this@FoodTrackOrderActivity, Observer {
                if (it.getContent() != null) activity.finishWithRestart()
            })
            getStartTabbarFromDomainUseCaseObserver.observe(this@FoodTrackOrderActivity, Observer {
                if (it.getContent() != null) activity.finishWithRestart()
            })
            getHandleBasketMarkerLiveData.observe(this@FoodTrackOrderActivity, Observer {
                it.getContent()?.let { data ->
                    activity.updateBasketMarker(data.basketLatLon, data.shouldAnimate)
                }
            })
            // Courier location, path history and the follow events go straight to the thin map
            // helper wrappers above.
            driverTrackLiveData.observe(this@FoodTrackOrderActivity, Observer {
                it.getContent()?.let { data ->
                    activity.updateCourierLocation(data)
                }
            })
            observePathHistoryLiveData.observe(this@FoodTrackOrderActivity, Observer {
                it.getContent()?.let { data ->
                    activity.drawPathHistory(data)
                }
            })
            getUpdateFollowingCourierUseCaseObserver.observe(this@FoodTrackOrderActivity, Observer {
                if (it.getContent() != null) activity.updateFollowingCourier()
            })
            getFollowCourierUseCaseObserver.observe(this@FoodTrackOrderActivity, Observer {
                if (it.getContent() != null) activity.followCourier()
            })
            handleActiveLiveData.observe(this@FoodTrackOrderActivity, Observer {
                it.getContent()?.let { data ->
                    activity.handleLiveSupport(data.liveSupport, data.liveSupportTimeoutDuration)
                }
            })
        }
    }

    /**
     * This and the next three setters unwrap a Resource and do nothing when it has no content.
     */
    private fun setInitialData(resource: Resource<TrackInitialDataBO>) {
        resource.getContent()?.let { data ->
            setDropOffVisibility(data.dropOffEnabled, data.dropOffCheckBoxText)
        }
    }

    private fun setDestination(resource: Resource<TrackDestinationAddressBO>) {
        resource.getContent()?.let { data ->
            showDestination(data)
        }
    }

    private fun setDeliveryDuration(resource: Resource<DeliveryDurationBO>) {
        resource.getContent()?.let { data ->
            setEta(data.title, data.text)
        }
    }

    private fun setTimeline(resource: Resource<OrderTimelineBO>) {
        resource.getContent()?.let { data ->
            binding.trackorderGATimelineView.setTimeline(data, 114)
        }
    }

    /**
     * A null or empty id shows a generic error but does not finish; when the id is missing,
     * bindSocket then finishes with a restart on resume.
     */
    private fun loadOrder() {
        val orderId = intent.getStringExtra("orderId")
        if (StringUtils.isNotNullOrEmpty(orderId)) {
            orderId?.let { id ->
                output.getOrderDetail(id)
            }
        } else {
            commonHelper.showGenericError()
        }
    }

    /**
     * Marks the order canceled, which changes Back handling, shows the status text and hides the
     * courier card.
     */
    private fun showCanceled(status: String?) {
        orderCanceled = true
        binding.trackorderOrderCanceledInfoTextView.text = status
        ViewUtils.show(binding.trackorderOrderCanceledLinearLayout)
        hideCourier()
    }

    /**
     * Null flags leave the checkboxes as they were. The note panel then replaces both the courier
     * card and the cancel panel.
     */
    private fun showOrderNote(
        orderNote: String?,
        doNotKnock: Boolean?,
        dropOff: Boolean?
    ) {
        binding.trackorderOrderNoteEditText.setText(orderNote)
        doNotKnock?.let {
            binding.trackorderOrderNoteDoNotKnockCheckBox.isChecked = it
        }
        dropOff?.let {
            binding.trackorderOrderNoteDropOffCheckBox.isChecked = it
        }
        hideCourier()
        ViewUtils.hide(binding.trackorderOrderCanceledLinearLayout)
        ViewUtils.show(binding.trackorderOrderNoteConstraintLayout)
    }

    private fun closeOrderNote() {
        // Reuses the cancel button's click path, so courierPending and the keyboard handling apply
        // exactly as for a user tap.
        binding.trackorderOrderNoteCancelButton.performClick()
    }

    private fun addKeyboardListener() {
        // A global layout listener runs on every layout pass in the window, which is how keyboard
        // opening and closing are noticed.
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            checkKeyboard()
        }
        binding.trackorderRootLayout.viewTreeObserver.addOnGlobalLayoutListener(
            keyboardListener
        )
    }

    private fun checkKeyboard() {
        val rect = Rect()
        binding.trackorderRootLayout.getWindowVisibleDisplayFrame(rect)
        val screenHeight = binding.trackorderRootLayout.rootView.height
        // Example: with a 2000 px root view and a visible frame bottom of 1300, keypadHeight is
        // 700, above the 300 threshold, so the keyboard counts as open; a bottom of 1900 gives 100
        // and counts as hidden.
        val keypadHeight = screenHeight - rect.bottom
        // The keyboard counts as open when it covers more than 15% of the screen
        if (keypadHeight > screenHeight * 0.15) {
            onKeyboardShown()
        } else {
            onKeyboardHidden()
        }
    }

    private fun hideCallCourierButton() {
        ViewUtils.hide(binding.trackorderCallCourierImageView)
    }

    private fun hideCourier() {
        ViewUtils.hide(binding.trackorderCourierConstraintLayout)
    }

    /**
     * Besides the toolbar, this attaches the map view to the lifecycle and saved state,
     * initialises the map, registers every click and layout listener, shows loading and schedules
     * one refresh.
     */
    private fun setupToolbar(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.let {
            it.o(true)
            it.r(com.dorvano.R.drawable.ic_arrow_back)
            it.t(true)
            it.p(false)
        }

        val lifecycle = lifecycle
        // The map view is attached and initialised before its helper gets the listener and
        // tracking mode.
        binding.trackorderMapView.attachLifecycle(lifecycle, savedInstanceState)
        binding.trackorderMapView.initMap()
        mapHelper().setListener(mapHelperListener)

        (mapHelper() as? GAMapHelper)?.setTrackingMode(true)
        binding.includeToolbar.toolbarTitleTextView.text = resources.getString(com.dorvano.R.string.trackorder_toolbarTitleText)
        binding.trackorderOrderCanceledVerifyButton.setOnClickListener(this)
        binding.trackorderCallCourierImageView.setOnClickListener(this)
        binding.trackorderAddNoteImageView.setOnClickListener(this)

        binding.trackorderOrderNoteDoNotKnockLinearLayout.setOnClickListener(this)
        binding.trackorderOrderNoteDropOffLinearLayout.setOnClickListener(this)
        binding.trackorderOrderNoteCancelButton.setOnClickListener(this)
        binding.trackorderOrderNoteSaveButton.setOnClickListener(this)

        binding.trackorderGATimelineView.setNonScrollTouchListener(this)
        binding.trackorderBottomLayout.addOnLayoutChangeListener(layoutChangeListener)
        binding.includeDestinationAndETA.root.addOnLayoutChangeListener(layoutChangeListener)
        analyticsHelper.sendScreenView("Track")
        showLoading()
        // Runs once, 20 000 ms after setup, unless onDestroy removes it first.
        binding.trackorderRootLayout.postDelayed(refreshAction, 20000)
    }

    private fun onKeyboardShown() {
        keyboardOpen = true
    }

    /**
     * Runs on every layout pass while the keyboard is closed, but the courier card is shown once
     * per pending cancel because the flag is cleared first.
     */
    private fun onKeyboardHidden() {
        keyboardOpen = false
        if (courierPending) {
            courierPending = false
            showCourier(null, null)
        }
    }

    private fun speak(text: String) {
        // Nothing is spoken when no accessibility helper is available.
        val accessibilityHelper: AccessibilityHelper? = getAccessibilityHelper()
        accessibilityHelper?.textToSpeech(text, logger)
    }

    private fun handleSubTitle(subTitleText: String?) {
        foodTrackOrderRouter.showSubTitle(subTitleText)
    }

    fun setDropOffVisibility(
        dropOffEnabled: Boolean?,
        dropOffCheckBoxText: String?
    ) {
        val c = androidx.constraintlayout.widget.d()
        c.n(binding.trackorderOrderNoteOptionsConstraintLayout)

        // Only an explicit true shows the drop-off option; null and false both hide it. A blank
        // checkbox text keeps the label the layout already has.
        if (dropOffEnabled == true) {
            if (!dropOffCheckBoxText.isNullOrBlank()) {
                binding.trackorderOrderNoteDropOffTextView.text = dropOffCheckBoxText
            }

            c.Y(binding.trackorderOrderNoteDropOffLinearLayout.id, View.VISIBLE)
            c.Y(binding.dropOffDividerView.id, View.VISIBLE)
            // 6 = start side, 7 = end side
            c.r(binding.trackorderOrderNoteDoNotKnockLinearLayout.id, 6, binding.dropOffDividerView.id, 7, 0)
        } else {
            // Unchecking matters because the save button reads this checkbox even while its row is
            // gone.
            binding.trackorderOrderNoteDropOffCheckBox.isChecked = false
            c.Y(binding.trackorderOrderNoteDropOffLinearLayout.id, View.GONE)
            c.Y(binding.dropOffDividerView.id, View.GONE)
            // start side to the parent's start side
            c.r(binding.trackorderOrderNoteDoNotKnockLinearLayout.id, 6, 0, 6, 0)
        }

        c.i(binding.trackorderOrderNoteOptionsConstraintLayout)
    }

    fun showCourier(pictureUrl: String?, name: String?) {
        // A blank picture or name leaves the current image or text in place, so callers may pass
        // nulls just to show the card again. The courier card then replaces the cancel and note
        // panels.
        if (!pictureUrl.isNullOrBlank()) {
            Glide.with(applicationContext)
                .load(pictureUrl)
                .into(binding.trackorderCourierImageView)
        }

        if (!name.isNullOrBlank()) {
            binding.trackorderCourierNameTextView.text = name
        }

        binding.trackorderCourierNameTextView.contentDescription = getString(R.string.tb_courier_name) + name

        ViewUtils.show(binding.trackorderCourierConstraintLayout)
        ViewUtils.hide(binding.trackorderOrderCanceledLinearLayout)
        ViewUtils.hide(binding.trackorderOrderNoteConstraintLayout)
    }

    fun showDestination(trackDestinationAddressBO: TrackDestinationAddressBO) {
        val address = trackDestinationAddressBO.destinationAddress
        // Both map markers are set first, from the address emoji and the track icon; the emoji
        // icon and its divider in the header appear only for a non-blank emoji URL.
        setMarkers(address?.emojiURL, trackDestinationAddressBO.trackIconUrl)
        val g = binding.includeDestinationAndETA.layoutAddressRootConstraintLayout

        val emojiUrl = address?.emojiURL
        if (!emojiUrl.isNullOrBlank()) {
            Glide.with(g.layoutaddressDestinationIconImageView.context)
                .load(address?.emojiURL)
                .into(g.layoutaddressDestinationIconImageView)
            ViewUtils.show(g.layoutaddressDestinationIconImageView)
            ViewUtils.show(g.layoutaddressTextDividerView)
        } else {
            ViewUtils.hide(g.layoutaddressDestinationIconImageView)
            ViewUtils.hide(g.layoutaddressTextDividerView)
        }

        val addressText = address?.address
        if (!addressText.isNullOrBlank()) {
            g.layoutaddressDestinationTitleTextView.text = address?.name
            ViewUtils.show(g.layoutaddressDestinationTitleTextView)
        } else {
            ViewUtils.hide(g.layoutaddressDestinationTitleTextView)
        }
        g.layoutaddressDestinationAddressTextView.text = address?.formattedAddress
        // The right arrow is always hidden, and the header is shown at the end whatever the
        // address contains.
        ViewUtils.hide(g.layoutaddressRightArrowImageView)

        address?.let {
            // The timeline receives the address type only when an address is present.
            binding.trackorderGATimelineView.setAddressType(it.addressType)
        }

        ViewUtils.show(binding.includeDestinationAndETA.root)
    }

    private fun setEta(etaTitle: String?, etaText: String?) {
        val e = binding.includeDestinationAndETA.destinationAndETAETATitleTextView
        // Each ETA line is styled through generateText and shown only when it is non-blank.
        if (!etaTitle.isNullOrBlank()) {
            e.text = generateText(
                etaTitle,
                R.style.ETATitleNormalSizedBoldText, R.style.ETATitleLargeSizedBoldText
            )
            ViewUtils.show(e)
        } else {
            ViewUtils.hide(e)
        }

        val d = binding.includeDestinationAndETA.destinationAndETAETATextView
        if (!etaText.isNullOrBlank()) {
            d.text = generateText(
                etaText,
                R.style.FoodETANormalSizedBoldText, R.style.FoodETALargeSizedBoldText
            )
            ViewUtils.show(d)
        } else {
            ViewUtils.hide(d)
        }

        // The change is animated with an AutoTransition that skips the address block's children.
        val transition = AutoTransition()
        transition.excludeChildren(binding.includeDestinationAndETA.layoutAddressRootConstraintLayout.root, true)
        transition.interpolator = AccelerateDecelerateInterpolator()
        TransitionManager.beginDelayedTransition(binding.includeDestinationAndETA.destinationAndETARootLinearLayout, transition)
        val c = binding.includeDestinationAndETA
        // With neither line present, the header uses a white background with the plain foreground
        // and the ETA block is cleared and hidden; otherwise it switches to the rounded shapes.
        if (etaTitle.isNullOrBlank() && etaText.isNullOrBlank()) {
            c.destinationAndETABackgroundFrameLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ga_white))
            c.destinationAndETABackgroundFrameLayout.foreground = ContextCompat.getDrawable(getContext(), R.drawable.destination_foreground)
            c.destinationAndETAETATitleTextView.text = ""
            c.destinationAndETAETATextView.text = ""
            ViewUtils.hide(c.destinationAndETAETAConstraintLayout)
        } else {
            c.destinationAndETABackgroundFrameLayout.background = ContextCompat.getDrawable(getContext(), R.drawable.shape_destination_background)
            c.destinationAndETABackgroundFrameLayout.foreground = ContextCompat.getDrawable(getContext(), R.drawable.destination_foreground_rounded)
            ViewUtils.show(c.destinationAndETAETAConstraintLayout)
        }
    }

    // Map Marker Icons
    private fun loadMarkerIcon(
        iconUrl: String?,
        @DrawableRes defaultIcon: Int,
        people: Boolean
    ) {
        // The default icon is placed synchronously, so a marker exists whether or not the download
        // succeeds.
        addMarker(ContextCompat.getDrawable(this, defaultIcon), people)
        try {
            val builder = Glide.with(getActivity())
                .load(iconUrl)

            // submit() loads without a view target, so the downloaded drawable reaches the map
            // only through this listener; returning true marks each result as handled.
            builder.listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    drawable: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The callback may arrive off the main thread, so the marker is rebuilt on the
                    // UI thread.
                    runOnUiThread {
                        addMarker(drawable, people)
                    }
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return true
                }
            }).submit()
        } catch (e: Exception) {
            e.stackTrace
        }
    }
}
