package com.dorvano.getirmoov.feature.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirmoov.common.MoovNavigator
import com.dorvano.getirmoov.databinding.FragmentMoovHomeBinding
import com.dorvano.getirmoov.databinding.LayoutMoovVehicleDetailBinding
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterUIModel
import com.dorvano.getirmoov.domain.model.home.MoovZonePolygonUiModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.domain.model.map.MoovMarker
import com.dorvano.getirmoov.domain.model.rental.MoovPriceRuleUIModel
import com.dorvano.getirmoov.feature.home.bottomsheet.MoovAllAdvantagesPackagesBottomSheetDialog
import com.dorvano.getirmoov.feature.home.bottomsheet.MoovPackageFilterByTimeBottomSheetDialog
import com.dorvano.getirmoov.feature.home.event.MoovRouteInfoEvent
import com.dorvano.getirmoov.feature.home.view.OpportunityZoneDetailView
import com.dorvano.getirmoov.feature.home.wheretogo.bottomsheet.MoovRouteSuggestionInfoBottomSheet
import com.dorvano.getirmoov.feature.main.MoovHomeSharedViewModel
import com.dorvano.getirmoov.feature.rental.dialog.MoovActionDialogFragment
import com.dorvano.getirmoov.ui.adapter.home.MoovHomeVehicleCollectionRecyclerAdapter
import com.dorvano.getirmoov.ui.adapter.home.MoovVehicleDetailPackageAdapter
import com.dorvano.getirmoov.ui.adapter.home.MoovVehicleDetailPackagesSelectionAdapter
import com.dorvano.getirmoov.ui.adapter.home.MoovVehiclePhotosAdapter
import com.dorvano.getirmoov.util.helper.MoovMapEventCallback
import com.dorvano.getirmoov.util.helper.MoovMapHelper
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import com.dorvano.moov.checkout.shared.MoovCheckoutCommunicator
import com.dorvano.moov.clean.shared.MoovCleanCommunicator
import com.dorvano.moov.clean.shared.domain.usecase.TimerUseCase
import com.dorvano.moov.common.MoovLoginHelper
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.ToastHelper
import com.dorvano.moov.core.api.TooltipOrchestrator
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.damage.shared.MoovDamageCommunicator
import com.dorvano.moov.history.shared.MoovHistoryCommunicator
import com.dorvano.moov.onboarding.shared.OnboardingCommunicator
import com.dorvano.moov.profile.shared.MoovProfileCommunicator
import com.dorvano.moov.rental.shared.MoovRentalCommunicator
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.view.photogallery.GAPhotoGalleryDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoovHomeFragment : Hilt_MoovHomeFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = MoovHomeFragment()
    }

    @Inject lateinit var moovNavigator: MoovNavigator
    @Inject lateinit var toastHelper: ToastHelper
    @Inject lateinit var tooltipOrchestrator: TooltipOrchestrator
    @Inject lateinit var onboardingCommunicator: OnboardingCommunicator
    @Inject lateinit var checkoutCommunicator: MoovCheckoutCommunicator
    @Inject lateinit var profileCommunicator: MoovProfileCommunicator
    @Inject lateinit var historyCommunicator: MoovHistoryCommunicator
    @Inject lateinit var cleanCommunicator: MoovCleanCommunicator
    @Inject lateinit var rentalCommunicator: MoovRentalCommunicator
    @Inject lateinit var loginHelper: MoovLoginHelper
    @Inject lateinit var campaignCommunicator: MoovCampaignCommunicator
    @Inject lateinit var damageCommunicator: MoovDamageCommunicator
    @Inject lateinit var timerUseCase: TimerUseCase
    @Inject lateinit var alertDialogHelper: AlertDialogHelper
    @Inject lateinit var webViewCommunicator: MoovWebViewCommunicator
    @Inject lateinit var exceptionHandler: MoovExceptionHandler
    @Inject lateinit var mapHelper: MoovMapHelper
    private val homeViewModel: MoovHomeViewModel by viewModels()
    /**
     * Activity-scoped, so other fragments of the same activity share this instance. homeViewModel,
     * by contrast, lives only as long as this fragment.
     */
    private val sharedViewModel by activityViewModels<MoovHomeSharedViewModel>()
    lateinit var binding: FragmentMoovHomeBinding
    private var actionDialogFragment: MoovActionDialogFragment? = null
    private var photoGalleryDialog: GAPhotoGalleryDialogFragment? = null

    private lateinit var vehicleCollectionRecyclerAdapter: MoovHomeVehicleCollectionRecyclerAdapter

    private var isMapReady = false
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * BottomSheetBehavior state constants are all positive, so -1 matches no real state until one
     * is recorded.
     */
    private var previousSheetState: Int = -1

    private val mapFilterViewModel: MapFilterSharedViewModel by activityViewModels()

    private val mapFilterBottomSheet: MapFilterBottomSheet =
        MapFilterBottomSheet(object : MapFilterBottomSheet.Listener {
            override fun onFilterApplied(appliedFilter: MoovVehicleFilterUIModel) {
                // The filter is stored before the map vehicles are requested, and the
                // applied-filter callback runs last.
                homeViewModel.setVehicleFilter(appliedFilter)
                homeViewModel.getVehiclesForMap(sheetStateChanged = true)
                homeViewModel.onVehicleFilterApplied(appliedFilter)
            }

            override fun onDismiss() {
                homeViewModel.updateBottomSheetState(2, true)
                homeViewModel.onFilterDismissed()
            }

        })

    private val vehicleDetailPackageAdapter: MoovVehicleDetailPackageAdapter = MoovVehicleDetailPackageAdapter()
    /**
     * Nullable, unlike the other two adapters. Every use goes through a safe call.
     */
    private var vehicleDetailPackagesSelectionAdapter: MoovVehicleDetailPackagesSelectionAdapter? = null
    private val vehiclePhotosAdapter: MoovVehiclePhotosAdapter = MoovVehiclePhotosAdapter()

    private var secondaryBottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var isAppRestored = false
    lateinit var routeSuggestionInfoBottomSheet: MoovRouteSuggestionInfoBottomSheet

    private var hasDebtWarning = false

    private val mapEventCallback = object : MoovMapEventCallback {
        override fun onMapEvent() {
            onClickLocationRefresh()
        }
    }

    private val mapHelperListener = object : MoovMapHelper.MoovMapHelperListener {
        override fun onZoneSelected(
            polygon: MoovZonePolygonUiModel,
            type: ZoneType
        ) {
            // The zone type is stored before the detail view is filled and the home state changes.
            homeViewModel.setSelectedZoneType(type)

            binding.opportunityZoneDetailView.setData(
                OpportunityZoneDetailView.Data(
                    polygon.title,
                    polygon.description,
                    polygon.announcementId,
                    polygon.imageUrl,
                    type
                )
            )

            homeViewModel.setHomeState(7)
        }

        override fun onMarkerSelected(moovMarker: MoovMarker) {
            when (moovMarker) {
                is MoovMarker.Vehicle -> {
                    // The selected vehicle id is stored before its detail is requested with the
                    // marker's price rule id.
                    homeViewModel.setSelectedVehicleId(moovMarker.id)
                    homeViewModel.getVehicleDetail(moovMarker.id, moovMarker.priceRuleId)
                }
                is MoovMarker.Place -> {
                    // A place marker fetches place detail and also notifies the activity-scoped
                    // shared view model, so the selection is visible outside this fragment.
                    homeViewModel.getPlaceDetail(moovMarker.id)
                    sharedViewModel.onPlaceSelected()
                }
            }
        }
    }

    // Reports the first visible vehicle collection item once scrolling stops
    private val vehicleCollectionRvScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Reporting only on SCROLL_STATE_IDLE gives one report per settled scroll instead of
            // one per dragging or settling frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The cast assumes rvVehicleCollection uses a LinearLayoutManager and throws
                // ClassCastException otherwise. With no visible item the position is
                // RecyclerView.NO_POSITION (-1); a null item from getItemAt skips the report.
                val firstVisiblePosition =
                    (binding.rvVehicleCollection.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                vehicleCollectionRecyclerAdapter.getItemAt(firstVisiblePosition)?.let {
                    homeViewModel.onVehicleCollectionItemSettled(it)
                }
            }
        }
    }

    /**
     * Result launchers are created as property initializers because the Activity Result API only
     * accepts registration before the fragment reaches STARTED. Registering later throws
     * IllegalStateException.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onLocationPermissionResult(granted)
        }

    private val checkoutLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCheckoutResult(result)
        }

    private val openSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Location is re-checked only when the settings screen returns RESULT_OK.
                homeViewModel.setShouldCheckLocation(true)
            }
        }

    private val rentalCompletionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            homeViewModel.setShouldCheckLocation(false)
            if (result.resultCode == Activity.RESULT_OK) {
                homeViewModel.onRentalCompleted()
                onHandlePrompt(createCleanRateToastPrompt())
            }
        }

    private val historyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onHistoryResult(result)
        }

    private val damageReportLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDamageReportResult(result)
        }

    private val campaignLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCampaignResult(result)
        }

    private val onboardingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onOnboardingResult(result)
        }

    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLoginResult(result)
        }

    private val profileStatusLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The retry count is reset to 0 before callProfileStatus(), so the new call starts
                // from a zero count rather than the previous run's.
                sharedViewModel.setRetryCount(0)
                sharedViewModel.callProfileStatus()
            }
        }

    private val cleanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCleanResult(result)
        }

    private val webViewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onWebViewResult(result)
        }

    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPaymentResult(result)
        }

    private fun onStartRentButtonClicked(vehicleDetail: MoovVehicleDetailUIModel, canNavigateToMap: Boolean, view: View) {
        // The button state is set before the rent starts. Route info is shown only when the caller
        // allows map navigation.
        sharedViewModel.setStartRentButtonState(MoovHomeSharedViewModel.MoovStartRentButtonState.BUTTON_ACTIVE)
        startRentForVehicle(vehicleDetail)
        homeViewModel.onStartRentClicked()
        if (canNavigateToMap) {
            sharedViewModel.sendRouteInfoEvent(MoovRouteInfoEvent.Show(sharedViewModel.getRentRouteInfo()))
        }
    }

    private var isOpeningPackageSheet = false
    private fun onFilterByTimeClicked(view: View) {
        // The flag is set before dismissBottomSheets() runs, so it is already true while the other
        // sheets are being dismissed.
        isOpeningPackageSheet = true
        dismissBottomSheets()
        MoovPackageFilterByTimeBottomSheetDialog.newInstance()
            .show(childFragmentManager, "MoovPackageFilterBottomSheet")
        homeViewModel.onFilterByTimeOpened()
    }

    private fun openWebViewActivity(path: String, view: View) {
        startActivity(Intent(requireActivity(), webViewCommunicator.getWebViewActivityClass()).apply {
            // Both extra keys come from webViewCommunicator, so the receiving activity and this
            // caller share one source for them.
            putExtra(webViewCommunicator.getUrlExtraKey(), path)
            putExtra(webViewCommunicator.getFlagExtraKey(), true)
        })
        homeViewModel.onWebViewOpened()
    }

    private fun onAllPackagesClicked(view: View) {
        isOpeningPackageSheet = true
        dismissBottomSheets()
        MoovAllAdvantagesPackagesBottomSheetDialog.newInstance()
            .show(childFragmentManager, "MoovAllPackagesBottomSheet")
    }

    private fun onPackageSelected(binding: LayoutMoovVehicleDetailBinding, packageId: Int?, priceRule: MoovPriceRuleUIModel, reminderId: String?, priceRuleId: String?) {
        sharedViewModel.setSelectedPackageId(packageId)
        homeViewModel.setSelectedPriceRule(priceRule)
        sharedViewModel.setSelectedPriceRuleId(priceRuleId)

        // The package is looked up by id in the selection adapter's current list. If the adapter
        // is null or no item matches, mapPackageDetails receives null.
        val packages = homeViewModel.mapPackageDetails(
            vehicleDetailPackagesSelectionAdapter?.currentList
                ?.find { it.id == packageId }
                ?.packageDetails
        )

        sharedViewModel.setPackageDetailItems(packages)
        binding.usageDetailsBinding.apply {
            rvPackageDetail.setVisible()
            unselectedSummaryWarning.setGone()
        }

        // A null reminderId leaves any previously stored reminder id unchanged.
        reminderId?.let { sharedViewModel.setReminderId(it) }
    }

    private fun onRouteInfoClicked(vehicleDetail: MoovVehicleDetailUIModel, canNavigateToMap: Boolean, it: View) {
        selectVehicleDetail(vehicleDetail)
        if (canNavigateToMap) {
            sharedViewModel.sendRouteInfoEvent(MoovRouteInfoEvent.Show(sharedViewModel.getDetailRouteInfo()))
        }
    }

    /**
     * Codes not listed here are ignored. Code 2 is the only handled code that leaves the dialog
     * open.
     */
    private fun handleActionDialogAction(action: Int) {
        when (action) {
            1 -> {
                // Dismissal uses a safe call, so when no action dialog is held the confirm handler
                // still runs.
                actionDialogFragment?.dismiss()
                onActionDialogConfirmed()
            }
            2 -> onActionDialogRetry()
            5 -> {
                actionDialogFragment?.dismiss()
                homeViewModel.onActionDialogClosed()
            }
            6 -> {
                actionDialogFragment?.dismiss()
                startRentalFlow(false)
            }
        }
    }

    private fun requestLocationPermission() {
        // This string is the value of Manifest.permission.ACCESS_FINE_LOCATION. The grant result
        // is delivered to onLocationPermissionResult.
        locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
    }
}
