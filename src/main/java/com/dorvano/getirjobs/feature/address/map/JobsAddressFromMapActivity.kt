/*
 * Lets the user pick an address by panning a map under a fixed marker, then returns the chosen
 * JobsAddressDetail as the activity result. MapHelper camera callbacks hide the marker and address
 * card while the map moves. Once the camera is idle, the callbacks pass the center point to the
 * view model, which resolves an address. Three view model flows drive the UI: location states move
 * the camera or fall back to a bound LocationService and a delayed refresh; address states move
 * the camera or show the resolved title; a permission state starts the runtime permission request.
 * Permission, settings and location-resolution results lead back to loadCurrentLocation on
 * success.
 */
package com.dorvano.getirjobs.feature.address.map

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.app.base.BaseActivity
import com.dorvano.app.base.BaseViewModel
import com.dorvano.app.di.component.address.ActivityComponentFactory
import com.dorvano.app.di.module.activity.ActivityModule
import com.dorvano.common.model.location.GeoLocation
import com.dorvano.common.permission.LocationPermissions
import com.dorvano.core.domain.model.LatLon
import com.dorvano.core.service.location.LocationService
import com.dorvano.databinding.JobsAddressFromMapBinding
import com.dorvano.getirjobs.domain.model.address.JobsAddressDetail
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.setup
import com.dorvano.shared.util.map.MapHelper
import com.google.android.gms.common.api.ResolvableApiException
import g.v.c
import g.v.s
import kotlinx.coroutines.flow.collect
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class JobsAddressFromMapActivity : BaseActivity() {

    companion object {
        private const val ARG_ADDRESS_DETAIL = "arg_address_detail"
        private const val ARG_NEED_CURRENT_LOCATION = "arg_need_current_location"
        /**
         * Delay in milliseconds before the single refresh scheduled by startTimer; the task runs
         * once, not repeatedly.
         */
        private const val LOCATION_TIMER_INTERVAL = 2000L

        /**
         * Uses the same keys that readIntentExtras reads, and returnAddressResult reuses
         * ARG_ADDRESS_DETAIL for the result intent.
         */
        fun createIntent(
            context: Context,
            addressDetail: JobsAddressDetail?,
            needCurrentLocation: Boolean?
        ): Intent = Intent(context, JobsAddressFromMapActivity::class.java).apply {
            putExtra(ARG_ADDRESS_DETAIL, addressDetail)
            putExtra(ARG_NEED_CURRENT_LOCATION, needCurrentLocation)
        }
    }

    private lateinit var binding: JobsAddressFromMapBinding

    /**
     * Built through viewModelFactory, so that factory must be set before the first access to
     * viewModel.
     */
    private val viewModel: JobsAddressFromMapViewModel by viewModels { viewModelFactory }

    private var mapHelper: MapHelper? = null

    private var locationService: LocationService? = null
    private var locationTimer: Timer? = null

    /**
     * Any camera movement disables confirmation and hides the card; only onCameraIdle re-enables
     * them and reports the new center.
     */
    private val mapListener = object : MapHelper.MapHelperListener {
        override fun onCameraMoveStarted() = disableMap()
        override fun onCameraMove() = disableMap()
        override fun onCameraMoveCanceled() = disableMap()
        override fun onCameraIdle(mapCenterPoint: LatLon) { enableMap(); updateMapCenter(mapCenterPoint) }
        // On map load, an address passed in the intent is shown by its coordinates or place id;
        // without one, the view model resolves the address under the current center.
        override fun onMapLoaded() {
            val detail = viewModel.getAddressDetail()
            if (detail == null) viewModel.requestAddressAtCenter() else handleAddressDetail(detail)
        }
    }

    /**
     * Only caches the bound service; onServiceDisconnected leaves the reference in place, so
     * bindLocationService still treats it as usable and calls startUpdates on it.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) = Unit
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                locationService = (service as LocationService.Binder).getService()
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    /**
     * A fine-location grant leads to loading the current location; a denial shows an error dialog
     * built from the view model's message.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.loadCurrentLocation()
        } else {
            showErrorDialog(viewModel.getErrorMessage())
        }
    }

    /**
     * The result code is ignored; the permission is checked again directly after returning from
     * the settings screen.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (LocationPermissions.hasPermission(this)) {
            viewModel.loadCurrentLocation()
        }
    }

    /**
     * Only RESULT_OK retries loading; a cancelled resolution leaves the current state unchanged.
     */
    private val resolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadCurrentLocation()
        }
    }

    override fun inflateLayout() {
        binding = JobsAddressFromMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * Dialog id 2 sends the user to this app's system settings page, and the return from there is
     * handled by settingsLauncher.
     */
    override fun onDialogResult(dialogId: Int?, dialog: DialogFragment) {
        super.onDialogResult(dialogId, dialog)
        if (dialogId == 2) {
            openAppSettings()
        }
    }

    /**
     * onCreate finishes before the activity is started, so readIntentExtras has filled the view
     * model before any launchWhenStarted collector handles a state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews(savedInstanceState)
        setupClickListeners()
        initObservers()
        readIntentExtras()
    }

    /**
     * Forwarded by hand because the lifecycle given to the map view in setupMap has no low-memory
     * event.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * unbindLocationService catches the exception unbindService throws when the connection was
     * never bound.
     */
    override fun onDestroy() {
        unbindLocationService()

        locationTimer?.cancel()
        locationTimer = null

        super.onDestroy()
    }

    // region UI Actions
    private fun setupViews(savedInstanceState: Bundle?) {
        setupToolbar()
        setupMap(savedInstanceState)
        binding.markerView.setMarkerEmoji(R.drawable.ic_jobs_location_marker)
    }

    private fun setupToolbar() {
        setup(
            binding.toolbar,
            JobsToolbar.ToolbarType.TitleConfigToolbarType(
                key = JobsAddressFromMapActivity::class.java.simpleName,
                title = getString(R.string.jobs_address_from_map_toolbar_title),
                configs = JobsToolbar.ToolbarTypeConfigs(
                    hasLeftIcon = true,
                    leftIconType = R.drawable.ic_arrow_back
                )
            ),
            { onBackPressed() }
        )
    }

    /**
     * initialize must run before getMapHelper; if the helper is null, camera moves and listener
     * callbacks are silently skipped because every use goes through a safe call.
     */
    private fun setupMap(savedInstanceState: Bundle?) {
        binding.mapView.initialize(lifecycle, savedInstanceState)
        mapHelper = binding.mapView.getMapHelper()
        mapHelper?.setListener(mapListener)
    }

    private fun setupClickListeners() {
        binding.currentLocationButton.setOnClickListener { requestLocationPermission() }
        binding.confirmButton.setOnClickListener { returnAddressResult() }
    }
    // endregion

    private fun initObservers() {
        // Cached moves the camera but, unlike Located, leaves any loading indicator showing.
        // Unavailable falls back to the service and one delayed refresh, so a later emitted state
        // decides when loading hides.
        lifecycleScope.launchWhenStarted {
            viewModel.locationState.collect { state ->
                when (state) {
                    is LocationState.Loading -> {
                        showLoading()
                        viewModel.refreshLocation()
                    }

                    is LocationState.Located -> {
                        hideLoading()
                        moveToLocation(state.location)
                    }

                    is LocationState.Cached -> {
                        moveToLocation(state.location)
                    }

                    is LocationState.Unavailable -> {
                        showLoading()
                        bindLocationService()
                        startTimer()
                    }

                    is LocationState.ResolutionRequired -> {
                        // The resolution intent lets the user change location settings, and the
                        // answer arrives in resolutionLauncher.
                        val exception = state.exception as ResolvableApiException
                        resolutionLauncher.launch(
                            IntentSenderRequest.Builder(exception.resolution).build()
                        )
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.addressState.collect { state ->
                when (state) {
                    is AddressState.Located -> {
                        moveToLocation(state.location)
                    }

                    is AddressState.Success -> {
                        // A detail without a title is ignored entirely; it is neither stored here
                        // nor shown, and the card stays hidden.
                        state.detail.title?.let { title ->
                            setAddressTitle(title)
                            viewModel.setAddressDetail(state.detail)
                            animateCardVisibility(true)
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Only Required reacts; other permission states are ignored.
            viewModel.permissionState.collect { state ->
                if (state is PermissionState.Required) requestLocationPermission()
            }
        }
    }

    // region Map helpers
    private fun enableMap() {
        binding.confirmButton.isEnabled = true
        binding.markerView.showMarker()
    }

    /**
     * Also collapses the address card, which reopens only on an AddressState.Success that carries
     * a title.
     */
    private fun disableMap() {
        binding.confirmButton.isEnabled = false
        binding.markerView.hideMarker()
        animateCardVisibility(false)
    }

    private fun setMapCenter(lonLan: LatLon) {
        viewModel.updateCenter(lonLan)
    }

    private fun updateMapCenter(lonLan: LatLon) {
        setMapCenter(lonLan)
    }

    /**
     * Skips the move when either coordinate is null, so a partial location leaves the camera where
     * it is.
     */
    private fun moveToLocation(location: GeoLocation) {
        val lat = location.latitude
        val lng = location.longitude
        if (lat != null && lng != null) {
            mapHelper?.moveTo(
                LatLon(lat, lng),
                15f, true
            )
        }
    }

    /**
     * Stored coordinates win. A place id is used to fetch details only when location is null, and
     * with neither present nothing happens.
     */
    private fun handleAddressDetail(addressDetail: JobsAddressDetail) {
        if (addressDetail.location == null) {
            addressDetail.googlePlaceId?.let { placeId ->
                viewModel.loadPlaceDetail(placeId)
            }
        } else {
            addressDetail.location?.let { location ->
                moveToLocation(location)
            }
        }
    }

    private fun setAddressTitle(title: String) {
        binding.addressTextView.text = title
    }

    /**
     * Hiding sizes the text view to zero and makes it transparent; showing restores match-parent
     * width, wrap-content height and full alpha. The layout params are assigned last, after the
     * call on contentLayout.
     */
    private fun animateCardVisibility(isVisible: Boolean) {
        val layoutParams = binding.addressTextView.layoutParams
        if (isVisible) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.addressTextView.alpha = 1.0f
        } else {
            layoutParams.width = 0
            layoutParams.height = 0
            binding.addressTextView.alpha = 0.0f
        }
        s.b(
            binding.contentLayout,
            c().setInterpolator(DecelerateInterpolator()).setDuration(100)
        )
        binding.addressTextView.layoutParams = layoutParams
    }

    // endregion

    // region Location Service
    private fun bindLocationService() {
        // The first call binds and creates the service; once it is connected, later Unavailable
        // states restart updates on the cached service. A second Unavailable before the connection
        // arrives binds again.
        if (locationService == null) {
            bindService(
                Intent(this, LocationService::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        } else {
            locationService?.startUpdates()
        }
    }

    private fun unbindLocationService() {
        try {
            unbindService(serviceConnection)
            // stopSelf is skipped whenever unbindService throws, because the exception jumps
            // straight to the catch.
            locationService?.stopSelf()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startTimer() {
        // The task runs once on the timer's own background thread after LOCATION_TIMER_INTERVAL,
        // and onDestroy cancels it if it is still pending.
        locationTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    viewModel.refreshLocation()
                }
            }, LOCATION_TIMER_INTERVAL)
        }
    }
    // endregion

    private fun returnAddressResult() {
        val intent = Intent()
        // Returns the view model's current detail under the input key, and that detail can be null
        // if nothing was resolved.
        intent.putExtra(ARG_ADDRESS_DETAIL, viewModel.getAddressDetail())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun requestLocationPermission() {
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI makes the settings action open this app's details page.
            data = Uri.fromParts("package", packageName, null)
        }
        settingsLauncher.launch(intent)
    }

    private fun readIntentExtras() {
        // Missing extras give a null detail and false for needCurrentLocation, so a null Boolean
        // passed to createIntent also ends up false.
        viewModel.setAddressDetail(intent.extras?.getParcelable(ARG_ADDRESS_DETAIL))
        viewModel.setNeedCurrentLocation(
            intent.extras?.getBoolean(ARG_NEED_CURRENT_LOCATION, false) ?: false
        )
    }

    /**
     * Builds the activity component from the application's core component and passes the activity
     * wrapped in a WeakReference.
     */
    override fun injectDependencies() {
        ActivityComponentFactory
            .builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .module(ActivityModule(WeakReference(this)))
            .build()
            .inject(this)
    }
}
