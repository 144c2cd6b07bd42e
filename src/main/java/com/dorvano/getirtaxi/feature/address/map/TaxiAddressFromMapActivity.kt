/*
 * Lets the user pick a taxi pick-up or destination address on a map and returns it to the caller
 * as an activity result. Map callbacks switch the confirm button and centre marker. A map click
 * sends the point to the view model for reverse geocoding, and its GeocodingSuccess event fills
 * the address card and selectedAddress. The location flow runs: permission, then
 * checkLocationFunctionality, then LocationIsFunctional, then requestLastKnownLocation. Success
 * moves the camera; failure binds LocationService and retries after two seconds. The view model
 * holds selectedAddress and addressType: they are seeded from intent extras in onCreate and
 * written back in returnResult.
 */
package com.dorvano.getirtaxi.feature.address.map

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.injection.dependencies.ActivityPlacesHelper
import com.dorvano.core.service.location.LocationService
import com.dorvano.core.util.mobilservicesbridge.MapHelper
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper
import com.dorvano.databinding.ActivityTaxiAddressFromMapBinding
import com.dorvano.getirtaxi.domain.model.LocationDetail
import com.dorvano.getirtaxi.domain.model.address.AddressDetail
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class TaxiAddressFromMapActivity : Hilt_TaxiAddressFromMapActivity() {

    /**
     * Wrapped in dagger Lazy, so get() runs only when createViewModelFactory builds the factory on
     * first access to viewModel.
     */
    @Inject
    @ActivityPlacesHelper
    lateinit var placesHelper: Lazy<PlacesHelper>

    @Inject
    lateinit var taxiAddressFromMapViewModelFactory: TaxiAddressFromMapViewModel.Factory

    private lateinit var binding: ActivityTaxiAddressFromMapBinding
    /**
     * Stays null until setupMap runs, and every map call uses a safe call, so earlier calls do
     * nothing.
     */
    private var mapHelper: MapHelper? = null

    /**
     * Assigned only in onServiceConnected; while it is null, bindLocationService binds the service
     * instead of calling updatePriority.
     */
    private var locationService: LocationService? = null

    private val viewModel: TaxiAddressFromMapViewModel by viewModels { createViewModelFactory() }

    /**
     * Replaced by a new Timer on each failed last-known-location lookup.
     */
    private var locationRetryTimer: Timer? = null

    /**
     * Load, idle and long-press all disable confirmation, show the marker and hide the card. Only
     * a click enables confirmation and starts reverse geocoding of the clicked point.
     */
    private val mapEventCallback = object : MapHelper.MapEventCallback {
        override fun onMapLoaded() {
            disableConfirmButton()
        }

        // Re-centres on the stored selectedAddress if there is one; otherwise it asks for location
        // permission, which starts the current-location flow.
        override fun onCameraMoveStarted() {
            viewModel.selectedAddress?.let {
                handleAddressSelected(it)
            } ?: run {
                requestLocationPermission()
            }
        }

        override fun onCameraIdle() {
            disableConfirmButton()
        }

        override fun onMapLongPress() {
            disableConfirmButton()
        }

        override fun onMapClick(mapCenterPoint: LatLon) {
            enableConfirmButton()
            onMapCenterChanged(mapCenterPoint)
        }
    }

    private val locationServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                // If the binder is not a LocationLocalBinder, the cast throws and the catch leaves
                // locationService null.
                val binder = service as LocationService.LocationLocalBinder
                locationService = binder.getService()
            } catch (e: Exception) {
                e.stackTrace
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    private fun bindLocationService() {
        // An already connected service only has its priority raised; otherwise BIND_AUTO_CREATE
        // creates the service if it is not running.
        locationService?.updatePriority() ?: run {
            val serviceIntent = Intent(this, LocationService::class.java)
            bindService(serviceIntent, locationServiceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    private fun unbindLocationService() {
        try {
            // unbindService throws if the connection was never bound, and the catch absorbs that
            // case.
            unbindService(locationServiceConnection)
            locationService?.stopSelf()
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Registered in a field initializer, so registration happens at construction, before the
     * activity is started, as the Activity Result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onPermissionResult
    )

    /**
     * The result code is ignored; only whether permission is granted after returning from settings
     * decides the re-check.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (hasLocationPermission()) {
            viewModel.checkLocationFunctionality()
        }
    }

    override fun setupContent() {
        binding = ActivityTaxiAddressFromMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are optional. A missing address starts the permission flow, and a missing
        // type leaves addressType null, which gives the destination marker.
        val address = intent.extras?.getParcelable<AddressDetail>("arg_address_detail")
        val isPickUpAddress = intent.extras?.getInt("arg_address_selection_type")
        initFromArguments(address, isPickUpAddress)
        viewModel.loadSearchOnMapConfig()
        initViews(savedInstanceState, isPickUpAddress)
        initObservers()
        setupClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether or not the service was ever bound.
        unbindLocationService()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * An existing address is kept as the selection and reused when the camera starts moving.
     * Without one, the current location is requested instead.
     */
    private fun initFromArguments(addressDetail: AddressDetail?, isPickUpAddress: Int?) {
        if (addressDetail == null)
            requestLocationPermission()
        else
            viewModel.selectedAddress = addressDetail
        viewModel.addressType = isPickUpAddress
    }

    private fun initObservers() {
        // Each collector runs only while the activity is at least started, and handled events are
        // followed by resetEvent.
        lifecycleScope.launchWhenStarted {
            viewModel.events.collect { event ->
                when (event) {
                    is TaxiAddressFromMapEvent.GeocodingSuccess -> {
                        showAddress(event.address)
                        // Coordinates come from the map's current centre, not from the event. If
                        // mapHelper is null, both fall back to 0.0.
                        viewModel.selectedAddress =
                            AddressDetail(LocationDetail(mapHelper?.getCenter()?.latitude ?: 0.0, mapHelper?.getCenter()?.longitude ?: 0.0), event.address)
                        // The card stays visible until the next load, idle or long-press calls
                        // disableConfirmButton.
                        setAddressCardVisible(true)
                        viewModel.resetEvent()
                    }
                    is TaxiAddressFromMapEvent.ResolvePlaceSuccess -> {
                        moveMapToLocation(event.locationDetail)
                        viewModel.resetEvent()
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.locationEvents.collect { event ->
                when (event) {
                    is TaxiAddressFromMapLocationEvent.LocationIsFunctional -> {
                        // The loading state stays on through failed attempts and is hidden only on
                        // success.
                        showLoading()
                        viewModel.requestLastKnownLocation()
                    }
                    is TaxiAddressFromMapLocationEvent.GetLastKnownLocationSuccess -> {
                        hideLoading()
                        moveMapToLocation(event.locationDetail)
                        viewModel.resetEvent()
                    }
                    is TaxiAddressFromMapLocationEvent.GetLastKnownLocationFailed -> {
                        // Failure binds the service so it can obtain a fix, then retries after two
                        // seconds. Each retry yields another success or failure event, so this
                        // repeats until success.
                        showLoading()
                        bindLocationService()
                        scheduleLocationRetry()
                        viewModel.resetEvent()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun initViews(savedInstanceState: Bundle?, addressType: Int?) {
        setupToolbar()
        setupMap(savedInstanceState)
        updateMarkerForAddressType(addressType)
    }

    private fun setupMap(savedInstanceState: Bundle?) {
        // Ties the map view to the activity lifecycle and passes saved state for restoring it.
        binding.addressMapView.attachToLifecycle(lifecycle, savedInstanceState)
        mapHelper = binding.addressMapView.mapHelper
        mapHelper?.setMapEventCallback(mapEventCallback)
    }

    private fun setupToolbar() {
        setupToolbar(
            binding.toolbar,
            ConfigBuilder()
                .setDisplayNavIcon(true)
                .setTitle(getString(R.string.gtaddress_from_map_toolbar_title))
        )
    }

    /**
     * A null type or any value other than 0 gets the destination flag and text.
     */
    private fun updateMarkerForAddressType(addressType: Int?) {
        when (addressType) {
            // Address type 0 is the pick-up point
            0 -> {
                binding.mapMarker.setMarkerEmoji(R.drawable.ic_pick_up_flag)
                binding.descriptionTextView.setText(R.string.gtaddress_from_map_current_description)
            }
            else -> {
                binding.mapMarker.setMarkerEmoji(R.drawable.ic_destination_flag)
                binding.descriptionTextView.setText(R.string.gtaddress_from_map_destination_description)
            }
        }
    }

    private fun setupClickListeners() {
        binding.userLocationButton.setOnClickListener(::onLocateClick)
        binding.useButton.setOnClickListener(::onConfirmClick)
    }

    private fun onLocateClick(v: View) {
        requestLocationPermission()
    }

    /**
     * Returns whatever selectedAddress holds: the geocoded point, the initial argument, or null if
     * neither was ever set.
     */
    private fun onConfirmClick(v: View) {
        viewModel.trackAddressPickedFromMap()
        returnResult()
    }

    private fun onMapCenterChanged(newCameraLatLon: LatLon) {
        updateCameraPosition(newCameraLatLon)
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestLocationPermission() {
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * On denial, the view model builds the prompt and the base class shows it; its positive button
     * arrives in onPositiveButtonClicked.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            viewModel.checkLocationFunctionality()
        } else {
            val prompt = viewModel.buildSettingsPrompt()
            onHandlePrompt(prompt)
        }
    }

    /**
     * Only GO_TO_PERMISSION_SETTINGS opens settings; other actions get just the base handling.
     */
    override fun onPositiveButtonClicked(errorAction: Int?, dialog: DialogFragment) {
        super.onPositiveButtonClicked(errorAction, dialog)
        if (errorAction == ErrorActionType.GO_TO_PERMISSION_SETTINGS.value) {
            openAppSettings()
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package URI with this app's name targets this app's own details screen.
            data = Uri.fromParts("package", packageName, null)
        }
        settingsLauncher.launch(intent)
    }

    /**
     * An address with only a place id is resolved through the view model, and ResolvePlaceSuccess
     * then moves the map. An address with neither a location nor an id returns without any action.
     */
    private fun handleAddressSelected(addressDetail: AddressDetail) {
        if (addressDetail.location == null && addressDetail.googlePlaceId != null) {
            viewModel.resolvePlace(addressDetail.googlePlaceId ?: return)
        } else {
            moveMapToLocation(addressDetail.location ?: return)
        }
    }

    private fun moveMapToLocation(locationDetail: LocationDetail) {
        // If either coordinate is null, the camera stays put; otherwise it animates to zoom level
        // 15.
        val lat = locationDetail.lat ?: return
        val lon = locationDetail.lon ?: return
        mapHelper?.animateToLocation(LatLon(lat, lon), 15f, true)
    }

    /**
     * The card is hidden by shrinking it to 0x0 at alpha 0. beginDelayedTransition is called
     * before the layout params are set so ChangeBounds captures the size change and animates it
     * over 100 ms.
     */
    private fun setAddressCardVisible(willSee: Boolean) {
        val layoutParams = binding.infoTextView.layoutParams
        if (willSee) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.infoTextView.alpha = 1f
        } else {
            layoutParams.width = 0
            layoutParams.height = 0
            binding.infoTextView.alpha = 0f
        }
        val changeBounds = ChangeBounds()
            .setInterpolator(DecelerateInterpolator())
            .setDuration(100L)
        TransitionManager.beginDelayedTransition(binding.infoContainer, changeBounds)
        binding.infoTextView.layoutParams = layoutParams
    }

    private fun showAddress(formattedAddress: String) {
        binding.infoTextView.text = formattedAddress
    }

    /**
     * Uses the same extra keys that onCreate reads, so a caller can pass the result straight back
     * in.
     */
    private fun returnResult() {
        val intent = Intent().apply {
            putExtra("arg_address_selection_type", viewModel.addressType)
            putExtra("arg_address_detail", viewModel.selectedAddress)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun updateCameraPosition(newCameraLatLon: LatLon) {
        viewModel.reverseGeocode(newCameraLatLon)
    }

    /**
     * Enabling confirmation hides the marker, and disabling shows it, so the two are always
     * inverse.
     */
    private fun enableConfirmButton() {
        binding.useButton.isEnabled = true
        binding.mapMarker.hide()
    }

    private fun disableConfirmButton() {
        binding.useButton.isEnabled = false
        binding.mapMarker.show()
        setAddressCardVisible(false)
    }

    /**
     * TimerTask runs on the Timer's own background thread, so the retry calls the view model off
     * the main thread.
     */
    private fun scheduleLocationRetry() {
        locationRetryTimer = Timer()
        locationRetryTimer?.schedule(
            object : TimerTask() {
                override fun run() {
                    viewModel.requestLastKnownLocation()
                }
            },
            2000
        )
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwards low-memory notices to the map view.
        binding.addressMapView.onLowMemory()
    }

    /**
     * The viewModels delegate calls this on first access to viewModel, which must come after
     * injection has filled both fields.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return TaxiAddressFromMapViewModel.provideFactory(taxiAddressFromMapViewModelFactory, placesHelper.get())
    }

    companion object
}
