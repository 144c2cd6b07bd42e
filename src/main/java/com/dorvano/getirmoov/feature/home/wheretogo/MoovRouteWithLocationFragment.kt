/*
 * A map screen for picking a destination point. When the view is created it asks for fine location
 * permission, loads extra-fee zones, and connects map callbacks and view-model flows. Moving the
 * camera disables the confirm button and starts an address lookup for the map centre. The button
 * is enabled again once an address arrives. Confirming sends the selected coordinates to the
 * activity-scoped where-to-go view model. The permission result passes through the route view
 * model, which either fetches the device location or asks for a location-settings resolution
 * before the camera moves there.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.databinding.FragmentMoovRouteWithLocationBinding
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovZonesEvent
import com.dorvano.getirmoov.feature.home.wheretogo.map.MoovAddressSearchMapHelper
import com.dorvano.getirmoov.util.helper.MoovMapCameraCallback
import com.dorvano.getirmoov.util.helper.MoovMapEventCallback
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.domain.model.MoovLocation
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovRouteWithLocationFragment : Hilt_MoovRouteWithLocationFragment() {
  private var _binding: FragmentMoovRouteWithLocationBinding? = null
  /**
   * Valid only between createContentView and onDestroyView; reading it outside that window throws
   * because of the non-null assertion.
   */
  internal val binding get() = _binding!!
  internal val routeViewModel: MoovRouteWithLocationViewModel by viewModels()
  /**
   * Scoped to the activity, so the loading flag, alerts and search triggered here are shared with
   * the other where-to-go screens.
   */
  internal val whereToGoViewModel: MoovWhereToGoViewModel by activityViewModels()
  internal lateinit var mapHelper: MoovAddressSearchMapHelper

  @Inject lateinit var alertDialogHelper: AlertDialogHelper

  @Inject lateinit var loadingHelper: LoadingHelper

  @Inject lateinit var bridge: MoovAppTempBridge

  /**
   * The activity result is ignored; whatever the user chose in the settings dialog,
   * onLocationSettingsResult asks the view model to wait and retry the location request.
   */
  internal val locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), this::onLocationSettingsResult)
  private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), this::onPermissionResult)

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = createContentView(inflater, container)

  override fun onDestroyView() {
    // Location updates are stopped here, while the map helper is still reachable, before the
    // binding reference is dropped.
    mapHelper.stopLocationUpdates()
    _binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Views and observers are set up before the permission request, so the permission status flow
    // already has a collector when the result comes back.
    setupViews(savedInstanceState)
    requestLocationPermission()
    routeViewModel.getExtraFeeZones()
  }

  private fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    _binding = FragmentMoovRouteWithLocationBinding.inflate(inflater, container, false)
    return binding.root
  }

  private fun requestLocationPermission() {
    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
  }

  private fun disableConfirmButton() {
    binding.addressSelectionBottom.confirmButton.isEnabled = false
  }
  private fun enableConfirmButton() {
    binding.addressSelectionBottom.confirmButton.isEnabled = true
  }

  private fun setupViews(savedInstanceState: Bundle?) {
    binding.run {
      mapMarker.lockMarker()
      setupToolbar()
      initVMObservers()
      setupMap(savedInstanceState)
      attachMapCallbacks()
      addressSelectionBottom.confirmButton.setOnClickListener(this@MoovRouteWithLocationFragment::onLocationButtonClicked)
      // Tied to viewLifecycleOwner, so the callback is removed with the view and a later view does
      // not register a duplicate.
      requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          // Records the source before leaving, so both system back and the toolbar back button are
          // tracked.
          whereToGoViewModel.trackSource("address_map_screen")
          findNavController().navigateUp()
        }
      })
    }
  }

  private fun setupMap(savedInstanceState: Bundle?) {
    mapHelper = binding.mapView.initMapHelper()
    binding.mapView.bindLifecycle(lifecycle, savedInstanceState)
  }

  private fun attachMapCallbacks() {
    mapHelper.setMapEventCallback(mapEventCallback)
    mapHelper.setMapCameraCallback(mapCameraCallback)
  }

  private fun setupToolbar() {
    setHasOptionsMenu(true)
    setupToolbar(
      binding.toolbar,
      ConfigBuilder()
        .setTitle(getString(R.string.gm_where_to_go_toolbar_title))
        .setDisplayNavIcon(true)
        .setNavButtonListener(this::onToolbarBackClicked)
    )
  }

  private fun onToolbarBackClicked(view: View) {
    // Goes through the dispatcher rather than navigating directly, so the callback above runs and
    // the tracking call is not skipped.
    requireActivity().onBackPressedDispatcher.onBackPressed()
  }

  private fun onLocationButtonClicked(view: View) {
    // Sets the shared loading flag before the search starts; this fragment never resets it.
    whereToGoViewModel.loading.value = true
    val location = routeViewModel.getSelectedAddressLocation()
    whereToGoViewModel.searchByLocation(location.latitude, location.longitude)
  }

  private val mapCameraCallback =
    object : MoovMapCameraCallback {
      override fun onCameraMoveStarted() {
        // A user drag stops automatic positioning and cancels any pending address lookup, so a
        // stale address cannot re-enable the confirm button.
        routeViewModel.setLocationRequestAllowed(false)
        routeViewModel.cancelAddressJob()

        binding.run {
          ozInformationPopup.root.setGone()
          addressSearchBar.addressSearchProgressView.setVisible()
          addressSearchBar.addressSearchImage.setGone()
          mapMarker.up()
        }

          // The button stays disabled until addressReceived emits for the new centre.
          this@MoovRouteWithLocationFragment.disableConfirmButton()
      }
      override fun onMapCenterChanged(mapCenterPoint: MoovLocation) {
        // Each settled centre starts a new address lookup; its result comes back through
        // addressReceived.
        routeViewModel.getAddressForMarkerPosition(mapCenterPoint)
        binding.run {
          mapMarker.lockMarker()
        }
      }

      override fun onCameraMoveCanceled() {
      }

      override fun onCameraIdle() {
      }

    }

  /**
   * Any map event asks the shared view model to emit polygons again.
   */
  private val mapEventCallback = MoovMapEventCallback {
    whereToGoViewModel.emitPolygonsForMap()
  }

  private fun onPermissionResult(permission: Boolean) {
    routeViewModel.onLocationPermissionResult(permission)
  }

  private fun onLocationSettingsResult(result: ActivityResult) {
    routeViewModel.waitAndRequestForLocation()
  }

  fun initVMObservers() {
    lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Unlike the other collectors here, this one is bound to the view lifecycle rather than
        // the fragment lifecycle.
        dispatchLoadingFlow(loadingHelper, routeViewModel.loading)
      }
    }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Alerts are shown only while at least STARTED, so no dialog is shown while the screen is
        // in the background.
        dispatchSingleAlertFlow(alertDialogHelper, whereToGoViewModel.alert)
      }
    }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        dispatchConnectionFlow(alertDialogHelper, bridge.connection)
      }
    }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        routeViewModel.locationPermissionStatus.collect {
          // LocationSourceEnabled triggers a location fetch; Denied disables confirmation until an
          // address is received.
          if (it is MoovLocationPermissionStatus.LocationSourceEnabled) {
            routeViewModel.runtimeGetLocation()
          }
          if(it is MoovLocationPermissionStatus.Denied) {
            disableConfirmButton()
          }
        }
      }
    }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        routeViewModel.runtimeGetLocationSuccess.collect {
          // A single fix is enough: further automatic requests are switched off before the camera
          // is moved to the address for this point.
          routeViewModel.setLocationRequestAllowed(false)
          routeViewModel.getAddressForMarkerPosition(it)
        }
      }
    }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        routeViewModel.getLocationSettings().collect {
          if (it is MoovLocationSettingsEvent.LocationSettingsRequired) {
            // The resolution's intent sender opens the system dialog; its result returns through
            // locationSettingsLauncher.
            val pendingIntent = it.exception.resolution
            locationSettingsLauncher.launch(IntentSenderRequest.Builder(pendingIntent.intentSender).build())
          }
        }
      }
    }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        routeViewModel.locationSettingsStatus.collect {
          // Turning on location from the settings dialog leads to the same runtime fetch as an
          // already-enabled source.
          if (it is MoovLocationPermissionStatus.LocationSettingsEnabled) {
            routeViewModel.runtimeGetLocation()
          }
        }
      }
    }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        routeViewModel.idleCameraNewLocationSuccess.collect {
          // The button is disabled before the camera moves, because the old address no longer
          // matches the new position.
          disableConfirmButton()
          mapHelper.setCameraPosition(it)
        }
      }
    }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        routeViewModel.addressReceived.collect {
          enableConfirmButton()
        }
      }
    }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each zone type is collected in its own child coroutine. All three are cancelled below
        // STARTED and restarted on return.
        launch { observeZonesStatus(routeViewModel.freeZoneStatus, ZoneType.FREE) }
        launch { observeZonesStatus(routeViewModel.paidZoneStatus, ZoneType.PAID) }
        launch { observeZonesStatus(routeViewModel.freeWillDeliverStatus, ZoneType.FREE_WILL_DELIVER) }
      }
    }
  }

  /**
   * Each DataLoaded first clears that type's polygons and then draws the new list, so repeated
   * emissions do not stack. The last argument is true only for a non-empty list; for example, an
   * empty list clears the type and passes false. Empty leaves whatever is already drawn.
   */
  suspend fun observeZonesStatus(statusFlow: StateFlow<MoovZonesEvent>, zoneType: ZoneType) {
    statusFlow.collect {
      when (it) {
        is MoovZonesEvent.DataLoaded -> {
          mapHelper.clearZone(zoneType)

          mapHelper.showZones(
            zoneType,
            it.listValue,
            it.listValue.isNotEmpty()
          )
        }

        MoovZonesEvent.Empty -> { }
      }
    }
  }

  companion object
}
