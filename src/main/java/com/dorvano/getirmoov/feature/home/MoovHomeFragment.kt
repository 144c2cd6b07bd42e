/*
 * Runs the home map screen: a map with vehicle, place and zone markers, several bottom sheets
 * (vehicle detail and packages, pre-rent, on-rent, place and zone detail, map filter) and the
 * overlay buttons around them. User input and map callbacks go into the fragment-scoped
 * homeViewModel and the activity-scoped sharedViewModel and mapFilterViewModel, and flows from
 * those view models drive what the views show. Other feature screens (checkout, rental, clean,
 * history, onboarding, web views, settings) open through result launchers registered as fields,
 * and their results feed back into the view models. The view binding exists only between
 * createContentView and onDestroyView. mapHelper exists only once setupMap has run in
 * onViewCreated, so any code that touches the map or the views must run inside that window.
 */
package com.dorvano.getirmoov.feature.home

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.braze.Braze
import com.dorvano.atlas.AtlasTheme
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.dpToPx
import com.dorvano.commonlibrary.extensions.isValidUrl
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.common.MoovNavigator
import com.dorvano.getirmoov.databinding.FragmentMoovHomeBinding
import com.dorvano.getirmoov.databinding.LayoutMoovOpportunityBinding
import com.dorvano.getirmoov.databinding.LayoutMoovVehicleDetailBinding
import com.dorvano.getirmoov.domain.entities.User
import com.dorvano.getirmoov.domain.mapper.MoovAlertToGetirPromptMapper
import com.dorvano.getirmoov.domain.model.home.MoovAirportListContentUIModel
import com.dorvano.getirmoov.domain.model.home.MoovAreaInfoContentUiModel
import com.dorvano.getirmoov.domain.model.home.MoovHomePlacesItem
import com.dorvano.getirmoov.domain.model.home.MoovHomePlacesViewState
import com.dorvano.getirmoov.domain.model.home.MoovPlacesItemUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCheapestSelection
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCollectionItemUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleOnRentUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehiclePreRentUIModel
import com.dorvano.getirmoov.domain.model.home.MoovZonePolygonUiModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.domain.model.map.MoovMarker
import com.dorvano.getirmoov.domain.model.map.MoovMarkerGenerator
import com.dorvano.getirmoov.domain.model.rental.MoovAdvantageousPackagePageUIModel
import com.dorvano.getirmoov.domain.model.rental.MoovPreRentTimerUIModel
import com.dorvano.getirmoov.domain.model.rental.MoovPriceRuleUIModel
import com.dorvano.getirmoov.domain.model.rental.MoovUsageTimesUIModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionStickyUIModel
import com.dorvano.getirmoov.feature.home.MoovHomeViewModel.RentStartButtonInfoPopupTypes
import com.dorvano.getirmoov.feature.home.bottomsheet.AreaInfoBottomSheetDialog
import com.dorvano.getirmoov.feature.home.bottomsheet.MoovAllAdvantagesPackagesBottomSheetDialog
import com.dorvano.getirmoov.feature.home.bottomsheet.MoovPackageFilterByTimeBottomSheetDialog
import com.dorvano.getirmoov.feature.home.bottomsheet.MoovTipsOfUsageBottomSheetDialog
import com.dorvano.getirmoov.feature.home.event.MoovHomeBottomViewEvent
import com.dorvano.getirmoov.feature.home.event.MoovRouteInfoEvent
import com.dorvano.getirmoov.feature.home.event.MoovUserOnRentEvent
import com.dorvano.getirmoov.feature.home.event.MoovVehiclePreRentInfoClickActionEvent
import com.dorvano.getirmoov.feature.home.event.MoovVehiclePreRentInfoEvent
import com.dorvano.getirmoov.feature.home.state.MoovInteractionState
import com.dorvano.getirmoov.feature.home.state.isWhereToTooltipVisible
import com.dorvano.getirmoov.feature.home.view.OnRentView
import com.dorvano.getirmoov.feature.home.view.OpportunityZoneDetailView
import com.dorvano.getirmoov.feature.home.view.PlaceDetailView
import com.dorvano.getirmoov.feature.home.view.PreRentTimerView
import com.dorvano.getirmoov.feature.home.view.PreRentView
import com.dorvano.getirmoov.feature.home.view.RouteBannerView
import com.dorvano.getirmoov.feature.home.view.WarningView
import com.dorvano.getirmoov.feature.home.wheretogo.bottomsheet.MoovRouteSuggestionInfoBottomSheet
import com.dorvano.getirmoov.feature.home.wheretogo.view.WhereToGoSearchBarView
import com.dorvano.getirmoov.feature.main.MoovHomeSharedViewModel
import com.dorvano.getirmoov.feature.main.event.MoovUserRentStatusEvent
import com.dorvano.getirmoov.feature.rental.dialog.MoovActionDialogFragment
import com.dorvano.getirmoov.maps.MoovMapHelperImpl
import com.dorvano.getirmoov.ui.adapter.home.MoovHomeVehicleCollectionRecyclerAdapter
import com.dorvano.getirmoov.ui.adapter.home.MoovVehicleDetailPackageAdapter
import com.dorvano.getirmoov.ui.adapter.home.MoovVehicleDetailPackagesSelectionAdapter
import com.dorvano.getirmoov.ui.adapter.home.MoovVehiclePhotosAdapter
import com.dorvano.getirmoov.util.MapUtils
import com.dorvano.getirmoov.util.helper.MoovCoreHelper
import com.dorvano.getirmoov.util.helper.MoovMapEventCallback
import com.dorvano.getirmoov.util.helper.MoovMapHelper
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import com.dorvano.moov.checkout.shared.MoovCheckoutCommunicator
import com.dorvano.moov.checkout.shared.presentation.CheckoutActivityParameters
import com.dorvano.moov.clean.shared.MoovCleanCommunicator
import com.dorvano.moov.clean.shared.domain.usecase.TimerUseCase
import com.dorvano.moov.common.ButtonClickEvent
import com.dorvano.moov.common.MoovLoginHelper
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.ToastHelper
import com.dorvano.moov.core.api.TooltipOrchestrator
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.MoovHtmlContentUIModel
import com.dorvano.moov.core.domain.model.MoovLocation
import com.dorvano.moov.core.domain.model.MoovTooltipType
import com.dorvano.moov.core.domain.model.MoovUserRentStatus
import com.dorvano.moov.core.domain.model.VehicleStatus
import com.dorvano.moov.core.domain.model.mapToDialogError
import com.dorvano.moov.core.ext.observeDrawState
import com.dorvano.moov.core.ext.setPartialStrikeThroughPrice
import com.dorvano.moov.core.ext.setStrikeThroughPrice
import com.dorvano.moov.damage.shared.MoovDamageCommunicator
import com.dorvano.moov.history.shared.MoovHistoryCommunicator
import com.dorvano.moov.onboarding.shared.OnboardingCommunicator
import com.dorvano.moov.profile.shared.MoovProfileCommunicator
import com.dorvano.moov.profile.shared.domain.model.MoovHomeWarningUIModel
import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel
import com.dorvano.moov.rental.shared.MoovRentalCommunicator
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.isNotNullOrEmpty
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.extensions.spamProtectedClick
import com.zaltario.extensions.throttledClick
import com.zaltario.util.GlideSettings
import com.zaltario.view.photogallery.GAPhotoGalleryDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovHomeFragment : Hilt_MoovHomeFragment() {
    @Inject lateinit var moovNavigator: MoovNavigator
    @Inject lateinit var toastHelper: ToastHelper
    @Inject lateinit var tooltipOrchestrator: TooltipOrchestrator
    @Inject lateinit var onboardingCommunicator: OnboardingCommunicator
    /**
     * Read-only alias of the injected moovCheckoutCommunicator; like any lateinit property,
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    val checkoutCommunicator: MoovCheckoutCommunicator get() = moovCheckoutCommunicator
    @Inject lateinit var profileCommunicator: MoovProfileCommunicator
    @Inject lateinit var historyCommunicator: MoovHistoryCommunicator
    @Inject lateinit var cleanCommunicator: MoovCleanCommunicator
    @Inject lateinit var rentalCommunicator: MoovRentalCommunicator
    val loginHelper: MoovLoginHelper get() = moovLoginHelper
    @Inject lateinit var campaignCommunicator: MoovCampaignCommunicator
    val damageCommunicator: MoovDamageCommunicator get() = moovDamageCommunicator
    @Inject lateinit var timerUseCase: TimerUseCase
    @Inject lateinit var alertDialogHelper: AlertDialogHelper
    @Inject lateinit var webViewCommunicator: MoovWebViewCommunicator
    val exceptionHandler: MoovExceptionHandler get() = moovExceptionHandler
    /**
     * Assigned only in setupMap from the map view. Every marker, camera, padding and
     * location-update call in this class, including the one in onDestroyView, needs setupMap to
     * have run first.
     */
    lateinit var mapHelper: MoovMapHelper
    /**
     * Scoped to this fragment, so its state goes away with the fragment, while sharedViewModel and
     * mapFilterViewModel below live as long as the host activity and are shared with other
     * fragments there.
     */
    val homeViewModel: MoovHomeViewModel by viewModels()
    val sharedViewModel by activityViewModels<MoovHomeSharedViewModel>()
    /**
     * Holds the action dialog most recently created by showActionDialog, so the action handler can
     * dismiss it later; it stays null until a prompt that has a popup value is shown.
     */
    private var actionDialogFragment: MoovActionDialogFragment? = null
    private var photoGalleryDialog: GAPhotoGalleryDialogFragment? = null

    /**
     * Assigned in setupVehicleCollection; the scroll listener reads it when scrolling settles, so
     * the listener must not fire before that setup has run.
     */
    lateinit var vehicleCollectionRecyclerAdapter: MoovHomeVehicleCollectionRecyclerAdapter

    /**
     * Set to true by the map-ready callback and by the route suggestion result handler; nothing in
     * this class sets it back to false.
     */
    var isMapReady = false
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * -1 means no sheet state has been seen yet. The main sheet callback compares this value with
     * the incoming state to spot a settling-to-collapsed change and to ignore slide events while
     * settling, and then overwrites it.
     */
    private var previousSheetState: Int = -1

    val mapFilterViewModel: MapFilterSharedViewModel by activityViewModels()

    /**
     * Created once with the fragment and reused: setFilterSheetVisible shows and dismisses this
     * same instance, and this listener gets the apply and dismiss results.
     */
    private val mapFilterBottomSheet: MapFilterBottomSheet =
        MapFilterBottomSheet(object : MapFilterBottomSheet.Listener {
            // Stores the filter on homeViewModel before asking for map vehicles with
            // sheetStateChanged = true, then reports the applied filter; the setter runs first so
            // it comes before the request.
            override fun onFilterApplied(appliedFilter: MoovVehicleFilterUIModel) {
                homeViewModel.setVehicleFilter(appliedFilter)
                homeViewModel.getVehiclesForMap(sheetStateChanged = true)
                homeViewModel.onVehicleFilterApplied(appliedFilter)
            }

            override fun onDismiss() {
                // On dismissal, passes 2 and true to updateBottomSheetState before telling
                // homeViewModel that the filter was dismissed.
                homeViewModel.updateBottomSheetState(2, true)
                homeViewModel.onFilterDismissed()
            }

        })

    /**
     * Created once with the fragment; setupAdapters attaches it to the usage-detail list, and
     * showPackageDetails refills it.
     */
    private val vehicleDetailPackageAdapter: MoovVehicleDetailPackageAdapter = MoovVehicleDetailPackageAdapter()
    /**
     * Created once with the fragment; setupAdapters attaches it to the location photo list, and
     * bindLocationInfo refills it.
     */
    private var vehicleDetailPackagesSelectionAdapter: MoovVehicleDetailPackagesSelectionAdapter? = null
    private val vehiclePhotosAdapter: MoovVehiclePhotosAdapter = MoovVehiclePhotosAdapter()

    /**
     * Behavior of the secondary sheet, built in initViews and cleared in onDestroyView; its
     * callback updates map padding only on expanded and collapsed states.
     */
    var secondaryBottomSheetBehavior: BottomSheetBehavior<*>? = null
    var routeSuggestionInfoBottomSheet: MoovRouteSuggestionInfoBottomSheet? = null
    private var isAppRestored = false

    /**
     * Read in onPause: while true, the open dialog stays up when the fragment pauses. The
     * rental-flow result handler clears it.
     */
    var hasDebtWarning = false

    /**
     * Passed to the map helper in setupMap; any map event it reports leads to
     * onClickLocationRefresh.
     */
    private val mapEventCallback = object : MoovMapEventCallback {
        override fun onMapEvent() {
            onClickLocationRefresh()
        }
    }

    /**
     * Registered with the map helper in setupMap. It turns taps on zone polygons and markers into
     * view-model calls and detail views.
     */
    private val mapHelperListener = object : MoovMapHelper.MoovMapHelperListener {
        override fun onZoneSelected(
            polygon: MoovZonePolygonUiModel,
            type: ZoneType
        ) {
            homeViewModel.setSelectedZoneType(type)

            // Fills the opportunity-zone detail view from the tapped polygon and its zone type,
            // and only then moves homeViewModel to home state 7.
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
            // A vehicle marker records the selected id and requests its detail with the marker's
            // price rule id. A place marker requests the place detail and notifies
            // sharedViewModel.
            when (moovMarker) {
                is MoovMarker.Vehicle -> {
                    homeViewModel.setSelectedVehicleId(moovMarker.id)
                    homeViewModel.getVehicleDetail(moovMarker.id, moovMarker.priceRuleId)
                }
                is MoovMarker.Place -> {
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
            // Acts only on SCROLL_STATE_IDLE. With the PagerSnapHelper attached in
            // setupVehicleCollection, this happens once the snap has finished, so one item is
            // reported per settle instead of one per scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is laid out; getItemAt returns a nullable value, and the let reports only a
                // non-null item.
                val firstVisiblePosition =
                    (binding.rvVehicleCollection.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                vehicleCollectionRecyclerAdapter.getItemAt(firstVisiblePosition)?.let {
                    homeViewModel.onVehicleCollectionItemSettled(it)
                }
            }
        }
    }

    /**
     * Activity-result launchers are registered as field initializers because
     * registerForActivityResult must be called before the fragment is created;
     * requestLocationPermission launches this one with the fine-location permission.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onLocationPermissionResult(granted)
        }

    private val checkoutLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCheckoutResult(result)
        }

    /**
     * Only RESULT_OK from the launched screen sets should-check-location to true; any other result
     * changes nothing.
     */
    private val openSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                homeViewModel.setShouldCheckLocation(true)
            }
        }

    /**
     * Should-check-location is turned off for every result, whatever the result code. Only
     * RESULT_OK also marks the rental completed and shows the clean-rating toast prompt built by
     * createCleanRateToastPrompt.
     */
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

    /**
     * On RESULT_OK, resets the shared retry count to 0 before asking for profile status again, so
     * the new request starts from a fresh count.
     */
    private val profileStatusLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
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

    /**
     * Marks the start-rent button active, starts the rent for the given vehicle and reports the
     * click. Route info with the rent route is sent only when canNavigateToMap is true.
     */
    private fun onStartRentButtonClicked(vehicleDetail: MoovVehicleDetailUIModel, canNavigateToMap: Boolean, view: View) {
        sharedViewModel.setStartRentButtonState(MoovHomeSharedViewModel.MoovStartRentButtonState.BUTTON_ACTIVE)
        startRentForVehicle(vehicleDetail)
        homeViewModel.onStartRentClicked()
        if (canNavigateToMap) {
            sharedViewModel.sendRouteInfoEvent(MoovRouteInfoEvent.Show(sharedViewModel.getRentRouteInfo()))
        }
    }

    /**
     * Set to true just before either package sheet (filter by time, all packages) is opened from
     * this fragment.
     */
    private var isOpeningPackageSheet = false
    /**
     * Closes every tagged sheet first, so it does not open on top of another one. Its tag
     * "MoovPackageFilterBottomSheet" is the same tag that dismissBottomSheets looks up later.
     */
    private fun onFilterByTimeClicked(view: View) {
        isOpeningPackageSheet = true
        dismissBottomSheets()
        MoovPackageFilterByTimeBottomSheetDialog.newInstance()
            .show(childFragmentManager, "MoovPackageFilterBottomSheet")
        homeViewModel.onFilterByTimeOpened()
    }

    /**
     * Opens the web view with the given path and a true flag extra through plain startActivity, so
     * no result comes back here; the view model is told after the launch.
     */
    private fun openWebViewActivity(path: String, view: View) {
        startActivity(Intent(requireActivity(), webViewCommunicator.getWebViewActivityClass()).apply {
            putExtra(webViewCommunicator.getUrlExtraKey(), path)
            putExtra(webViewCommunicator.getFlagExtraKey(), true)
        })
        homeViewModel.onWebViewOpened()
    }

    /**
     * Like the filter-by-time opener, it closes the other sheets first and uses the tag
     * "MoovAllPackagesBottomSheet", which dismissBottomSheets knows about.
     */
    private fun onAllPackagesClicked(view: View) {
        isOpeningPackageSheet = true
        dismissBottomSheets()
        MoovAllAdvantagesPackagesBottomSheetDialog.newInstance()
            .show(childFragmentManager, "MoovAllPackagesBottomSheet")
    }

    /**
     * Stores the chosen package id, price rule and price rule id. It then finds the package with
     * that id in the selection adapter's current list. If the adapter is null or no item matches,
     * mapPackageDetails gets null. The mapped details go to sharedViewModel, and the list is shown
     * in place of the "nothing selected" warning.
     */
    private fun onPackageSelected(binding: LayoutMoovVehicleDetailBinding, packageId: Int?, priceRule: MoovPriceRuleUIModel, reminderId: String?, priceRuleId: String?) {
        sharedViewModel.setSelectedPackageId(packageId)
        homeViewModel.setSelectedPriceRule(priceRule)
        sharedViewModel.setSelectedPriceRuleId(priceRuleId)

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

        // A reminder id is stored only when one is given; a null value leaves any earlier reminder
        // id in sharedViewModel unchanged.
        reminderId?.let { sharedViewModel.setReminderId(it) }
    }

    /**
     * Always selects the vehicle detail (package view, expanded sheet). Route info with the detail
     * text is sent only when canNavigateToMap is true.
     */
    private fun onRouteInfoClicked(vehicleDetail: MoovVehicleDetailUIModel, canNavigateToMap: Boolean, it: View) {
        selectVehicleDetail(vehicleDetail)
        if (canNavigateToMap) {
            sharedViewModel.sendRouteInfoEvent(MoovRouteInfoEvent.Show(sharedViewModel.getDetailRouteInfo()))
        }
    }

    /**
     * Maps action ids to behavior. 1 dismisses and confirms. 2 retries and leaves the dialog open.
     * 5 dismisses and reports the close. 6 dismisses and starts the rental flow with false. Any
     * other id does nothing.
     */
    private fun handleActionDialogAction(action: Int) {
        when (action) {
            1 -> {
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

    /**
     * The result, granted or not, goes to onLocationPermissionResult through the launcher
     * registered above.
     */
    private fun requestLocationPermission() {
        locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
    }

    //region properties
    private var _binding: FragmentMoovHomeBinding? = null
    /**
     * Assigned in bindPackagePage each time a package page is bound; scrollToSelectedPackage reads
     * its selected position.
     */
    private lateinit var vehicleCollectionAdapter: MoovHomeVehicleCollectionRecyclerAdapter
    private var packagesSelectionAdapter: MoovVehicleDetailPackagesSelectionAdapter? = null
    /**
     * Reset to false when the map becomes ready and when the main sheet is hidden. bindPackagePage
     * applies zone and credit info and expands the sheet only while this is false.
     */
    var hasAppliedInitialState = false
    //endregion
    private val checkoutLauncher2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleCheckoutResult(this, result)
    }

    /**
     * Passes the result and this fragment to the companion helper, which reads the alert model
     * only on RESULT_OK.
     */
    private val alertResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onAlertDialogResult(result, this)
    }

    private val loginResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onProfileUpdateResult(this, result)
    }

    private val appSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onLocationSettingsResult(result, this)
    }

    /**
     * Sets the place grid's layout manager and attaches the two long-lived adapter fields to the
     * photo and usage-detail lists; the adapters are created with the fragment and only reattached
     * here.
     */
    private fun setupAdapters(){
        setupPlaceGrid()

        val vehicleDetail = binding.vehicleDetailInclude

        vehicleDetail.locationAndPhotosBinding.recyclerViewPlacePictures.apply {
            setAdapter(vehiclePhotosAdapter)
        }

        vehicleDetail.usageDetailsBinding.recyclerViewUsageDetailItems.apply {
            setAdapter(vehicleDetailPackageAdapter)
        }
    }

    /**
     * Builds a "package:" URI for this app so the system settings screen opens on this app's
     * details page; appSettingsLauncher rechecks location whatever that screen returns.
     */
    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            data = uri
            appSettingsLauncher.launch(this)
        }
    }

    /**
     * Does nothing when the prompt or its popup value is null. Each call builds a new dialog that
     * replaces the one in actionDialogFragment, and both buttons pass their action id to
     * handleDialogAction.
     */
    fun showActionDialog(prompt: GetirPrompt?) {
        prompt?.popupValue?.let {popup ->
            actionDialogFragment = MoovActionDialogFragment.newInstance(
                popup,
                prompt.errorActionValue,
                prompt.negativeActionValue,
                false
            )
            actionDialogFragment?.showDialog(childFragmentManager, "moov_action_dialog_tag", object :
                MoovActionDialogFragment.MoovActionDialogButtonListener {
                override fun onPositiveAction(dialog: DialogFragment, action: Int) {
                    handleDialogAction(action)
                }
                override fun onNegativeAction(dialog: DialogFragment, action: Int) {
                    handleDialogAction(action)
                }
            })
        }
    }

    /**
     * The private helpers below take the fragment as a parameter (often named binding or
     * homeFragment) and reach its view models, view binding and launchers through it.
     */
    companion object {
        @JvmStatic
        fun newInstance(): MoovHomeFragment = MoovHomeFragment()

        /**
         * Acts only on RESULT_OK. The alert model is read with BundleCompat.getParcelable so the
         * typed lookup works on every API level. If there are no extras, or no value under the
         * alert key, null is forwarded, and the map is refreshed either way.
         */
        private fun onAlertDialogResult(it: ActivityResult, binding: MoovHomeFragment) {
            if (it.resultCode == RESULT_OK) {
                val alertModel = it.data?.extras?.let { extras ->
                    BundleCompat.getParcelable(
                        extras,
                        binding.rentalCommunicator.getAlertKey(),
                        MoovAlertUIModel::class.java
                    )
                }
                binding.homeViewModel.onRentalAlertReceived(alertModel)
                binding.mapHelper.refreshMap()
            }
        }

        /**
         * Ignores the result code: location functionality is checked again whatever the settings
         * screen returns, since the user may have changed permissions there.
         */
        private fun onLocationSettingsResult(it: ActivityResult, homeFragment: MoovHomeFragment) {
            homeFragment.homeViewModel.checkLocationFunctionality()
        }

        /**
         * On RESULT_OK it marks the user Reserved in User, clears an active route suggestion,
         * shows the checkout success prompt, animates the route banner in and reports a reserved
         * vehicle id when one came back. On RESULT_CANCELED, only a true vehicle-rented flag
         * closes popups and overlays. For every result code, the return and uuid strings, or null
         * when absent, go to onCheckoutResult afterwards.
         */
        private fun handleCheckoutResult(
            binding: MoovHomeFragment,
            it: ActivityResult
        ) {
            val items = it.data?.extras
            when (it.resultCode) {
                RESULT_OK -> {
                    User.setRentStatus(MoovUserRentStatus.Reserved)
                    if (binding.homeViewModel.hasActiveRouteSuggestion()) {
                        binding.homeViewModel.clearRouteSuggestion()
                        binding.sharedViewModel.setRouteSuggestionMode(false)
                    }
                    binding.onHandlePrompt(binding.createCheckoutSuccessPrompt())
                    // Here binding is the fragment, so binding.binding is its view binding. The
                    // with block makes the fragment the receiver, which is what lets this
                    // companion code call the fragment's private View extension animateShowView.
                    with(binding) { binding.binding.routeBannerView.animateShowView() }
                    binding.homeViewModel.onCheckoutCompleted()
                    items?.getString(binding.checkoutCommunicator.getVehicleIdKey())?.let {
                        binding.homeViewModel.onReservedVehicleReceived(it)
                    }
                }

                RESULT_CANCELED -> {
                    if (items?.getBoolean(binding.checkoutCommunicator.getVehicleRentedKey()) == true) {
                        binding.sharedViewModel.dismissPopups()
                        binding.homeViewModel.setVehicleRented(true)
                        binding.hideOverlayViews()
                    }
                }
            }
            val returnString = items?.getString(binding.checkoutCommunicator.getReturnKey())
            val uuidString = items?.getString(binding.checkoutCommunicator.getUuidKey())

            binding.homeViewModel.onCheckoutResult(returnString, uuidString)
        }

        /**
         * Returns early unless the result is RESULT_OK and the view model still holds suggestion
         * bundle data. The route state is reset before the suggestion's bodies, source, address
         * events, routes and packages are applied, and the filter button is hidden while the
         * suggestion is active.
         */
        private fun onRouteSuggestionResult(
            binding: MoovHomeFragment,
            it: ActivityResult
        ) {
            if (it.resultCode != RESULT_OK) return

            val intelligentSuggestionUiModel=  binding.homeViewModel.getRouteSuggestionBundleData() ?: return

            binding.homeViewModel.resetRouteState()
            binding.homeViewModel.setRouteSuggestionApplied(true)
            binding.sharedViewModel.setRouteSuggestionMode(true)
            binding.homeViewModel.setPackageSuggestionBody(intelligentSuggestionUiModel.packageSuggestionBody)
            binding.homeViewModel.setSuggestionBody(intelligentSuggestionUiModel.suggestionBody)
            binding.homeViewModel.setSuggestionSource(intelligentSuggestionUiModel.source)
            binding.homeViewModel.setRouteAddressEventsModel(intelligentSuggestionUiModel.routeAddressEventsModel)
            binding.isMapReady = true
            binding.homeViewModel.onRouteSuggestionSelected()
            binding.hideFilterButton()
            binding.binding.whereToGoLayout.setActiveData(intelligentSuggestionUiModel.addressText)
            binding.homeViewModel.refreshRouteSuggestionState()
            binding.homeViewModel.showRouteSuggestions(intelligentSuggestionUiModel.routeSuggestions)
            binding.homeViewModel.setPackageSuggestions( intelligentSuggestionUiModel.packageSuggestions)

            // The alert is shown only when the route suggestions carry a popup. The extra-fee
            // drop-zone event is sent only inside that branch, and only when
            // insideExtraFeeDropZone is true.
            intelligentSuggestionUiModel.routeSuggestions.popup?.let {
                binding.alertDialogHelper.showAlert(
                    mapToDialogError(
                        MoovCoreHelper.copyAlertUIModel(it),
                        ::onPopupMessage,
                        ::onPopupDismissed
                    )
                )
                if (intelligentSuggestionUiModel.routeSuggestions.insideExtraFeeDropZone)
                    binding.homeViewModel.sendExtraFeeDropZoneEvent()
            }
        }

        private fun onPopupDismissed(){}

        private fun onPopupMessage(message: String) {}

        /**
         * Ignored unless the view model allows the click. When the places group is expanded, the
         * places filter is turned off before the group toggles closed; expanding does not touch
         * the filter.
         */
        private fun onToggleChanged(
            binding: MoovHomeFragment,
            viewBinding: FragmentMoovHomeBinding,
            it: Unit
        ) {
            if (binding.homeViewModel.canHandleClick()) {
                if (viewBinding.placesButtonGroup.isExpanded())
                    binding.homeViewModel.setPlacesFilterActive(false)
                viewBinding.placesButtonGroup.toggle()
                binding.homeViewModel.sendPlacesToggleEvent(if (!viewBinding.placesButtonGroup.isExpanded()) "on" else "off")
            }
        }

        private fun onRestrictedAreaInactive(
            binding: MoovHomeFragment
        ) {
            binding.setButtonBackground(R.drawable.ic_restricted_area_inactive)
        }

        /**
         * Shows the active restricted-area icon and the area info sheet on the activity's fragment
         * manager, then reports the info event.
         */
        private fun onRestrictedAreaActiveClicked(
            binding: MoovHomeFragment,
            areaInfoBottomSheetDialog: AreaInfoBottomSheetDialog,
            it: FragmentActivity,
            view: View
        ) {
            binding.setButtonBackground(R.drawable.ic_restricted_area_active)
            areaInfoBottomSheetDialog.show(it.supportFragmentManager, "AreaInfoBottomSheet")
            binding.homeViewModel.sendRestrictedAreaInfoEvent()
        }

        /**
         * Only RESULT_OK reports the rent success, moves the rental state to 1 and shows the
         * success message; isMapLoaded becomes true for every result code.
         */
        private fun onRentSuccessResult(
            binding: MoovHomeFragment,
            it: ActivityResult
        ) {
            if (it.resultCode == RESULT_OK) {
                binding.homeViewModel.onRentSuccess()
                binding.homeViewModel.updateRentalState(1)
                binding.homeViewModel.showInfoMessage(binding.getString(R.string.gm_rent_success))
            }
            binding.isMapLoaded = true
        }

        /**
         * Collapsing hides the content first, so the rule-detail check, which needs the content to
         * be VISIBLE, always hides the rule detail. Expanding shows the content first, so the rule
         * detail is visible exactly when isValidPackageSelectionAvailable() is true. Only the
         * expanding branch recomputes the peek and expands the main sheet.
         */
        private fun onOpportunityToggled(
            locationAndPhotoDetailSection: LayoutMoovOpportunityBinding,
            uiDetailModel: MoovVehicleDetailUIModel,
            binding: MoovHomeFragment,
            view: View
        ) {
            if (locationAndPhotoDetailSection.textOpportunityContent.visibility == View.VISIBLE) {
                locationAndPhotoDetailSection.textOpportunityContent.setGone()
                locationAndPhotoDetailSection.textOpportunityRuleDetail.setVisibleOrGone(
                    uiDetailModel.priceRule.isValidPackageSelectionAvailable() && locationAndPhotoDetailSection.textOpportunityContent.visibility == View.VISIBLE
                )
                locationAndPhotoDetailSection.extendDetailArrowImageView.apply {
                    setImageResource(R.drawable.ic_moov_arrow_purple_down)
                }

                binding.homeViewModel.sendOpportunityToggleEvent("off")
            } else {
                locationAndPhotoDetailSection.textOpportunityContent.setVisible()
                locationAndPhotoDetailSection.textOpportunityRuleDetail.setVisibleOrGone(
                    uiDetailModel.priceRule.isValidPackageSelectionAvailable() && locationAndPhotoDetailSection.textOpportunityContent.visibility == View.VISIBLE
                )
                locationAndPhotoDetailSection.extendDetailArrowImageView.apply {
                    setImageResource(R.drawable.ic_moov_arrow_purple_up)
                }

                binding.updateBottomSheetPeek()

                binding.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)

                binding.homeViewModel.sendOpportunityToggleEvent("on")
            }
        }

        /**
         * Closing popups and the filter action are guarded by canHandleClick, but the filter-icon
         * click event goes to sharedViewModel on every tap.
         */
        private fun onFilterClicked(binding: MoovHomeFragment, it: View) {
            if (binding.homeViewModel.canHandleClick()) {
                binding.sharedViewModel.dismissPopups()
                binding.homeViewModel.onFilterClicked()
            }
            binding.sharedViewModel.onButtonClicked(ButtonClickEvent.FilterIconClicked)
        }

        private fun onPromptRequested(
            binding: MoovHomeFragment,
            it: Unit
        ) {
            binding.createCouldNotCloseWarningPrompt().let { couldNotClosePrompt -> binding.onHandlePrompt(couldNotClosePrompt) }
        }

        /**
         * Only the four category keys "car_wash", "park_place", "petrol_station" and
         * "charge_point" select a places filter, each marked as user-clicked; null and any other
         * value do nothing.
         */
        private fun onCategorySelected(binding: MoovHomeFragment, it: String?) {
            when (it) {
                "car_wash" -> {
                    binding.selectPlacesFilter(
                        placesItem = "car_wash",
                        isUserClickedFilter = true
                    )
                }
                "park_place" -> {
                    binding.selectPlacesFilter(
                        placesItem = "park_place",
                        isUserClickedFilter = true
                    )
                }
                "petrol_station" -> {
                    binding.selectPlacesFilter(
                        placesItem = "petrol_station",
                        isUserClickedFilter = true
                    )
                }
                "charge_point" -> {
                    binding.selectPlacesFilter(
                        placesItem = "charge_point",
                        isUserClickedFilter = true
                    )
                }
            }
        }

        private fun onVehicleCollectionItemClicked(
            binding: MoovHomeFragment,
            index: Int,
            vehicleCollectionItem: MoovVehicleCollectionItemUIModel
        ) {
            binding.homeViewModel.onVehicleCollectionItemSelected(vehicleCollectionItem)
        }

        private fun onLocationButtonClicked(binding: MoovHomeFragment, it: View) {
            if (binding.homeViewModel.canHandleClick()) {
                binding.homeViewModel.checkLocationFunctionality()
            }
        }

        private fun onRefreshClicked(binding: MoovHomeFragment, it: View) {
            binding.openSupportActivity()
        }

        /**
         * Passes the context along with the granted flag, so the view model decides what to do
         * with a refusal.
         */
        private fun onLocationPermissionResult(binding: MoovHomeFragment, it: Boolean) {
            binding.homeViewModel.onLocationPermissionResult(binding.requireContext(), it)
        }

        /**
         * The location may be null; navigateToLocation then falls back to coordinates 0.0, 0.0.
         */
        private fun onLocationInfoClicked(
            binding: MoovHomeFragment,
            uiDetailModel: MoovVehicleDetailUIModel,
            it: View
        ) {
            binding.navigateToLocation(uiDetailModel.locationInfo?.location)
        }

        private fun onProfileUpdateResult(
            binding: MoovHomeFragment,
            result: ActivityResult
        ) {
            if (result.resultCode == RESULT_OK) {
                binding.sharedViewModel.callProfileStatus()
            }
        }

        /**
         * Unlike the profile update handler, a RESULT_OK here also flags the profile as refreshed
         * and reports the update, in addition to refreshing profile status.
         */
        private fun onProfileRefreshResult(
            binding: MoovHomeFragment,
            it: ActivityResult
        ) {
            if (it.resultCode == RESULT_OK) {
                binding.sharedViewModel.callProfileStatus()
                binding.homeViewModel.setProfileRefreshed(true)
                binding.homeViewModel.onProfileUpdated()
            }
        }

        private fun onPaymentFlowResult(
            binding: MoovHomeFragment,
            items: ActivityResult
        ) {
            if (items.resultCode == RESULT_OK) {
                binding.homeViewModel.setPaymentUpdated(true)
            }
        }

        /**
         * Runs for every result code: it clears the fragment's debt-warning flag, so onPause may
         * dismiss dialogs again, and tells the view model the debt warning was handled.
         */
        private fun onRentalFlowResult(
            binding: MoovHomeFragment,
            it: ActivityResult
        ) {
            binding.hasDebtWarning = false
            binding.homeViewModel.setDebtWarningHandled(true)
        }

        /**
         * Bundle.getBoolean returns false when the key is missing, so a bundle without
         * "KEY_SHOULD_CALL_RESTORE_BUNDLE_PARAM" sets should-call-restore to false.
         */
        private fun onRestoreBundleResult(
            binding: MoovHomeFragment,
            requestKey: String,
            result: Bundle
        ) {
            binding.sharedViewModel.setShouldCallRestore(result.getBoolean("KEY_SHOULD_CALL_RESTORE_BUNDLE_PARAM"))
        }

        /**
         * Closes the other tagged sheets, recomputes the peek and expands the main sheet before
         * opening the tips sheet, whose tag "MoovTipsOfUseBottomSheet" dismissBottomSheets also
         * closes.
         */
        private fun onTipsOfUsageClicked(binding: MoovHomeFragment, it: View) {
            binding.dismissBottomSheets()
            binding.updateBottomSheetPeek()
            binding.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

            MoovTipsOfUsageBottomSheetDialog.newInstance()
                .show(binding.childFragmentManager, "MoovTipsOfUseBottomSheet")

            binding.sharedViewModel.onTipsOfUsageClicked()
            binding.homeViewModel.sendTipsOfUsageEvent()
        }

        /**
         * Asks the package selection section for a new layout pass and always returns true.
         */
        private fun requestVehicleDetailLayout(binding: MoovHomeFragment): Boolean {
            binding.binding.vehicleDetailInclude.packageSelectionBinding.root.requestLayout()
            return true
        }

        /**
         * Hides the pre-rent timer and sets its translation back to 0, so the next time it is
         * shown it starts at rest. hideMapOptionsArea runs this as the end action of the timer's
         * slide-up.
         */
        private fun showPreRentTimer(
            binding: FragmentMoovHomeBinding
        ) {
            binding.preRentTimerView.setGone()
            binding.preRentTimerView.translationY = 0f
        }

        private fun showView(view: View) {
            view.setGone()
            view.translationY = 0f
        }

        /**
         * Peek is 150dp when the opportunity row is visible and the vehicle is featured, 90dp when
         * it is visible and not featured, and 90dp in pixels plus 150 otherwise, which includes
         * isFeatured == null. At 2x density with a hidden row: 180 + 150 = 330. An area height of
         * 200 px then gives 530, plus timePeriodOffset.
         */
        private fun updateBottomSheetPeekHeight(
            binding: LayoutMoovOpportunityBinding,
            uiDetailModel: MoovVehicleDetailUIModel,
            homeFragment: MoovHomeFragment
        ) {
            val basePeekHeightWithOpportunities = dpToPx(150).toInt()
            val basePeekHeightWithoutOpportunities = dpToPx(90).toInt()
            val peekHeight = when {
                binding.root.visibility == View.VISIBLE && uiDetailModel.isFeatured == true -> basePeekHeightWithOpportunities
                binding.root.visibility == View.VISIBLE && uiDetailModel.isFeatured == false -> basePeekHeightWithoutOpportunities
                else -> basePeekHeightWithoutOpportunities + 150
            }

            // measuredHeight is 0 until the area has been measured; that is why
            // bindPriceRuleOpportunity calls this through root.post.
            val finalPeekHeight = peekHeight + homeFragment.binding.vehicleDetailInclude.areaVehicleDetailShow.measuredHeight
            homeFragment.bottomSheetBehavior?.setPeekHeight(finalPeekHeight + homeFragment.timePeriodOffset)
        }

        private fun hideView2(view: View) {
            view.setVisible()
            view.translationY = 0f
        }

    }

    val viewModel: MoovHomeViewModel get() = homeViewModel
    private val moovHomeSharedViewModel: MoovHomeSharedViewModel get() = sharedViewModel

    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    lateinit var secondaryResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Attaches adapters and listeners, builds both bottom-sheet behaviors and wires the custom
     * views. It reads binding throughout, so it must run after createContentView.
     */
    override fun initViews() {
        setupAdapters()
        setupVehicleCollection()
        setupPlacesListeners()

        bottomSheetBehavior = BottomSheetBehavior.from(binding.vehicleDetailBottomSheet).apply {
            // Hideable, so the sheet can reach STATE_HIDDEN, and that state is what resets the
            // home screen in the callback below.
            isHideable = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // A slide offset runs from -1 (hidden) to 0 (collapsed). At -0.25 or below,
                    // meaning a quarter of the way from collapsed toward hidden, the start-rent
                    // button state changes on each slide frame, except while the last reported
                    // state is settling.
                    if (slideOffset <= -0.25f && previousSheetState != BottomSheetBehavior.STATE_SETTLING) {
                        moovHomeSharedViewModel.changeStartRentButtonState()
                    }
                }
                // Every state goes to sharedViewModel first. Expanded refreshes details and,
                // during pre-rent, raises the margin to 190dp. Collapsed recomputes the peek and
                // folds the opportunity text. Hidden clears the initial-state flag, refreshes the
                // home screen, sets the margin back to 124dp and hides route info.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    moovHomeSharedViewModel.onBottomSheetStateChanged(newState)
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            viewModel.refreshVehicleDetails()
                            moovHomeSharedViewModel.setStartRentButtonState(MoovHomeSharedViewModel.MoovStartRentButtonState.BUTTON_VISIBLE)
                            binding.vehicleDetailLayout.root.setBackgroundResource(R.drawable.bg_moov_bottom_sheet_flat_top)
                            if (viewModel.isPreRentActive()) {
                                val marginView = binding.vehicleDetailLayout.marginView
                                // The cast assumes the margin view sits in a LinearLayout, and
                                // throws ClassCastException otherwise. The params are assigned
                                // back because writing the height alone does not request a new
                                // layout.
                                val params = marginView.layoutParams as LinearLayout.LayoutParams
                                params.height = 190.dpToPx()
                                marginView.layoutParams = params
                                moovHomeSharedViewModel.onRouteInfoEvent(
                                    MoovRouteInfoEvent.Show(moovHomeSharedViewModel.getRouteSuggestionText())
                                )
                            }
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            updateBottomSheetPeek()
                            binding.vehicleDetailLayout.root.setBackgroundResource(R.drawable.bg_moov_bottom_sheet_rounded_top)
                            binding.vehicleDetailLayout.opportunityLayout.apply {
                                textOpportunityContent.setGone()
                                extendDetailArrowImageView.setImageResource(R.drawable.ic_moov_arrow_purple_down)
                            }
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            hasAppliedInitialState = false
                            refreshHomeScreen()
                            val marginView = binding.vehicleDetailLayout.marginView
                            val params = marginView.layoutParams as LinearLayout.LayoutParams
                            params.height = 124.dpToPx()
                            marginView.layoutParams = params
                            moovHomeSharedViewModel.onRouteInfoEvent(MoovRouteInfoEvent.Hide)
                        }
                    }

                    // previousSheetState is read here before being overwritten, so a
                    // settling-to-collapsed change is caught; the assignment must stay the last
                    // step of the callback.
                    if (previousSheetState == BottomSheetBehavior.STATE_SETTLING && newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        moovHomeSharedViewModel.onBottomSheetCollapsed()
                    }
                    previousSheetState = newState
                }
            })
        }
        // The secondary sheet only updates map padding, and only when it lands in expanded or
        // collapsed; drag and settle states are ignored.
        secondaryBottomSheetBehavior = BottomSheetBehavior.from(binding.secondaryBottomSheet).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        updateMapPaddingForBottomSheet(bottomSheet)
                    }
                }
            })
        }

        binding.refreshButton.setOnClickListener {
            onRefreshClicked()
        }

        // Primary click cancels the pre-rent. Secondary click reports the start action, then
        // starts the rent and reports that it started, in that order.
        binding.preRentView.setCustomListener(object : PreRentView.CustomListener {
            override fun onPrimaryClick() {
                viewModel.onPreRentAction(MoovVehiclePreRentInfoClickActionEvent.CancelPreRent)
            }
            override fun onSecondaryClick() {
                viewModel.onPreRentAction(MoovVehiclePreRentInfoClickActionEvent.StartOnRent)
                viewModel.onStartRent()
                viewModel.onRentStarted()
            }
            override fun onLocationSelected(location: MoovLocation) {
                viewModel.onPlaceSelected(location)
            }
        })

        // Closes the tagged sheets. When a current location is known, it hides the route line and
        // moves the camera there. It then opens the suggestion sheet and keeps it in
        // routeSuggestionInfoBottomSheet so dismissBottomSheets can close it.
        binding.routeBannerView.setCustomListener(object : RouteBannerView.CustomListener {
            override fun onClick() {
                dismissBottomSheets()
                viewModel.getCurrentLocation()?.let {
                    mapHelper.hideRouteLine()
                    mapHelper.animateCameraTo(it.latitude, it.longitude)
                }
                routeSuggestionInfoBottomSheet = MoovRouteSuggestionInfoBottomSheet.newInstance()
                routeSuggestionInfoBottomSheet?.show(
                    childFragmentManager,
                    "MoovRouteSuggestionsBottomSheet"
                )
                viewModel.onRouteSuggestionShown()
            }
        })

        binding.placeDetailView.setCustomListener(object : PlaceDetailView.CustomListener {
            override fun onCloseClick() {
                viewModel.clearPlaceSelection()
                viewModel.closePlaceDetail()
            }

            override fun onLocationSelected(location: MoovLocation) {
                navigateToLocation(location)
            }
        })

        binding.opportunityZoneDetailView.setCustomListener(object : OpportunityZoneDetailView.CustomListener {
            override fun onIconClick() {
                viewModel.clearPlaceSelection()
                viewModel.closeZoneDetail()
            }

            // The campaign screen opens only while the fragment is attached to an activity. It
            // passes the announcement id with fromMap = true. The zone type is reported whether or
            // not the screen opened.
            override fun onAnnouncementClick(announcementId: Int, type: ZoneType) {
                activity?.let { activity ->
                    startActivity(
                        Intent(
                            activity,
                            campaignCommunicator.activityClass
                        ).putExtra(
                            campaignCommunicator.sourceName,
                            MoovCampaignCommunicator.CampaignDetailParams(
                                null,
                                announcementId,
                                null,
                                null,
                                fromMap = true
                            )
                        )
                    )
                }
                viewModel.onZoneTypeSelected(type)
            }

        })

        binding.onRentView.setCustomListener(object : OnRentView.CustomListener {
            override fun onClick() {
                viewModel.onRentClicked()
            }
        })

        binding.preRentTimerView.setCustomListener(object : PreRentTimerView.CustomListener {
            override fun onTimerClick() {
                // A timer tap resets the home screen and then slides the map options back in while
                // the timer slides away.
                refreshHomeScreen()
                hideMapOptionsArea()
            }
        })

        binding.warningView.setCustomListener(object : WarningView.CustomListener {
            override fun onWarningAction(source: WarningView.SOURCE) {
                when (source) {
                    WarningView.SOURCE.MISSING_INFO -> showMissingInfoIfNeeded()
                    WarningView.SOURCE.DEBT -> openHistoryScreen()
                }
            }
        })
    }

    /**
     * When neither linkHtmlContext nor linkHtmlUrl passes isPresent, the shared HTML contents are
     * searched by the clicked key. Otherwise the agreement web view opens with the given context
     * and URL.
     */
    override fun onLinkClicked(
        linkHtmlContext: String?,
        linkHtmlUrl: String?,
        clickedLinkKey: String?,
        dialog: DialogFragment
    ) {
        when {
            !linkHtmlContext.isPresent() && !linkHtmlUrl.isPresent() -> {
                val htmlContents = moovHomeSharedViewModel.getHtmlContents()
                openHtmlContent(htmlContents, clickedLinkKey)
            }

            else -> openAgreementWebView(linkHtmlContext, linkHtmlUrl)
        }
    }

    /**
     * A null packageId becomes 0 and sets the rent type "Minute Trip"; a non-null one sets
     * "Packaged Trip". A null priceRuleId becomes 0. For example, ("v1", null, 12) sends packageId
     * 0, priceRuleId 12 and "Minute Trip". The result comes back through checkoutLauncher.
     */
    fun launchCheckout(vehicleId: String?, packageId: Int?, priceRuleId: Int?) {
        viewModel.setCheckoutInProgress(false)
        moovHomeSharedViewModel.onComeFromCheckout()
        val intent = Intent(requireActivity(), checkoutCommunicator.activityClass).apply {
            putExtra(
                checkoutCommunicator.getParametersKey(),
                CheckoutActivityParameters(
                    vehicleId = vehicleId,
                    packageId = packageId ?: 0,
                    priceRuleId = priceRuleId ?: 0,
                    source = moovHomeSharedViewModel.getRentStartingSource()
                )
            )
            putExtra(
                checkoutCommunicator.getPreRentExtraKey(),
                viewModel.isPreRentActive()
            )
            putExtra(
                checkoutCommunicator.rentTypeKey,
                if (packageId == null) "Minute Trip" else "Packaged Trip"
            )
        }
        checkoutLauncher.launch(intent)
    }

    /**
     * Highlights the two tab titles, then picks the starting tab from the cheapest selection.
     * During pre-rent, TIME_PERIOD picks by-minute with the time-period route text, and PACKAGE or
     * NOT_SPECIFIED pick packages with the suggestion text. Without pre-rent, NOT_SPECIFIED falls
     * to by-minute instead.
     */
    fun bindUsageTabs(vehicleDetail: MoovVehicleDetailUIModel) {
        binding.vehicleDetailLayout.packageSelectionLayout.apply {
            usageByMinuteLayout.rentalTypeTitle.text =
                buildHighlightedText(getString(R.string.gm_vehicle_detail_usage_by_min))
            packagesLayout.usageByPackageLayout.rentalTypeTitle.text =
                buildHighlightedText(getString(R.string.gm_vehicle_detail_usage_by_package))

            val cheapestSelection = viewModel.getCheapestSelection()
            val preRentActive = viewModel.isPreRentActive()
            if (preRentActive) {
                when (cheapestSelection) {
                    MoovVehicleCheapestSelection.TIME_PERIOD -> {
                        selectByMinutePricing(vehicleDetail)
                        moovHomeSharedViewModel.onRouteInfoEvent(
                            MoovRouteInfoEvent.Show(moovHomeSharedViewModel.getTimePeriodRouteText())
                        )
                    }

                    MoovVehicleCheapestSelection.PACKAGE, MoovVehicleCheapestSelection.NOT_SPECIFIED -> {
                        selectVehicleDetail(vehicleDetail)
                        moovHomeSharedViewModel.setSelectedPackage(viewModel.getSelectedPackage())
                        showPackagePriceSelection()
                        moovHomeSharedViewModel.onRouteInfoEvent(
                            MoovRouteInfoEvent.Show(moovHomeSharedViewModel.getRouteSuggestionText())
                        )
                    }
                }
            } else {
                when (cheapestSelection) {
                    MoovVehicleCheapestSelection.TIME_PERIOD, MoovVehicleCheapestSelection.NOT_SPECIFIED -> {
                        selectByMinutePricing(vehicleDetail)
                    }

                    MoovVehicleCheapestSelection.PACKAGE -> {
                        showPackagePriceSelection()
                    }
                }
            }

            // These click handlers capture the vehicleDetail and preRentActive values of this
            // call; each new bind replaces them with listeners for the newly shown vehicle.
            usageByMinuteLayout.root.setOnClickListener {
                onRentButtonClicked(
                    vehicleDetail = vehicleDetail,
                    preRentActive = preRentActive
                )
            }
            packagesLayout.packageSelectorContainer.spamProtectedClick(2000L) {
                onFilterByTimeClicked()
            }
            packagesLayout.usageByPackageLayout.root.setOnClickListener {
                onRouteInfoClicked(
                    vehicleDetail = vehicleDetail,
                    preRentActive = preRentActive
                )
            }
            packagesLayout.allPackagesClickableArea.spamProtectedClick(2000L) {
                onAllPackagesClicked()
            }

            // With pre-rent off, the time-period texts and strikethrough price stay hidden. With
            // pre-rent on and a package usage text, the left time text and the strikethrough show;
            // with an empty package text, only the right time text shows. So at most one time text
            // is ever visible. Empty texts hide their view.
            val strikethroughPriceText = vehicleDetail.strikethroughPriceText
            val usageTimeText = viewModel.getUsageTimeText() ?: ""
            val packageUsageText = (if (preRentActive) viewModel.getPackageUsageText() else null).orEmpty()
            val timePeriodRight = preRentActive && packageUsageText.isNotEmpty()
            // The whole block is skipped when usageTabInfo is null, and the views keep the texts
            // from the previously shown vehicle.
            vehicleDetail.usageTabInfo?.let {
                usageByMinuteLayout.priceDetailText.setPartialStrikeThroughPrice(
                    targetText = it.minuteUsageStrikethroughDetail,
                    strikethroughText = strikethroughPriceText,
                    withStrikeThrough = preRentActive
                )
                usageByMinuteLayout.timePeriodInformation.apply {
                    text = usageTimeText
                    isVisible = timePeriodRight && usageTimeText.isNotEmpty()
                }
                usageByMinuteLayout.timePeriodInformationRight.apply {
                    text = usageTimeText
                    isVisible = timePeriodRight.not() && preRentActive && usageTimeText.isNotEmpty()
                }
                usageByMinuteLayout.strikeThroughPrice.apply {
                    text = packageUsageText
                    setStrikeThroughPrice(packageUsageText)
                    isVisible = preRentActive && packageUsageText.isNotEmpty()
                }

                packagesLayout.usageByPackageLayout.priceDetailText.text = it.packageUsageDetail
                packagesLayout.selectedPackageDetailTitle.text = it.packageUsageSelectBoxText
                packagesLayout.usageTimeSeeAllPackages.text = it.packageUsageSeeAllPackagesText
            }
        }
    }

    /**
     * Collectors using launchWhenStarted pause below STARTED but keep their coroutine. Blocks in
     * repeatOnLifecycle are cancelled on stop and run again on each start, which also resets the
     * click listeners inside them. Most run in the fragment's lifecycleScope; one block uses
     * viewLifecycleOwner.
     */
    fun initVMObservers() {
        sharedViewModel.bindUserRentStatus(viewModel.userRentStatusEvent)

        lifecycleScope.launchWhenStarted {
            viewModel.logoutEvent.collect { handleLogoutEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            sharedViewModel.homeSharedEvent.collect { handleSharedEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.mainLoadingEvent.collect { handleMainLoadingEvent(it) }
        }

        // Because this block restarts on every STARTED, the click listeners are set again each
        // time, and the refreshVehicles collection is cancelled whenever the fragment stops.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.iconLl.setOnClickListener {
                    viewModel.onStartRideClick()
                }

                binding.btDMechReportDamage.setOnClickListener {
                    viewModel.onEndRideClick()
                }

                binding.refreshVehicles
                    .throttleFirst()
                    .resultWith {
                        viewModel.refreshVehicles()
                    }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.vehiclesMapEvent.collect { handleVehiclesMapEvent(it) }
        }

        collectWithLifecycle(viewModel.polygonsMapEvent, Lifecycle.State.STARTED) {
            handlePolygonsMapEvent(it)
        }

        lifecycleScope.launchWhenStarted {
            viewModel.locationEvent.collect { handleLocationEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.homeEvent.collect { handleHomeEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.dialogEvent.collect { handleDialogEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.navigationEvent.collect { handleNavigationEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.errorEvent.collect { handleErrorEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.bottomSheetEvent.collect { handleBottomSheetEvent(it) }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.btnContactUs.setOnClickListener {
                    viewModel.onContactUsClicked()
                }
                binding.btnNavigateToEncounter.setOnClickListener {
                    findNavController().navigate(MoovHomeFragmentDirections.encounterFragment())
                }
                //ProfileSwipeButton Listeners
                val onSwipeProgressChangeListener = object : OnSwipeProgressChangeListener {
                    // Exactly 100f progress starts the profile animation when active and resets
                    // the button when inactive. Below that, an active swipe resets the button
                    // until the rent-status event is completed, then reports completion. An
                    // inactive one shows the active state until completed, and the success state
                    // after that.
                    override fun onProgressChanged(active: Boolean, progress: Float) =
                        when (progress) {
                            100f -> when (active) {
                                true -> viewModel.startProfileConfigAnim()
                                false -> viewModel.resetProfileConfigBtn()
                            }
                            else -> when (active) {
                                true -> if (!viewModel.userRentStatusEvent.isCompleted()) viewModel.resetProfileConfigBtn() else viewModel.onProfileCompleted(true)
                                false -> when (viewModel.userRentStatusEvent.isCompleted().not()) {
                                    true -> binding.profileagyswipebutton.setActiveState()
                                    else -> binding.profileagyswipebutton.setSucceed(true)
                                }
                            }
                        }
                }
                val onSwipeTickStateListener = object : OnSwipeTickStateListener {
                    override fun onSwipeToTurtle(turtleState: TurtleState?) =
                        binding.profileagyswipebutton.removeAnim()
                }

                binding.profileagyswipebutton.assignListeners(
                    onSwipeProgressChangeListener,
                    onSwipeTickStateListener
                )
                binding.ivStatus.setOnClickListener {
                    if (viewModel.userRentStatusEvent.isCompleted().not())
                        viewModel.onContinueRegisterClick()
                }

                //BTN commercial
                binding.buttonLeaseVehicle.setOnClickListener {
                    viewModel.onRentVehicleClick()
                }

                //Payment Swipe Buttons
                binding.buttonContributePaymentMethod.setOnClickListener {
                    viewModel.onContributePaymentMethodClick()
                }

                binding.buttonActivatePaymentMethod.setOnClickListener {
                    viewModel.onActivatePaymentMethodClick()
                }

                //Booking Swipe Button
                binding.xlBookingSwipeButton.setUnlockSwipeListener(object :
                    TransparentSwipeButton.UnlockSwipeListener {
                    override fun onProgressChange(progress: Int, isSwiping: Boolean) = Unit

                    override fun onUnlocked() {
                        viewModel.onUnlocked()
                    }
                })
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.vehicleDetailEvent.collect { handleVehicleDetailEvent(it) }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A non-empty direction list builds the map view from the first point of the first
                // direction, with start and end pins and padding from dimens (horizontal,
                // vertical, vertical), then draws every direction as a polyline. A null or empty
                // list removes all polylines.
                viewModel.directionLiveData
                    .resultWith { direction ->
                        if (!direction.isNullOrEmpty()) {
                            binding.map.showPolyline(MoovMapBuilder(direction.first().points.first()).apply {
                                setStartMapPin(R.layout.start_marker_layout)
                                setEndMapPin(R.layout.end_marker_layout)
                            }.buildWithPadding(
                                ContentPadding(
                                    resources.getDimension(R.dimen.direction_horizontal_padding)
                                        .toInt(),
                                    resources.getDimension(R.dimen.direction_vertical_padding)
                                        .toInt(),
                                    resources.getDimension(R.dimen.direction_vertical_padding)
                                        .toInt()
                                )
                            ).apply {
                                direction.forEach {
                                    showPolyline(it)
                                }
                            })
                        } else {
                            binding.map.removePolylines()
                        }
                    }
            }
        }

        // The fragment lifecycle drops below CREATED only when it is destroyed, so onHomeCreated
        // runs once per fragment instance here.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.onHomeCreated()
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.rentEvent.collect { handleRentEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.selectedPlacesEvent.collect { handleSelectedPlacesEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.rentResultEvent.collect { handleRentResultEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.cameraEvent.collect { handleCameraEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.controlPopUpForRentEvent.collect { handleControlPopUpForRentEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.controlPopUpForFinishRentEvent.collect { handleControlPopUpForFinishRentEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.userRentStatusEvent.collect {
                binding.ivStatus.bindProfileStatus(it)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.ivStatus.setOnClickListener {
                    viewModel.onProfileClicked()
                }

                viewModel
                    .profileStatus
                    .resultWith {
                        binding.ivStatus.bindProfileStatus(it)
                    }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.rentalInfoEvent.collect { handleRentalInfoEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.timerEvent.collect { handleTimerEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.reservationEvent.collect { handleReservationEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.rentCancelInfoEvent.collect { handleRentCancelInfoEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.finishRentEvent.collect { handleFinishRentEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.startRentTickingFlow.collect { handleTickingFlowEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.permissionEvent.collect { handlePermissionEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            sharedViewModel.profileStatusEvent.collect { handleProfileStatusEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.supportButtonStatusEvent.collect { handleSupportButtonStatusEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.deeplinkEvent.collect { handleDeeplinkEvent(it) }
        }

        collectWithLifecycle(viewModel.userAgreementEvent, Lifecycle.State.CREATED) {
            handleUserAgreementEvent(it)
        }

        // Tied to the view lifecycle at CREATED, so these listeners are set once per created view
        // and the block is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                binding.bottomSheet.setOnClickListener {
                    viewModel.onVehicleDataPanelClick()
                }

                binding.callVehicle.setOnClickListener {
                    viewModel.onCallVehicleClick()
                }

                binding.callCentrix.setOnClickListener {
                    viewModel.onCallCentrixClick()
                }

                binding.rentalInfoDetailPanel.setOnFinishRentClick {
                    viewModel.onFinishRentClick()
                }

                binding.rentalInfoDetailPanel.setOnRentInsuranceClick {
                    viewModel.onRentInsuranceClick()
                }
            }
        }

        collectWithLifecycle(sharedViewModel.advantageousPackageEvent, Lifecycle.State.STARTED) {
            handleDismissRentalInfoEvent(it)
        }

        collectWithLifecycle(sharedViewModel.packageTimeFilterEvent, Lifecycle.State.STARTED) {
            handleVehicleLockStatusEvent(it)
        }

        collectWithLifecycle(sharedViewModel.packagesGetirPromptEvent, Lifecycle.State.CREATED) {
            handleRentProfileStatusEvent(it)
        }

        collectWithLifecycle(viewModel.profileAllStatusVisible, Lifecycle.State.STARTED) {
            binding.ivStatus.bindProfileAllStatus(it, ::handleSecondaryStatusIconVisibility)
        }

        // Navigates to help only while resumed; an emission that arrives earlier waits until the
        // fragment resumes.
        lifecycleScope.launchWhenResumed {
            sharedViewModel.helpNavigationEvent.collect {
                findNavController().navigate(R.id.helpFragment)
            }
        }

        // The emitted value is not used; each emission only re-reads the current address from
        // homeViewModel into the address text.
        collectWithLifecycle(sharedViewModel.vehiclePackageDetailItems, Lifecycle.State.STARTED) {
            binding.myAddressTxt.text = viewModel.getCurrentAddress()?.getAddressDisplay()
        }

        collectWithLifecycle(viewModel.vehicleInDistance, Lifecycle.State.CREATED) {
            handleVehicleDistanceEvent(it)
        }

        collectWithLifecycle(viewModel.routeEvent, Lifecycle.State.CREATED) {
            handleMapControlsEvent(it)
        }

        collectWithLifecycle(viewModel.alertEvent, Lifecycle.State.STARTED) {
            handleDeliveryBookingEvent(it)
        }

        collectWithLifecycle(viewModel.showSelectedPlaces, Lifecycle.State.STARTED) {
            handleDeliverySelectedPlacesEvent(it)
        }

        collectWithLifecycle(viewModel.showDirections, Lifecycle.State.STARTED) {
            handleDirectionsEvent(it)
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.mutualAgreementBtn.setOnClickListener {
                    viewModel.onSignAgreementClicked()
                }

                binding.commercialAgreementBtn.setOnClickListener {
                    viewModel.onSignAgreementClicked()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.rentalInfoDetailPanels.reClosePanel.setOnClickListener {
                    viewModel.onCloseRentDetailClicked()
                }

                binding.rentalInfoDetailPanels.btnInstantRefund.setOnClickListener {
                    viewModel.onInstantRefundClicked()
                }

                binding.rentalInfoDetailPanels.txReports.setOnClickListener {
                    viewModel.onReportsClicked()
                }

                binding.rentalInfoDetailPanels.btnComplain.setOnClickListener {
                    viewModel.onDamageRequestClicked()
                }
            }
        }
    }

    /**
     * Every use goes through ?., so the peek and state calls on it do nothing while it is null.
     */
    private var bottomSheetTimerBehavior: BottomSheetBehavior<*>? = null

    /**
     * Whatever result comes back, the rental starts for the selected vehicle, but only if a
     * vehicle id is selected.
     */
    private val historyResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        homeViewModel.selectedVehicleId()?.let { homeViewModel.startRental(it) }
    }

    private val missingInfoResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            homeViewModel.getUserInfo()
        }
    }

    /**
     * The airport button shows, with a click that opens the URL in the web view, only when the URL
     * passes isPresent; otherwise it is hidden.
     */
    fun bindAirportButton(uiModel: MoovAirportListContentUIModel?) {
        val url = uiModel?.url.takeIf { isPresent(it) }

        if (url != null) {
            binding.btnAirport.apply {
                setVisible()
                spamProtectedClick(1000L) { openWebViewActivity(url) }
            }
        } else {
            binding.btnAirport.setGone()
        }
    }

    fun openRentFinishControl() {
        moovNavigator.startRentFinishControlActivity(
            launcher = historyResultLauncher,
            rentalId = homeViewModel.rentalId(),
            selectedVehicleId = homeViewModel.selectedVehicleId(),
        )
    }

    /**
     * Root height minus the map container's on-screen y, plus 400 px. For example, a root of 2000
     * and a map at y 100 give 2300.
     */
    fun getMapBottomPadding(): Int {
        val mapHeightArray = IntArray(2)
        binding.mapContainer.getLocationOnScreen(mapHeightArray)
        return binding.root.height - mapHeightArray[1] + 400
    }

    fun openSupportActivity() {
        sharedViewModel.onSupportOpened("main_page")

        val intent = Intent(requireActivity(), webViewCommunicator.webViewClass())
        intent.putExtra(webViewCommunicator.urlKey(), homeViewModel.supportUrl())
        intent.putExtra(webViewCommunicator.titleKey(), getString(R.string.moov_support_title))
        startActivity(intent)
    }

    /**
     * Bottom padding is the screen distance from the sheet's top to the root's bottom, plus 400
     * px. A 2000 px root with the sheet at y 1400 gives 1000. The camera is refit without
     * animation.
     */
    fun updateMapPaddingForBottomSheet(bottomSheet: View) {
        val bottomSheetPosition = IntArray(2)
        bottomSheet.getLocationOnScreen(bottomSheetPosition)

        mapHelper.fitBounds(
            paddingTop = 8.dpToPx(),
            paddingLeft = 16.dpToPx(),
            paddingRight = 96.dpToPx(),
            paddingBottom = binding.root.height - bottomSheetPosition[1] + 400,
            animate = false
        )
    }

    /**
     * Runs in lifecycleScope, so the clean screen opens only after onCleaningTimerClicked returns,
     * and not at all if the scope is cancelled first.
     */
    fun handleCleaningTimerClick() {
        lifecycleScope.launch {
            homeViewModel.onCleaningTimerClicked()
            launchCleanActivity(isFromButton = true)
        }
    }

    /**
     * Opens the rental screen through damageCommunicator, with the selected vehicle id and the
     * "pre_rent" tag, using plain startActivity, so no result is handled here.
     */
    fun openPreRentActivity() {
        Intent(requireActivity(), damageCommunicator.rentalClass).apply {
            putExtra(
                damageCommunicator.rentalDetailClass,
                homeViewModel.selectedVehicleId()
            )
            putExtra(damageCommunicator.rentalTag, "pre_rent")
        }.also { startActivity(it) }
    }

    /**
     * Only for a TIME_PERIOD cheapest selection: the package row's height plus spacing_medium,
     * otherwise 0. Before layout the row height is 0, so the offset is only the spacing.
     */
    fun getTimePeriodOffset(): Int {
        return if (homeViewModel.cheapestSelection() == MoovVehicleCheapestSelection.TIME_PERIOD) {
            binding.vehicleDetailLayout.packageSelection.packagesSection.usageByPackageLayout.root.height + resources.getDimensionPixelSize(
                R.dimen.spacing_medium
            )
        } else {
            0
        }
    }

    /**
     * An empty list shows the "nothing selected" warning and leaves the adapter's previous items
     * in place.
     */
    fun showPackageDetails(packageDetailList: List<PackageDetailUIModel>) {
        val usageDetailsBinding = binding.vehicleDetailLayout.usageDetails
        if (packageDetailList.isNotEmpty()) {
            usageDetailsBinding.rvPackageDetail.setVisible()
            usageDetailsBinding.unselectedSummaryWarning.setGone()
            vehicleDetailPackageAdapter.setItems(packageDetailList)
        } else {
            usageDetailsBinding.rvPackageDetail.setGone()
            usageDetailsBinding.unselectedSummaryWarning.setVisible()
        }
    }

    /**
     * The gallery goes on the activity's fragment manager, not the child one, so
     * dismissBottomSheets does not see it; the close callback dismisses it.
     */
    fun showPhotoGallery(currentIndex: Int?, imageUrlList: List<String>?) {
        photoGalleryDialog =
            GAPhotoGalleryDialogFragment.newInstanceAt(currentIndex, imageUrlList)

        photoGalleryDialog?.showWithListener(
            requireActivity().supportFragmentManager,
            "photo_gallery_dialog_tag",
            object : GAPhotoGalleryDialogFragment.GAPhotoGalleryListener {
                override fun onClose() {
                    photoGalleryDialog?.dismiss()
                }
            })
    }

    /**
     * Returns the banner's on-screen top y while it is visible and null otherwise; the 2-element
     * array always has index 1.
     */
    fun getRouteBannerOffset(): Int? {
        if (binding.routeBannerView.isVisible) {
            val bannerLocations = IntArray(2)
            binding.routeBannerView.getLocationOnScreen(bannerLocations)
            return bannerLocations.getOrNull(1)
        }
        return null
    }

    /**
     * Uses the first content with a matching key and does nothing when there is none. A non-empty
     * link wins over HTML. If both are empty, the web view still starts, without either extra.
     */
    fun openHtmlContent(
        htmlContents: List<MoovHtmlContentUIModel>,
        key: String
    ) {
        val htmlContent = htmlContents.find { it.key == key }

        htmlContent?.apply {
            Intent(requireActivity(), webViewCommunicator.webViewClass()).apply {
                if (link.isNotEmpty())
                    putExtra(webViewCommunicator.urlKey(), link)
                else if (htmlContent.htmlContent.isNotEmpty())
                    putExtra(webViewCommunicator.htmlKey(), htmlContent.htmlContent)
            }.also { startActivity(it) }
        }
    }

    /**
     * Splits on single spaces and keeps only the first and last parts: the first gets the primary
     * color and the last follows uncolored after a space. "Usage by minute" becomes a colored
     * "Usage" plus " minute". An empty or one-word text gives only the colored first part.
     */
    fun buildHighlightedText(text: String): SpannedString {
        val result = SpannableStringBuilder()
        val parts = text.split(" ")

        if (parts.size > 1) {
            result.apply {
                append(parts.first(), ForegroundColorSpan(requireContext().getPrimaryColor()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ${parts.last()}")
            }
        } else {
            result.apply {
                append(parts.first(), ForegroundColorSpan(requireContext().getPrimaryColor()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        return SpannedString(result)
    }

    /**
     * -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, used when the sheet should not show. Otherwise
     * the peek is the root's measured height minus the timer height minus 16dp. A 2000 px root,
     * 200 px timer and 2x density give 1768.
     */
    fun updateBottomSheetPeek() {
        if (!homeViewModel.canShowBottomSheet()) {
            val height = -1
            bottomSheetTimerBehavior?.setPeekHeight(height)
        } else {
            val timerHeight = binding.preRentTimerView.height
            val peekHeight = binding.root.measuredHeight - timerHeight - 16.dpToPx()

            bottomSheetTimerBehavior?.setPeekHeight(peekHeight)
        }
    }

    /**
     * Showing recomputes the peek before collapsing, and moves the overlays only when the sheet
     * may show. Hiding sets STATE_HIDDEN only if the sheet is not already hidden.
     */
    fun setBottomSheetVisible(shouldVisible: Boolean) {
        if (shouldVisible) {
            updateBottomSheetPeek()
            bottomSheetTimerBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

            if (homeViewModel.canShowBottomSheet())
                hideMapOverlays()
        } else {
            if (bottomSheetTimerBehavior?.state != BottomSheetBehavior.STATE_HIDDEN)
                bottomSheetTimerBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Sets the center-requested flag, shows the location-permission prompt, centers the map on the
     * user and then reports the request as handled.
     */
    fun centerOnUserLocation() {
        homeViewModel.setCenterRequested(true)
        onHandlePrompt(createLocationPermissionPrompt())
        mapHelper.centerUserLocationOnMap()
        homeViewModel.onCenterRequestHandled()
    }

    /**
     * A null location falls back to 0.0, 0.0. The directions intent starts only when some
     * installed activity resolves it; otherwise nothing happens.
     */
    fun openLocationInMapsApp(location: MoovLocation?) {
        val mapIntent = Intent(
            Intent.ACTION_VIEW,
            MapUtils.directionsUri(
                lat = location?.latitude ?: 0.0,
                lon = location?.longitude ?: 0.0
            )
        )
        if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(mapIntent)
        }
    }

    fun bindPlacesViewState(placesViewState: MoovHomePlacesViewState) {
        binding.placesView.setItemStates(placesViewState)
    }

    fun onPlaceSelected(placeItem: MoovPlacesItemUIModel) {
        homeViewModel.setBottomSheetState(4)
        homeViewModel.setPlaceType(placeItem.type)

        binding.placeDetailView.setData(placeItem)
    }

    /**
     * Tries a geo URI first and falls back to the directions intent when nothing handles geo URIs;
     * navigating is turned off before either.
     */
    fun navigateToLocation(location: MoovLocation?) {
        homeViewModel.setNavigating(false)

        val uri = MapUtils.geoUri(
            lat = location?.latitude ?: 0.0,
            lon = location?.longitude ?: 0.0
        )
        val mapIntent = Intent(Intent.ACTION_VIEW).apply {
            setData(uri)
        }

        if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(mapIntent)
        } else {
            openLocationInMapsApp(location)
        }
    }

    /**
     * A null timer leaves the timer view showing its previous title and text.
     */
    fun showPreRentTimer(timer: MoovPreRentTimerUIModel?) {
        timer?.also {
            binding.preRentTimerView.setData(
                PreRentTimerView.Data(
                    timerTitle = timer.title,
                    timerText = timer.message,
                )
            )
        }
    }

    /**
     * Shows the single filter sheet instance on each true call; it is dismissed only if it is
     * currently visible.
     */
    fun setFilterSheetVisible(shouldVisible: Boolean) {
        if (shouldVisible) {
            mapFilterBottomSheet.show(childFragmentManager, "javaClass")
        } else {
            if (mapFilterBottomSheet.isVisible) {
                mapFilterBottomSheet.dismiss()
            }
        }
    }

    /**
     * Resets the shared selection, binds the header, usage tabs, price-rule opportunity and
     * location info, stores the detail, refreshes the start-rent button, and only then moves to
     * bottom-sheet state 1 and makes the sheet visible.
     */
    fun showVehicleDetail(vehicleDetail: MoovVehicleDetailUIModel) {
        sharedViewModel.resetSelection()

        bindVehicleDetailHeader(vehicleDetail)
        setupPreDrawListener()
        sharedViewModel.trackVehicleEvents(vehicleDetail.events)
        bindUsageTabs(vehicleDetail)
        bindPriceRuleOpportunity(vehicleDetail)
        bindLocationInfo(vehicleDetail)

        binding.vehicleDetailLayout.header.apply {
            imgFeaturedVehicle.setVisibleOrGone(vehicleDetail.isFeatured == true)
            textFeaturedVehicle.setVisibleOrGone(vehicleDetail.isFeatured == true)
        }

        homeViewModel.setVehicleDetail(vehicleDetail)

        sharedViewModel.setStartRentButtonState(MoovHomeSharedViewModel.MoovStartRentButtonState.BUTTON_VISIBLE)
        sharedViewModel.refreshStartRentButton()
        homeViewModel.setBottomSheetState(1)
        binding.bottomSheetMoovVehicleDetail.setVisible()
    }

    /**
     * Deselects the package tab and clears the selected package. It highlights the by-minute tab
     * with the alt primary-container color on all three texts, then shows that vehicle's package
     * details in place of the warning.
     */
    fun selectByMinutePricing(vehicleDetail: MoovVehicleDetailUIModel) {
        with(binding.vehicleDetailLayout.packageSelection) {
            packagesSection.apply {
                usageByPackageLayout.rentalTypeRadioButton.isSelected = false
                sharedViewModel.setPriceType(MoovHomeSharedViewModel.MoovVehiclePriceType.USAGE_BY_MINUTE)
                sharedViewModel.onPriceTypeSelected()
                root.setBackgroundResource(R.drawable.bg_text_gray_rounded)
                usageByPackageLayout.root.setBackgroundResource(R.drawable.bg_text_gray_rounded)
                usageByPackageLayout.priceDetailText.setTextColor(
                    resolveColorAttribute(
                        requireContext(), R.attr.colorOnSecondaryContainer
                    )
                )

                choosePackageView.setGone()
                sharedViewModel.setSelectedPackage(null)
            }

            usageByMinuteLayout.apply {
                rentalTypeRadioButton.isSelected = true
                root.setBackgroundResource(R.drawable.bg_vehicle_detail_packages_white_rounded)
                val color = resolveColorAttribute(
                    requireContext(), R.attr.colorOnPrimaryContainerAlt
                )
                priceDetailText.setTextColor(color)
                timePeriodInformation.setTextColor(color)
                timePeriodInformationRight.setTextColor(color)
            }

        }
        binding.vehicleDetailLayout.usageDetails.rvPackageDetail.setVisible()
        bindPackageDetails(vehicleDetail)
        binding.vehicleDetailLayout.usageDetails.unselectedSummaryWarning.setGone()
    }

    /**
     * Clears the route, resets the camera and shows only the rented vehicle's marker with Rented
     * status, then turns the location dot off and shows current location. A price rule's places
     * type is applied with both flags true, and rent mode is set to 3.
     */
    fun renderOnRentVehicle(onRentVehicle: MoovVehicleOnRentUIModel) {
        homeViewModel.clearRoute()
        mapHelper.resetCamera()

        mapHelper.showVehicleMarkers(
            vehicleMarkers = homeViewModel.buildVehicleMarkers(
                code = onRentVehicle.vehicleId,
                fuelType = onRentVehicle.fuelType,
                location = onRentVehicle.location,
                status = VehicleStatus.Rented,
                mileage = onRentVehicle.vehicleFeature
            )
        )

        mapHelper.setLocation(null)

        mapHelper.disableMyLocation()
        mapHelper.showCurrentLocation()
        homeViewModel.priceRule()?.placesType?.let {
            applyPlacesType(it, true, true)
        }

        homeViewModel.setRentMode(3)

        val data = OnRentView.Data(
            imageUrl = onRentVehicle.imageUrl,
            title = onRentVehicle.title,
            licensePlate = onRentVehicle.plate,
            isFeatured = onRentVehicle.isFeatured,
            infoMessage = onRentVehicle.priceRules?.firstOrNull(),
            startTime = homeViewModel.featuredLabel() ?: "",
            infoPanel = onRentVehicle.infoPanel
        )
        binding.onRentView.setData(data)

        // The popup flag is set to false before anything opens. A popup from the model becomes an
        // action dialog; without one, the clean screen opens with isFromButton = false.
        if (homeViewModel.shouldShowRentPopup()) {
            homeViewModel.setRentPopupShown(false)
            val actionPopup = onRentVehicle.popup
            if (actionPopup != null) {
                // 5 and 6 are the ids of the prompt's primary and secondary buttons
                showActionDialog(
                    MoovAlertToGetirPromptMapper.mapToActionPopupPrompt(
                        model = actionPopup,
                        primaryButtonId = 5,
                        secondaryButtonId = 6
                    )
                )
            } else {
                launchCleanActivity(isFromButton = false)
            }
        }
    }

    /**
     * Opens only while attached to an activity. The result comes back through
     * missingInfoResultLauncher, which reloads user info on RESULT_OK.
     */
    fun openMissingInfoActivity(
        missingInfo: MoovInfoItemUiModel,
        statusBarList: ArrayList<out Parcelable>
    ) {
        activity?.let {
            val intent = Intent(it, profileCommunicator.missingInfoActivityClass()).apply {
                putExtra(profileCommunicator.missingInfoKey(), missingInfo)
                putParcelableArrayListExtra(
                    profileCommunicator.statusBarListKey(),
                    statusBarList
                )
            }

            missingInfoResultLauncher.launch(intent)
        }
    }

    // region Injected dependencies (communicators & providers)

    // endregion

    val sharedVM: MoovHomeSharedViewModel get() = sharedViewModel

    // region Launchers

    private val preRentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only result code 2205 marks the user as Reserved; every other code is ignored.
        if (it.resultCode == 2205) {
            homeViewModel.setUserRentStatus(MoovUserRentStatus.Reserved)
        }
    }

    /**
     * Results from this launcher and the next two are ignored; they only start their screens.
     */
    private val damageResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    private val documentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    // endregion

    fun dismissBottomSheets() {
        // Each sheet is found by its tag with a safe cast, so a missing fragment or one of another
        // type is skipped. The route suggestion sheet is dismissed only while it is visible.
        val allPackagesSheet =
            childFragmentManager.findFragmentByTag("MoovAllPackagesBottomSheet") as? BottomSheetDialogFragment
        allPackagesSheet?.dismiss()
        val packageFilterSheet =
            childFragmentManager.findFragmentByTag("MoovPackageFilterBottomSheet") as? BottomSheetDialogFragment
        packageFilterSheet?.dismiss()
        val tipsOfUseSheet =
            childFragmentManager.findFragmentByTag("MoovTipsOfUseBottomSheet") as? BottomSheetDialogFragment
        tipsOfUseSheet?.dismiss()
        routeSuggestionInfoBottomSheet?.let { sheet ->
            if (sheet.isVisible) sheet.dismiss()
        }
    }

    /**
     * Marks the package tab selected and greys the by-minute tab. It shows the detail list when a
     * package is selected and the warning when none is.
     */
    fun setPriceByPackageViewSelected() {
        val packageSelection = binding.vehiclePrice.packageSelection
        with(packageSelection.packages) {
            packageSelectionItem.selectionIndicator.isSelected = true
            sharedVM.setVehiclePriceType(MoovHomeSharedViewModel.MoovVehiclePriceType.USAGE_BY_PACKAGE)
            root.setBackgroundResource(R.drawable.bg_vehicle_detail_packages_white_rounded)
            packageSelectionItem.root.setBackgroundResource(R.drawable.bg_vehicle_detail_packages_white_rounded)
            packageSelectionItem.vehicleUsageTimeLabel.setTextColor(
                requireContext().resolveColorAttribute(R.attr.colorOnPrimaryContainerAlt)
            )
            choosePackageView.setVisible()
        }
        with(packageSelection.byMinuteSelection) {
            selectionIndicator.isSelected = false
            root.setBackgroundResource(R.drawable.bg_text_gray_rounded)
            val textColor = requireContext().resolveColorAttribute(R.attr.colorOnSecondaryContainer)
            vehicleUsageTimeLabel.setTextColor(textColor)
            vehicleUsagePrices.setTextColor(textColor)
            vehicleUsageTime.setTextColor(textColor)
        }
        val packageDetails = binding.vehiclePrice.usageDetails
        if (sharedVM.getSelectedPackage() == null) {
            packageDetails.rvPackageDetail.setGone()
            packageDetails.unselectedSummaryWarning.setVisible()
        } else {
            packageDetails.rvPackageDetail.setVisible()
            packageDetails.unselectedSummaryWarning.setGone()
            sharedVM.showSelectedPackageDetails()
        }
        // The layout-change listener removes itself on its first call, so the peek is set once
        // after the next layout: the price section height plus the _47ssp dimension.
        binding.vehiclePrice.packageSelection.packages.packagesListRecycler.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    lifecycleScope.launch {
                        bottomSheetBehavior?.peekHeight =
                            binding.vehiclePrice.vehiclePriceSection.height.plus(resources.getDimension(R.dimen._47ssp).toInt())
                    }
                }
            }
        )
    }

    /**
     * The button state depends on isPrice visibility: price-visible or passive. The sheet is
     * expanded before the package view is selected, and the two selection indicators are set again
     * afterwards.
     */
    fun selectVehicleDetail(vehicleDetail: MoovVehicleDetailUIModel) = with(binding.vehiclePrice.packageSelection) {
        sharedVM.setSelectedVehicleId(vehicleDetail.id)
        sharedVM.resetPriceSelection()
        sharedVM.updatePackageSelection(sharedVM.getDefaultPackageSelection())
        sharedVM.setUsageTimeFilterKey(null)
        sharedVM.setStartRentButtonState(
            when (sharedVM.isPriceVisible()) {
                true -> MoovHomeSharedViewModel.MoovStartRentButtonState.BUTTON_PRICE_VISIBLE
                false -> MoovHomeSharedViewModel.MoovStartRentButtonState.BUTTON_PASSIVE
            }
        )
        updateBottomSheetPeek()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        setPriceByPackageViewSelected()
        packages.packageSelectionItem.selectionIndicator.isSelected = true
        byMinuteSelection.selectionIndicator.isSelected = false
        homeViewModel.trackVehicleDetailViewed()
    }

    /**
     * Each retry action id has its own recovery. 42 restarts auto refresh and reloads status and
     * vehicles. 41, 40 and 39 retry the last request, and 38 does the same after clearing the
     * reservation flag. 37 and 35 open history. 23 retries and then opens app settings. Ids not
     * listed get only the base handling.
     */
    override fun onRetryError(retryAction: Int?, dialogFragment: DialogFragment) {
        super.onRetryError(retryAction, dialogFragment)
        when (retryAction) {
            42 -> {
                showMissingInfoIfNeeded()
                homeViewModel.clearSelectedVehicle()
                sharedVM.setRentActive(false)
                hideFilterButton2()
                homeViewModel.setAutoRefreshEnabled(true)
                homeViewModel.refreshUserStatus()
                homeViewModel.refreshVehicles()
            }

            41, 40, 39 -> homeViewModel.retryLastRequest()
            38 -> {
                sharedVM.setReservationActive(false)
                homeViewModel.retryLastRequest()
            }

            37 -> {
                openHistoryScreen()
            }

            36 -> {
                refreshAfterError()
            }

            35 -> {
                homeViewModel.trackHistoryOpened()
                openHistoryScreen()
            }

            34 -> {
                openOnboarding("Rent")
            }

            8 -> {
                openVehicleReturnActivity()
            }

            29 -> {
                homeViewModel.retryPriceRequest()
            }

            23 -> {
                homeViewModel.retryLastRequest()
                openAppSettings()
            }

            15 -> {
                homeViewModel.retryReservation()
            }

            7 -> {
                homeViewModel.setUserRentStatus(MoovUserRentStatus.Reserved)
            }

            6 -> {
                homeViewModel.retryRentStart()
            }

            0 -> sharedVM.retryInitialLoad()
        }
    }

    /**
     * An empty filter text shows the default chip text; otherwise the text is shown in the primary
     * color. The key is stored in both cases, even when the text is empty.
     */
    fun applyUsageTimeFilter(timeFilter: MoovUsageTimesUIModel) = with(binding.vehiclePrice.packageSelection.packages) {
        if (timeFilter.text.isEmpty()) {
            vehicleUsageTimeFilterChip.text = homeViewModel.getDefaultUsageTimeFilterText()
        } else {
            vehicleUsageTimeFilterChip.text = buildSpannedString {
                color(requireContext().getPrimaryColor()) { append(timeFilter.text) }
            }
        }
        sharedVM.setUsageTimeFilterKey(timeFilter.key)
    }

    /**
     * The clean click is tracked even when the fragment has no context; the screen opens, with the
     * rent id and the isFromButton flag, only while a context exists.
     */
    fun launchCleanActivity(isFromButton: Boolean) {
        homeViewModel.trackCleanClicked()
        context?.let { context ->
            cleanLauncher.launch(Intent(context, moovCleanCommunicator.getCleanActivityClass()).apply {
                putExtra(moovCleanCommunicator.getRentIdKey(), homeViewModel.getRentId())
                putExtra(moovCleanCommunicator.getIsFromButtonKey(), isFromButton)
            })
        }
    }

    /**
     * The button is visible exactly when a model exists. With a model, the area info sheet is only
     * armed on the button's click; it is not opened here.
     */
    fun updateRestrictedAreaInfo(uiModel: MoovAreaInfoContentUiModel?) {
        binding.btnRestrictedArea.apply {
            isVisible = uiModel != null
            uiModel?.let {
                showAreaInfoBottomSheet(uiModel)
            }
        }
    }

    fun openPreRentActivity2() {
        activity?.let {
            preRentResultLauncher.launch(Intent(it, rentalCommunicator.getRentalClass()).apply {
                putExtra(rentalCommunicator.getRentalAction(), "pre_rent")
            })
        }
    }

    /**
     * Both filter updates run on every call; tracking happens only for user clicks. An unknown key
     * is tracked through a new "park_place" item, and its isSelected decides between "on" and
     * "off".
     */
    fun selectPlacesFilter(
        placesItem: String,
        isMandatory: Boolean,
        pushSelection: Boolean,
        isUserClickedFilter: Boolean = false
    ) {
        homeViewModel.onPlacesFilterClicked(placesItem)
        homeViewModel.updatePlacesFilter(placesItem, isMandatory, pushSelection)
        if (isUserClickedFilter) {
            val selectedItem = when (placesItem) {
                "car_wash" -> homeViewModel.getPlacesFilterItems().carWashItem
                "park_place" -> homeViewModel.getPlacesFilterItems().parkItem
                "petrol_station" -> homeViewModel.getPlacesFilterItems().gasStationItem
                "charge_point" -> homeViewModel.getPlacesFilterItems().chargePointItem
                else -> MoovHomePlacesItem(itemType = "park_place")
            }
            homeViewModel.trackPlacesFilter(selectedItem.itemType, if (selectedItem.isSelected == true) "on" else "off")
        }
    }

    /**
     * Turns auto refresh off before opening the agreement page with its URL, HTML content and the
     * agreement title.
     */
    fun openAgreementWebView(
        linkHtmlContent: String,
        linkHtmlUrl: String,
    ) {
        homeViewModel.setAutoRefreshEnabled(false)
        startActivity(
            Intent(requireActivity(), webViewCommunicator.getWebViewActivityClass()).apply {
                putExtra(webViewCommunicator.getUrlKey(), linkHtmlUrl)
                putExtra(webViewCommunicator.getHtmlContentKey(), linkHtmlContent)
                putExtra(webViewCommunicator.getTitleKey(), requireContext().getString(R.string.gm_home_agreement_title))
            }
        )
    }

    /**
     * Opens the rental detail screen with the rent id, scheme and route, only while attached; its
     * result is ignored.
     */
    fun openRentalActivity() {
        activity?.let { it ->
            damageResultLauncher.launch(
                Intent(it, rentalCommunicator.getRentalDetailClass()).apply {
                    putExtra(rentalCommunicator.getRentalTag(), homeViewModel.getRentId())
                    putExtra(rentalCommunicator.getRentalScheme(), homeViewModel.getRentScheme())
                    putExtra(rentalCommunicator.getRentalRoute(), homeViewModel.getRentRoute())
                }
            )
        }
    }

    fun openOnboarding(startingSource: String) {
        documentLauncher.launch(
            Intent(requireContext(), onboardingCommunicator.getOnboardingActivityClass()).apply {
                putExtra(onboardingCommunicator.getStartingSourceKey(), startingSource)
            }
        )
    }

    fun createCheckoutSuccessPrompt(): GetirPrompt {
        val popup = Popup(
            icon = R.drawable.ic_moov_success,
            title = getString(R.string.gm_checkout_success_title),
            subtitle = getString(R.string.gm_checkout_success),
            positiveButton = PopupButton(
                title = getString(R.string.gm_dialog_buttonOK)
            )
        )
        return GetirPrompt(0, 7, popup = popup, toast = null)
    }

    /**
     * Checks in order: a started pre-rent shows the pre-rent info popup. Debt with no right to
     * rent shows a debt popup. A user who may rent starts it only if homeViewModel allows it.
     * Anything else also shows a debt popup. For example, debt with no pending payment and no
     * exceeded limit gives DEBT_INFO_POPUP.
     */
    fun handleRentStartButtonClick() {
        when {
            homeViewModel.isPreRentStarted() -> {
                handleRentStartPopup(MoovHomeViewModel.RentStartButtonInfoPopupTypes.PRE_RENT_STARTED_INFO_POPUP)
            }

            sharedVM.hasDebt() && !sharedVM.canStartRent() -> {
                handleRentStartPopup(
                    if (!sharedVM.isDebtPaymentPending() && !sharedVM.isDebtLimitExceeded()) {
                        MoovHomeViewModel.RentStartButtonInfoPopupTypes.DEBT_INFO_POPUP
                    } else {
                        MoovHomeViewModel.RentStartButtonInfoPopupTypes.SINGLE_BUTTON_DEBT_INFO_POPUP
                    },
                )
            }

            // When rent is allowed in general but the view model refuses the start and no pre-rent
            // has started, nothing happens.
            sharedVM.canStartRent() -> {
                if (homeViewModel.isRentStartAllowed()) {
                    homeViewModel.prepareRentStart()
                    sharedVM.startRent()
                } else if (homeViewModel.isPreRentStarted()) {
                    handleRentStartPopup(MoovHomeViewModel.RentStartButtonInfoPopupTypes.PRE_RENT_STARTED_INFO_POPUP)
                }
            }

            else -> {
                handleRentStartPopup(
                    if (!sharedVM.isDebtPaymentPending() && !sharedVM.isDebtLimitExceeded()) {
                        MoovHomeViewModel.RentStartButtonInfoPopupTypes.DEBT_INFO_POPUP
                    } else {
                        MoovHomeViewModel.RentStartButtonInfoPopupTypes.SINGLE_BUTTON_DEBT_INFO_POPUP
                    },
                )
            }
        }
    }

    fun createCleanRateToastPrompt(): GetirPrompt {
        val toast = Toast(
            message = getString(R.string.gm_clean_rate_toast_message),
            icon = R.drawable.ic_moov_toast_success,
            duration = 5
        )
        return GetirPrompt(
            0,
            22,
            popup = null,
            toast = arrayListOf(toast)
        )
    }

    /**
     * Inside this with block, setData is the pre-rent view's method. Without a prompt, a featured
     * vehicle refreshes the map and any other vehicle clears the route and overlays. With a
     * prompt, the map is left as is, and the prompt is shown after the data is set.
     */
    fun showPreRentData(uiModel: MoovVehiclePreRentUIModel, getirPrompt: GetirPrompt?) = with(binding.preRent) {
        if (getirPrompt == null) {
            if (uiModel.isFeatured == true) {
                mapHelper.refreshMap()
            } else {
                mapHelper.clearRoute()
                binding.locationMap.clearOverlays()
            }
        }
        homeViewModel.clearMapSelection()
        setData(
            preRentPhotos = homeViewModel.mapPreRentPhotos(uiModel.locationImages),
            data = PreRentView.Data(
                // Vehicle detail data
                isAnyTrafficAccident = uiModel.isFeatured == true,
                vehicleImage = uiModel.imageUrl,
                title = uiModel.title,
                plate = uiModel.plate,
                timerBackground = uiModel.timerBackground,
                timerIcon = uiModel.timerIcon,
                timerTextBackground = uiModel.timerTextBackground,
                locationDirections = uiModel.locationDirections,
                statement = uiModel.statement,
                priceRule = uiModel.priceRules?.firstOrNull(),
                location = uiModel.location,
                infoPanel = uiModel.infoPanel,
            ),
            vehicleUsageFilter = homeViewModel.getVehicleUsageFilter().orEmpty(),
        )
        if (getirPrompt != null) onHandlePrompt(getirPrompt)
        homeViewModel.setStartRentState(2)
        mapHelper.startLocationUpdates()
        mapHelper.clearSelection()
        // A price rule's places type is applied as a mandatory, pushed filter before the pre-rent
        // timer is filled.
        homeViewModel.getSelectedPriceRule()?.placesType?.let { type ->
            selectPlacesFilter(type, true, true)
        }
        showPreRentTimer(uiModel.preRentTimer)
    }

    fun openVehicleReturnActivity() {
        activity?.let { it ->
            cameraLauncher.launch(
                Intent(it, rentalCommunicator.getRentalHostClass()).apply {
                    putExtra(rentalCommunicator.getRentalTag(), homeViewModel.getRentId())
                }
            )
        }
    }

    /**
     * Clears the initial-state flag before setting up the map with the current plate, area and
     * place-selection values. isMapReady is set true only after setup, and then the current state
     * is applied to the map.
     */
    private val mapReadyEventCallback = MoovMapEventCallback(
        onMapReady = {
            hasAppliedInitialState = false
            mapHelper.initializeMap(
                context = requireContext(),
                onMarkerClick = { vehicleId -> homeViewModel.selectVehicle(vehicleId) },
                onMapClick = { homeViewModel.selectPlaceOnMapVisible() },
                plateId = homeViewModel.plateId.value,
                areaId = homeViewModel.areaId.value,
                selectPlaceOnMapVisible = homeViewModel.selectPlaceOnMapVisible.value,
                onNoVehicleFound = { onNoVehicleFound() }
            )
            isMapReady = true
            applyCurrentStateWhenMapReady(true)
        },
        onRestrictedAreaTransparencyNeeded = {
            mapHelper.setMapPaddingTransparent(it)
        })

    /**
     * The result checker acts only on a leave-place permit result. If the island view model
     * reports an entered island, it loads places for the plate and area with emptyToDefaultAreaId
     * = true and shows the success info. Otherwise it checks missing info. A deeplink for missing
     * information also ends in that check.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResultWithDeeplinks(
        registry = activityResultRegistry,
        resultChecker = {
            it.data?.getResultForOpenLeavePlacePermit()?.consume()?.let {
                if (islandViewModel?.enteredIsland?.value == true) {
                    val emptyToDefaultAreaId = true
                    homeViewModel.getPlaceListForSelectedPlate(
                        plateId = it.plateId,
                        areaId = it.areaId,
                        emptyToDefaultAreaId = emptyToDefaultAreaId
                    )
                    homeViewModel.showAreaInfoContent(ENTER_ISLAND_SUCCESS_INFO_CONTENT)
                } else {
                    checkMissingInfo()
                }
            }
        }).apply {
        addDeeplinkConsumers(
            consumer = { deeplink ->
                if (deeplink is RentScreens.OpenMissingInformation) {
                    checkMissingInfo(deeplink.missingInfo?.requiredInfo)
                }
            }
        )
    }

    // location and customer service buttons are only shown on the map related bottom views
    private fun updateMapButtonsVisibility(bottomViewType: MoovHomeBottomViewEvent) {
        // Both buttons hide for every other bottom view. For the four listed views, they show only
        // when the user is not OnRent; in the OnRent case their visibility is left unchanged.
        if (bottomViewType != MoovHomeBottomViewEvent.PreRent
            && bottomViewType != MoovHomeBottomViewEvent.VehicleCollection
            && bottomViewType != MoovHomeBottomViewEvent.PlaceDetail
            && bottomViewType != MoovHomeBottomViewEvent.VehicleCollectionNoResult
        ) {
            binding.focusUserLocationButton.setGone()
            binding.customerServiceButton.setGone()
        } else if (homeViewModel.getUserRentStatusFlow().value !is MoovUserRentStatusEvent.OnRent) {
            binding.focusUserLocationButton.setVisible()
            binding.customerServiceButton.setVisibleOrGone(homeViewModel.isCustomerServiceVisible())
        }
    }

    private fun hideFilterButton() {
        binding.btnFilter.setGone()
    }

    /**
     * Goes through activityLauncher, so the history screen's result passes through its result
     * checker and deeplink consumer.
     */
    private fun openHistoryScreen() {
        activity?.let {
            val intent = Intent(it, historyCommunicator.communicatorClass)
            activityLauncher.launch(intent)
        }
    }

    /**
     * The featured text is replaced only when non-empty, and the featured icon only when it is a
     * valid URL; otherwise the views keep what the previous vehicle set.
     */
    private fun bindVehicleDetailHeader(model: MoovVehicleDetailUIModel) {
        with(binding.vehicleDetailInclude.vehicleDetailHeader) {
            imgVehicle.loadImageFromUrl(
                imgVehicle.context,
                model.vehicleImage,
                GlideSettings.Builder().crossFade(false).placeholder(null).build()
            )
            textVehicleBrand.text = model.brandAndVehicleModel
            textVehiclePlate.text = model.plate
            textWalking.text = model.walkTime
            textGearType.text = model.gearType
            textFuelLevel.text = model.fuelRange
            tipsOfUseText.text = model.headerButtonText

            homeViewModel.getFeaturedVehicleText().let {
                if (it.isNotNullOrEmpty()) {
                    textFeaturedVehicle.text = it
                }
            }

            model.priceRule?.icon?.let {
                if (it.isNotNullOrEmpty() && it.isValidUrl()) {
                    imgFeaturedVehicle.loadImageFromUrl(
                        imgFeaturedVehicle.context,
                        it,
                        GlideSettings.Builder().crossFade(false).build()
                    )
                }
            }

            tipsOfUseClickableArea.throttledClick(2000L) {
                showTipsOfUse()
            }
        }
    }

    private fun createLocationPermissionPrompt(): GetirPrompt {
        return GetirPrompt(
            0,
            23,
            popup = Popup(
                title = getString(R.string.gm_location_permission_prompt_title),
                description = getString(R.string.gm_location_permission_prompt_message),
                positiveButton = PopupButton(getString(R.string.gm_permission_setting_positive_button)),
                negativeButton = PopupButton(getString(R.string.gm_permission_setting_negative_button))
            ),
            toasts = null
        )
    }

    /**
     * Dismisses only an existing, visible dialog, and only when the view model has not locked
     * dismissal.
     */
    internal fun dismissDialogIfVisible() {
        if (dialogFragment != null && dialogFragment?.isVisible == true && !homeViewModel.isDialogDismissLocked()) {
            dialogFragment?.dismiss()
        }
    }

    /**
     * Slides the timer up by its own height over 200 ms, then hides it and resets its translation.
     * The options area slides in, and so does the warning view if it is shown.
     */
    private fun hideMapOptionsArea() {
        with(binding) {
            preRentTimerView.animate()
                .translationY(preRentTimerView.height.toFloat() * -1)
                .setDuration(200L)
                .withEndAction { showPreRentTimer(this) }
                .start()

            mapOptionsAreaContainer.slideInView()

            // slide the warning view in as well when it is shown
            if (homeViewModel.isWarningViewShown()) {
                warningView.slideInView()
            }
        }
    }

    internal fun createOpenDoorPrompt(): GetirPrompt {
        return GetirPrompt(
            0,
            1,
            2,
            Popup(
                title = getString(R.string.gm_open_door_popup_title),
                description = getString(R.string.gm_open_door_popup_description),
                icon = R.drawable.ic_moov_lock,
                positiveButton = PopupButton(getString(R.string.gm_open_door_popup_positive_button_text)),
                negativeButton = PopupButton(getString(R.string.gm_open_door_popup_negative_button_text))
            ),
            null
        )
    }

    /**
     * Returning true lets the pending draw go ahead while starting the postponed enter transition;
     * any exception while adding the listener is swallowed.
     */
    private fun setupPreDrawListener() {
        try {
            binding.vehicleDetailInclude.vehicleInfoLayout.root.viewTreeObserver.addOnPreDrawListener {
                this@MoovHomeFragment.startPostponedEnterTransition()
                true
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    private fun createCouldNotCloseWarningPrompt(): GetirPrompt {
        val toasts = ArrayList<Toast>()
        toasts.add(
            Toast(
                message = getString(R.string.gm_warning_places_could_not_close),
                iconRes = R.drawable.ic_moov_toast_warning_circle,
                durationMin = 5
            )
        )
        return GetirPrompt(0, 0, popup = null, toasts = toasts)
    }

    /**
     * Slides the view back to zero translation over 200 ms and makes it visible only when the
     * animation ends.
     */
    private fun View.animateShowView() {
        animate()
            .translationY(0f)
            .setDuration(200L)
            .withEndAction {
                setVisible()
            }
            .start()
    }

    // whereToGoLayout is only shown for the vehicle collection view
    private fun updateBottomSheetVisibility(bottomViewType: MoovHomeBottomViewEvent) {
        // With where-to-go turned off in sharedViewModel, the search bar stays hidden whatever the
        // bottom view is.
        if (!sharedViewModel.isWhereToGoEnabled()) {
            binding.whereToGoLayout.hide()
        } else {
            if (bottomViewType == MoovHomeBottomViewEvent.VehicleCollection) {
                binding.whereToGoLayout.show()
            } else {
                binding.whereToGoLayout.hide()
            }
        }
    }

    /**
     * The warning pair's first value is the prompt action and its second is the screen text. The
     * two-button popup goes through homeViewModel, not straight to a dialog, and nothing happens
     * without a warning.
     */
    private fun showMissingInfoPopup() {
        homeViewModel.getMissingInfoWarning()?.let {
            val action = it.first
            it.second.let { missingInfoScreen ->
                val dialogInfo = Popup(
                    title = missingInfoScreen.getTitleValue(),
                    description = missingInfoScreen.getDescriptionValue(),
                    icon = R.drawable.ic_moov_dialog_warning,
                    positiveButton = PopupButton(getString(R.string.gm_home_missing_info_popup_title)),
                    negativeButton = PopupButton(getString(R.string.gm_dialog_negative_button))
                )

                val prompt = GetirPrompt(
                    0,
                    action,
                    popup = dialogInfo,
                    toasts = null
                )
                homeViewModel.showPrompt(prompt)
            }
        }
    }

    /**
     * Collects profile and rent status while the view is at least STARTED. The empty exception
     * handler swallows any failure in this collector.
     */
    private fun registerWhereToWalkthroughFlow() {
        val flow = sharedViewModel.getProfileAndRentStatusFlow()
        val state = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(state) {
                flow.collect { statusPair -> handleWhereToWalkthrough(statusPair) }
            }
        }
    }

    /**
     * Same warning source as the missing-info popup, but with only an OK button.
     */
    private fun showWarningPopupOk() {
        homeViewModel.getMissingInfoWarning()?.let {
            val dialogInfo = Popup(
                title = it.second.getTitleValue(),
                description = it.second.getDescriptionValue(),
                icon = R.drawable.ic_moov_dialog_warning,
                positiveButton = PopupButton(getString(R.string.gm_dialog_buttonOK)),
                negativeButton = null
            )

            val prompt = GetirPrompt(
                0,
                it.first,
                popup = dialogInfo,
                toasts = null
            )
            homeViewModel.showPrompt(prompt)

        }
    }

    internal fun createAgreementApprovedPrompt(): GetirPrompt {
        val toasts = ArrayList<Toast>()
        toasts.add(
            Toast(
                message = getString(R.string.gm_home_agreement_aproved_error_message),
                iconRes = R.drawable.ic_moov_toast_success,
                durationMin = 5
            )
        )
        return GetirPrompt(
            0,
            22,
            popup = null,
            toasts = toasts
        )
    }

    /**
     * Missing label, title or description values become empty strings. A null warning only marks
     * the debt warning as not shown and leaves the warning view's data as it was.
     */
    private fun updateDebtWarning(debtWarning: MoovHomeWarningUIModel?) {
        if (debtWarning != null) {
            homeViewModel.setDebtWarningShown(true)
            binding.warningView.setData(
                WarningView.Data(
                    WarningView.SOURCE.DEBT,
                    debtWarning.getLabelValue() ?: "",
                    debtWarning.getTitleValue() ?: "",
                    debtWarning.getDescriptionValue() ?: "",
                    debtWarning.isGetirDebtValue()
                )
            )
        } else {
            homeViewModel.setDebtWarningShown(false)
        }
    }

    private fun setupComposeForCleaning() {
        with(binding.cleaningComposeView) {
            // DisposeOnViewTreeLifecycleDestroyed ties the composition to the view tree's
            // lifecycle, so it is disposed along with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AtlasTheme(false) {
                    CleaningContent(
                        prompt = getString(R.string.gm_cleaning_prompt_message)
                    )
                }
            }
        }
    }

    private fun showMissingInfoIfNeeded() {
        // Nothing happens when the profile is under review, suspended or blocked. Required missing
        // info opens its screen; any other case opens onboarding from "Map".
        when {
            sharedViewModel.isProfileUnderReview() || sharedViewModel.isProfileSuspended() || sharedViewModel.isProfileBlocked() -> Unit
            sharedViewModel.isMissingInfoRequired() -> {
                homeViewModel.onMissingInfoRequested()
                openMissingInfoActivity(
                    sharedViewModel.getMissingInfo(),
                    sharedViewModel.getStatusBarList()
                )
            }

            else -> openOnboarding("Map")
        }
    }

    private fun setupPlacesListeners() = with(binding) {
        placesButtonGroup.setOnPlacesClickListener { prompt -> showAvailablePlacesClick(prompt) }
        placesButtonGroup.setUIListener { data -> showMapWithData(data) }
        placesButtonGroup.setWarningListener(action = ::showCouldNotClosePlacesWarning)
        btnFilter.setOnClickListener { openFilterScreen(it) }
        focusUserLocationButton.setOnClickListener { onLocationButtonClick(it) }
    }

    /**
     * Returns at once when detached. A new dialog is built on each call with its dismiss callback,
     * and it opens on every restricted-area button click until another call replaces the listener.
     */
    private fun showAreaInfoBottomSheet(uiModel: MoovAreaInfoContentUiModel) {
        val activity = activity ?: return
        val dialog = AreaInfoBottomSheetDialog.newInstance(uiModel)
        dialog.setOnDismissCallback {
            onAreaInfoDismissed()
        }
        binding.btnRestrictedArea.spamProtectedClick {
            dialog.show(activity.supportFragmentManager, AreaInfoBottomSheetDialog.TAG)
        }
    }

    /**
     * Runs the base handling first; only actions 6, 27 and 28 lead to a view-model call.
     */
    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        super.onDismissError(errorAction, dialog)
        when (errorAction) {
            6 -> homeViewModel.onPlateLostItemAction()
            27 -> homeViewModel.refreshRtAfterAgreement()
            28 -> {
                homeViewModel.refreshAfterAgreement()
            }

            else -> {}
        }
    }

    /**
     * Uses the adapter's selected position as a child index of the package list. If no child is at
     * that index, the null view throws on getLocationOnScreen, the catch swallows it and nothing
     * scrolls. Otherwise it scrolls to half the child's screen y; 1200 gives 600.
     */
    internal fun scrollToSelectedPackage() {
        try {
            val selectedIndex = packagesSelectionAdapter?.getSelectedPosition() ?: -1
            if (selectedIndex != -1) {
                val selectedIndexView =
                    binding.vehicleDetailInclude.vehicleInfoLayout.packagesLayout.packagesRecycler.getChildAt(selectedIndex)
                val location = IntArray(2)
                selectedIndexView.getLocationOnScreen(location)
                val y = location[1]
                binding.vehicleDetailInclude.vehicleDetailScrollView.smoothScrollTo(0, y / 2)
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    //region Initialization

    @Inject
    lateinit var moovExceptionHandler: MoovExceptionHandler

    var isMapLoaded = false

    // Communicators

    @Inject
    lateinit var moovCheckoutCommunicator: MoovCheckoutCommunicator

    @Inject
    lateinit var moovDamageCommunicator: MoovDamageCommunicator

    @Inject
    lateinit var moovLoginHelper: MoovLoginHelper

    // Adapters

    // Scroll Listeners

    val binding get() = _binding!!
    //endregion

    //region Setup Methods
    fun hideOverlayViews() {
        // Hides the timer sheet and the filter sheet, then hides each overlay view that is
        // currently visible.
        setBottomSheetVisible(false)
        setFilterSheetVisible(false)

        with(binding) {
            if (bottomSheetPreRent.isVisible) setGone(bottomSheetPreRent)
            if (vehicleCollectionRecyclerView.isVisible) setGone(vehicleCollectionRecyclerView)
            if (placeDetailView.isVisible) setGone(placeDetailView)
            if (opportunityZoneDetailView.isVisible) setGone(opportunityZoneDetailView)
            if (onRentView.isVisible) setGone(onRentView)
        }
    }

    fun resetParkingState() {
        homeViewModel.setParkingModeEnabled(false)
        // Turns parking mode off and clears the "park_place" filter with false and true flags.
        homeViewModel.applyPlaceFilter("park_place", false, true)
    }

    fun loadMarkerBitmaps() {
        // Each generator yields key and bitmap pairs for its marker type. They are flattened into
        // the map helper, so setupMap loads them before the map is initialized.
        listOf(
            MoovMarkerGenerator.Vehicle.Electric.generateBitmaps(requireActivity()),
            MoovMarkerGenerator.Vehicle.Other.generateBitmaps(requireActivity()),
            MoovMarkerGenerator.User.Pin.generateBitmaps(requireActivity()),
            MoovMarkerGenerator.Place.Park.generateBitmaps(requireActivity()),
            MoovMarkerGenerator.Place.GasStation.generateBitmaps(requireActivity()),
            MoovMarkerGenerator.Place.CarWash.generateBitmaps(requireActivity()),
            MoovMarkerGenerator.Place.ChargePoint.generateBitmaps(requireActivity()),
        ).flatten().forEach { mapHelper.addMarkerBitmap(it.first, it.second) }
    }

    /**
     * Creates the helper, loads the bitmaps, then starts the map with this lifecycle and saved
     * state. The cast to MoovMapHelperImpl throws ClassCastException for any other helper type.
     * Listener and watermark settings come last.
     */
    fun setupMap(savedInstanceState: Bundle?) {
        mapHelper = binding.mapView.createMapHelper()

        loadMarkerBitmaps()
        binding.mapView.initMap(lifecycle, savedInstanceState)
        (mapHelper as MoovMapHelperImpl).setMapEventCallback(mapEventCallback)
        mapHelper.setListener(mapHelperListener)
        binding.mapView.hideGoogleWatermark()
    }

    fun setupPlaceGrid() {
        // Three columns for the place grid in the filter sheet.
        binding.filterSheet.placeGrid.placeGridRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3)
    }

    fun setupVehicleCollection() {
        // PagerSnapHelper snaps one item at a time in the horizontal list. The scroll listener
        // added here is removed again in onDestroyView.
        vehicleCollectionRecyclerAdapter =
            MoovHomeVehicleCollectionRecyclerAdapter { position, itemModel ->
                onVehicleCollectionItemClicked(position, itemModel)
            }

        binding.vehicleCollectionRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = vehicleCollectionRecyclerAdapter
            PagerSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(vehicleCollectionRvScrollListener)
        }
    }

    fun setupSearchBar() {
        // The where-to-go screen gets the current location as JSON from Gson, and its result
        // returns through activityLauncher2, which reloads the map style on RESULT_OK. The search
        // event differs when a route is already selected.
        binding.whereToGoLayout.apply {
            setCustomListener(object : WhereToGoSearchBarView.CustomListener {
                override fun onAddressClick() {
                    homeViewModel.setSearchBarEnabled(false)
                    moovNavigator.startWhereToGoActivity(
                        activityLauncher2,
                        Gson().toJson(this@MoovHomeFragment.homeViewModel.getWhereToGoLocation())
                    )
                    if (this@MoovHomeFragment.homeViewModel.hasSelectedRoute())
                        this@MoovHomeFragment.homeViewModel.onRouteSearchClicked()
                    else
                        this@MoovHomeFragment.homeViewModel.onSearchClicked()

                }

                override fun onPassiveAddressDeleteClick() {
                    homeViewModel.onPassiveAddressDeleteClicked()
                }

                override fun onPromptClick() {
                    onHandlePrompt(sharedViewModel.getSearchBarPrompt())
                }
            })
            setPassiveData(sharedViewModel.getPassiveAddress())
        }
    }
    //endregion

    //region Main Methods
    fun updateRouteBanner() {
        // Shows the passive address without its delete control, then animates the banner into
        // place.
        with(binding) {
            this.whereToGoLayout.setPassiveAddressWithoutDelete(sharedViewModel.getPassiveAddress())

            routeBannerView.animateShowView()
        }
    }

    fun setCollectionIndexToCurrentActiveVehicle(position: Int) {
        // waits briefly so the list is laid out before moving to the active vehicle
        lifecycleScope.launch {
            // Waits 250 ms in lifecycleScope, so the wait is cancelled if the fragment is
            // destroyed first.
            delay(250)
            binding.vehicleCollectionRecyclerView.smoothScrollToPosition(position)
        }
    }

    /**
     * Does nothing unless the pre-rent model has a cancel-info popup; the popup is mapped with
     * error code 0 and shown through homeViewModel.
     */
    fun showPreRentCancelInfo() {
        homeViewModel.getPreRentModel()?.rentCancelInfoPopup?.let { preRentCancelInfoPrompt ->
            val prompt = MoovAlertToGetirPromptMapper.mapToGetirErrorActionPrompt(
                0,
                alertUIModel = preRentCancelInfoPrompt
            )
            homeViewModel.showPrompt(prompt)
        }
    }

    fun showRouteBanner(header: MoovRouteSuggestionStickyUIModel) {
        binding.routeBannerView.run {
            setData(
                RouteBannerView.Data(
                    header.title,
                    header.iconUrl,
                    header.items
                )
            )
            setVisible(this)
        }
    }

    /**
     * Moves the options area and warning view back to zero translation and slides the timer view
     * in.
     */
    fun hideMapOverlays() {
        with(binding) {
            mapOptionsAreaContainer.animateShowView()
            warningView.animateShowView()
            preRentTimerView.slideInView()
        }
    }

    /**
     * Moves the view to zero translation over 200 ms and then calls onSlideInEnd with it.
     */
    fun View.slideInView() {
        val animator = animate()
        animator.translationY(0f)
        animator.setDuration(200)
        animator.withEndAction { onSlideInEnd(this) }
        animator.start()
    }

    fun showView(view: View) {
        setVisible(view)
    }

    /**
     * Makes the view visible before reporting the recovery to homeViewModel.
     */
    fun showViewAndRecover(view: View) {
        showView(view)
        homeViewModel.onViewRecovered()
    }

    /**
     * A null warning only marks the missing-info warning as hidden and leaves the warning view's
     * data as it was; missing fields become empty strings.
     */
    fun showMissingInfoWarning(homeWarning: MoovHomeWarningUIModel?) {
        if (homeWarning != null) {
            homeViewModel.setMissingInfoWarningVisible(true)
            with(binding) {
                warningView.setData(
                    WarningView.Data(
                        source = WarningView.SOURCE.MISSING_INFO,
                        action = homeWarning.action.orEmpty(),
                        title = homeWarning.title.orEmpty(),
                        subTitle = homeWarning.description.orEmpty(),
                        isCtaExist = sharedViewModel.isWarningCtaEnabled()
                    )
                )
            }
        } else
            homeViewModel.setMissingInfoWarningVisible(false)
    }

    fun handleRentStartPopup(popupType: RentStartButtonInfoPopupTypes) {
        // The single-button debt case shows the OK-only popup, the debt case shows the two-button
        // missing-info popup, and a started pre-rent shows its cancel info.
        when (popupType) {
            RentStartButtonInfoPopupTypes.SINGLE_BUTTON_DEBT_INFO_POPUP -> showWarningPopupOk()
            RentStartButtonInfoPopupTypes.DEBT_INFO_POPUP -> showMissingInfoPopup()
            RentStartButtonInfoPopupTypes.PRE_RENT_STARTED_INFO_POPUP -> showPreRentCancelInfo()
        }
    }
    //endregion

    //region Binding Methods
    fun getFilterViewModel() = mapFilterViewModel

    fun showFilterButton() = setVisible(binding.btnFilter)
    //endregion

    fun setButtonBackground(@DrawableRes drawable: Int) {
        // Returns without changes when the fragment has no context.
        val context = context ?: return
        binding.btnRestrictedArea.background = ContextCompat.getDrawable(context, drawable)
    }

    fun bindLocationInfo(vehicleDetail: MoovVehicleDetailUIModel) =
        with(binding.vehicleDetailInclude.locationAndPhotosBinding) {
            locationInfoTitle.text = vehicleDetail.locationInfo?.title
            directionsButton.text = vehicleDetail.locationInfo?.description
            locationDetail.text = vehicleDetail.locationInfo?.address
            if (!vehicleDetail.locationImageList.isNullOrEmpty()) {
                vehiclePhotosTitle.setVisible()
                rvPhotos.setVisible()
                vehiclePhotosAdapter.setItems(getHomeViewModel().mapToPhotoItems(vehicleDetail.locationImageList))
                locationContainer.setOnClickListener {
                    onLocationInfoClicked(vehicleDetail, it)
                }
            } else {
                vehiclePhotosAdapter.setItems(getHomeViewModel().mapToPhotoItems(emptyList()))
                vehiclePhotosTitle.setGone()
                rvPhotos.setGone()
            }
        }

    /**
     * The pair's first value is a string resource id and its second the format arguments. For
     * example, (id, [5, 30]) calls getString(id, 5, 30).
     */
    fun setOnRentTimerText(formattedTime: Pair<Number, Collection<Int>>) {
        binding.onRentView.setTimerText(
            getString(
                formattedTime.first.toInt(),
                *formattedTime.second.toTypedArray()
            )
        )
    }

    override fun onDestroyView() {
        // Stops location updates and removes the scroll listener while binding is still set, then
        // drops both sheet behaviors and the binding before calling super; binding throws after
        // this.
        mapHelper.stopLocationUpdates()
        binding.vehicleCollectionRecyclerView.removeOnScrollListener(vehicleCollectionRvScrollListener)
        bottomSheetBehavior = null
        secondaryBottomSheetBehavior = null
        _binding = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwards the low-memory callback to the map view, as embedded map views expect.
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()

        // While a debt warning is up, the open dialog stays through the pause. Vehicle refresh and
        // all three timers stop in every case.
        if (!hasDebtWarning) {
            dialogFragment?.dismiss()
        }

        getHomeViewModel().stopVehicleRefresh()

        getHomeViewModel().also {
            it.stopOnRentTimer()
            it.stopPreRentTimer()
            it.stopReservationTimer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume stores the success text and refreshes user info. An active rental then
        // reloads on-rent and pre-rent data; otherwise the plain home state loads.
        getHomeViewModel().setRentSuccessMessage(getString(R.string.gm_rent_success))
        getSharedViewModel().refreshUserInfo()
        if (getHomeViewModel().hasActiveRental()) {
            getHomeViewModel().fetchUserOnRent()
            getHomeViewModel().fetchPreRentInfo()
        } else {
            getHomeViewModel().loadHomeState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is set up before anything else that uses mapHelper. The restore listener is tied
        // to viewLifecycleOwner, so it is removed when the view is destroyed. Both view models are
        // initialized last.
        setupMap(savedInstanceState)
        requestLocationPermission()
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "KEY_SHOULD_CALL_RESTORE",
            viewLifecycleOwner,
        ) { _, bundle ->
            onRestoreBundleResult(bundle)
        }

        getSharedViewModel().initialize()
        getHomeViewModel().initialize()
    }

    fun createNoPackageFoundPrompt(): GetirPrompt {
        val message = getString(R.string.gm_vehicle_packages_no_package_found)
        val title = getString(R.string.gm_vehicle_packages_no_package_found_title)
        val popupButton = PopupButton(getString(R.string.gm_dialog_buttonOK))
        val popup = Popup(message = message, header = title, button = popupButton)
        // Uses named arguments, so errorCode and errorAction are both 0 here whatever their order
        // in the constructor.
        return GetirPrompt(popup = popup, errorCode = 0, errorAction = 0)
    }

    fun logMainPopupInAppTrigger() {
        val mBraze = Braze.getInstance(requireContext())
        mBraze.logCustomEvent("GetirDrive Main Popup In App Trigger")
    }

    fun refreshHomeScreen() {
        // Uses _binding with ?. so the scroll to the top is skipped when there is no view. Markers
        // are hidden if a vehicle was selected, checked before clearing the selection; page 1 then
        // reloads with the loader shown.
        _binding
            ?.vehicleDetailInclude
            ?.mainScrollView
            ?.also { scrollView ->
                scrollView.getChildAt(0)?.let {
                    scrollView.smoothScrollTo(0, it.top)
                }
            }
        getSharedViewModel().clearSelectedVehicle()
        if (getHomeViewModel().isVehicleSelected()) {
            mapHelper.hideVehicleMarkers()
        }
        getHomeViewModel().getVehicles(page = 1, shouldShowLoader = true)
        getHomeViewModel().clearSelectedVehicle()
        getSharedViewModel().resetVehicleDetail()
        getSharedViewModel().resetVehiclePackages()
        getSharedViewModel().resetPreRentInfo()
        getSharedViewModel().resetOnRentInfo()
        dismissDialogIfVisible()
        //Hide Home options in Map
        if(getHomeViewModel().isVehicleSelected()){
            hideMapOptionsArea()
        }
    }

    fun setPreRentTimerText(formattedTime: Pair<Number, Collection<Int>>){
        // Formats the same resource id and arguments for both the pre-rent view and the timer
        // strip, so both show the same time.
        binding.preRentView.setTimerText(
            getString(
                formattedTime.first.toInt(),
                *formattedTime.second.toTypedArray()
            )
        )
        binding.preRentTimerView.setTimerText(
            getString(
                formattedTime.first.toInt(),
                *formattedTime.second.toTypedArray()
            )
        )
    }

    suspend fun observeAreaInfoIconIsDrawn() {
        // collectLatest never returns while the flow is active, so this suspends until its
        // coroutine is cancelled.
        binding.btnRestrictedArea.observeDrawState().collectLatest {
            getHomeViewModel().setAreaInfoIconDrawn(it)
        }
    }

    fun clearHomeState() = with(getHomeViewModel()) {
        // Resets home state on homeViewModel and also clears the filters in the shared map filter
        // view model.
        resetHomeState()
        getMapFilterViewModel().clearFilters()
    }

    // Passes the map paddings (top, bottom, right, left) to the given callback
    fun getScreenOffset(param: (Int?, Int?, Int?, Int?) -> Unit) {
        // The width comes from the system display metrics; 20% of 1080 px is 216. While a route
        // shows, the third argument is 216 and the fourth 0; otherwise the reverse. Top is 75dp
        // only when the info banner is visible, and the second argument is the collection layout's
        // height.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val twentyPercentOfScreenWidth = (screenWidth * 0.2).toInt()
        val defaultTopPadding = 75.dpToPx()
        val paddingTop = if (getHomeViewModel().isInfoBannerVisible()) defaultTopPadding else 0
        val bottomPadding = with(binding) {
            vehicleCollectionLayout.height
        }
        val paddingRight = if (mapHelper.isRouteShowing()) {
            twentyPercentOfScreenWidth
        } else {
            0
        }
        var paddingBottom = if (mapHelper.isRouteShowing()) {
            0
        } else {
            twentyPercentOfScreenWidth
        }
        param(paddingTop, bottomPadding, paddingRight, paddingBottom)
    }

    suspend fun collectUserOnRentEvents() {
        // Never returns while collecting, so it needs its own coroutine. Loaded data renders the
        // on-rent vehicle, and a failure shows its prompt.
        getHomeViewModel().userOnRentEvent.collect { event ->
            when (event) {
                is MoovUserOnRentEvent.DataLoaded -> renderOnRentVehicle(event.uiModel)
                is MoovUserOnRentEvent.Failure -> onHandlePrompt(event.promptModel)
            }
        }
    }

    suspend fun collectPreRentInfoEvents() {
        // Loaded data fills the pre-rent view along with its optional prompt; a failure goes to
        // the generic error handler.
        getHomeViewModel().preRentInfoEvent.collect { event ->
            when (event) {
                is MoovVehiclePreRentInfoEvent.DataLoaded -> showPreRentData(
                    event.uiModel,
                    event.promptModel
                )

                is MoovVehiclePreRentInfoEvent.Failure -> exceptionHandler.showGenericError(event.throwable)
            }
        }
    }

    private val activityLauncher2:ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK from the where-to-go screen reloads the map style.
            mapHelper.reloadMapStyle()
        }
    }

    internal suspend fun observeTooltipState() {
        // Route suggestion mode dismisses all tooltips and dims the area icon. Emissions where the
        // where-to tooltip is not visible are skipped. A non-zero rent status dismisses them as
        // well. Otherwise up to two tooltips are collected by rank and shown, and the view model
        // is told even when the list is empty.
        homeViewModel.getTooltipsState().collect { state ->
            if (state.isRouteSuggestionEnabled) {
                tooltipOrchestrator.dismiss()
                setButtonBackground(R.drawable.ic_restricted_area_inactive)
                return@collect
            }
            if (!state.isWhereToTooltipVisible()) return@collect

            if (sharedViewModel.getRentStatus() != 0) {
                tooltipOrchestrator.dismiss()
                setButtonBackground(R.drawable.ic_restricted_area_inactive)
                return@collect
            }

            val tooltips = mutableListOf<TooltipOrchestrator.TooltipInfo>()

            // WhereTo Tooltip
            state.whereToTooltipState.let { whereToState ->
                if (whereToState.model != null && whereToState.isEnabled && whereToState.text.isNotEmpty() &&
                    whereToState.interactionState == MoovInteractionState.Active && whereToState.isVisible
                ) {
                    tooltips += TooltipOrchestrator.TooltipInfo(
                        type = MoovTooltipType.WhereTo,
                        message = whereToState.text,
                        anchor = binding.whereToGoLayout,
                        order = whereToState.rank,
                        onHidden = {},
                        onShown = { homeViewModel.handleWhereToTooltipAction(whereToState.model) }
                    )
                }
            }

            // AreaInfo Tooltip
            state.areaInfoTooltipState.let { areaInfoTooltipState ->
                if (areaInfoTooltipState.tooltipModelValue != null && areaInfoTooltipState.isEnabled &&
                    areaInfoTooltipState.messageText.isNotEmpty() && areaInfoTooltipState.isVisible
                ) {
                    tooltips += TooltipOrchestrator.TooltipInfo(
                        type = MoovTooltipType.AreaInfo,
                        message = areaInfoTooltipState.messageText,
                        anchor = binding.btnRestrictedArea,
                        order = areaInfoTooltipState.priorityValue,
                        onHidden = {
                            setButtonBackground(R.drawable.ic_restricted_area_inactive)
                        },
                        onShown = {
                            setButtonBackground(R.drawable.ic_restricted_area_active)
                            homeViewModel.handleAreaInfoTooltipAction(areaInfoTooltipState.tooltipModelValue)
                        },
                    )
                }
            }

            tooltipOrchestrator.show(tooltips)
            homeViewModel.onTooltipsShown()
        }
    }

    internal suspend fun observeWhereToGoLayoutIsDrawn() {
        // Reports every change in the search bar's drawn state as bottom-sheet visibility, and
        // suspends until cancelled.
        binding.whereToGoLayout.observeDrawState().collectLatest { isDrawn ->
            homeViewModel.setBottomSheetVisible(isDrawn)
        }
    }

    private fun bindPriceRuleOpportunity(vehicleDetail: MoovVehicleDetailUIModel) {
        // The opportunity row shows only when the price rule has an id. It starts folded, so the
        // rule detail is always hidden at bind time. The peek update is posted so it runs after
        // these changes, once the row's visibility and heights are current.
        binding.vehicleDetailInclude.opportunityBinding.apply {
            vehicleDetail.priceRule?.id?.let { _ ->
                root.setVisible()
                opportunityTitleTextView.text = vehicleDetail.priceRule?.title
                textOpportunityContent.text = vehicleDetail.priceRule?.tooltip
                textOpportunityRuleDetail.text = vehicleDetail.priceRule?.validPackageSelection
                imgOpportunity.loadImageFromUrl(
                    context = imgOpportunity.context, url = vehicleDetail.priceRule?.icon,
                    settings = GlideSettings.Builder()
                        .setCenterCrop(false)
                        .setPlaceHolderDrawable(R.drawable.ic_opportunity_star).build()
                )
                textOpportunityContent.setGone()
                val isTextVisible =
                    (vehicleDetail.priceRule?.isValidPackageSelectionAvailable == true
                            && textOpportunityContent.isVisible)
                textOpportunityRuleDetail.setVisibleOrGone(isTextVisible)
                extendDetailArrowImageView.setImageResource(R.drawable.ic_moov_arrow_purple_down)
                root.setOnClickListener { view ->
                    onOpportunityToggled(this, vehicleDetail, this@MoovHomeFragment, view)
                }
            } ?: root.setGone()
            root.post {
                updateBottomSheetPeekHeight(
                    this,
                    vehicleDetail,
                    this@MoovHomeFragment
                )
            }
        }
    }

    internal suspend fun observeZoneFlow(
        zoneStatusFlow: StateFlow<Pair<Boolean, ZoneStatusUiEvent>>,
        zoneType: ZoneType
    ) {
        // Emissions are ignored while the sheet is not visible or while the event is Initial. Add
        // clears and redraws this zone type's items; Show hides the zone.
        zoneStatusFlow.collect { (isBottomSheetVisible, event) ->
            if (!isBottomSheetVisible || event is ZoneStatusUiEvent.Initial) return@collect
            when (event) {
                is ZoneStatusUiEvent.Add -> {
                    mapHelper.clearZone(zoneType)
                    mapHelper.showZones(zoneType, event.items, true)
                }

                is ZoneStatusUiEvent.Show -> mapHelper.hideZone(zoneType)
            }
        }
    }

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?,
    ): View {
        // Sets the backing field that binding reads with !!, so binding works from here until
        // onDestroyView clears it; the compose view is set up before the root is returned.
        _binding = FragmentMoovHomeBinding.inflate(inflater, container, false)
        setupComposeView()
        return binding.root
    }

    private fun bindPackagePage(pageInfo: MoovAdvantageousPackagePageUIModel) {
        // This local binding is the vehicle detail include, not the fragment's root binding. A new
        // selection adapter is built on each call, and any earlier one is dropped.
        val binding = this.binding.vehicleDetailInclude
        binding.usageDetailsBinding.apply {
            packageSummaryTitle.text = pageInfo.packageDetailsTitle
            unselectedSummaryWarning.text = pageInfo.packageDetailsDescription
            if (pageInfo.advantageousPackageList?.isEmpty() == true) {
                rvPackageDetail.setGone()
                unselectedSummaryWarning.setVisible()
            }
        }
        packagesSelectionAdapter = MoovVehicleDetailPackagesSelectionAdapter { position, model, originalPriceRuleId, originalPriceRuleName ->
            onPackageSelected(this@MoovHomeFragment, binding, position, model, originalPriceRuleId, originalPriceRuleName)
        }
        binding.packageSelectionBinding.packagesContainer.rvPackages.apply {
            adapter = packagesSelectionAdapter
            packagesSelectionAdapter?.setPackageSelectable(sharedViewModel.isPackageSelectable())
            packagesSelectionAdapter?.submitList(
                homeViewModel.mapAdvantageousPackages(pageInfo.advantageousPackageList)
            )
            sharedViewModel.resetPackageState()
            setVisibleOrGone(sharedViewModel.isPackageListVisible())
        }

        // In package mode, the details come from the first item marked selected; if none is
        // selected, mapPackageDetails gets null.
        if (sharedViewModel.getVehiclePriceType() == MoovHomeSharedViewModel.MoovVehiclePriceType.USAGE_BY_PACKAGE) {
            val packageDetailsList = homeViewModel.mapPackageDetails(
                (packagesSelectionAdapter?.currentList)
                    ?.find { it.isSelected }
                    ?.packageDetails
            )
            sharedViewModel.setPackageDetails(packageDetailsList)
        }
        // Applies zone and credit info and expands a collapsed or settling sheet only while the
        // initial state has not been applied.
        if (!hasAppliedInitialState && homeViewModel.hasInitialState()) {
            sharedViewModel.updateZone(homeViewModel.getZoneInfo())
            sharedViewModel.updateCreditInfo(homeViewModel.getZoneInfo())

            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED ||
                bottomSheetBehavior?.state == BottomSheetBehavior.STATE_SETTLING
            ) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun bindPackageDetails(vehicleDetail: MoovVehicleDetailUIModel) {
        binding.vehicleDetailInclude.usageDetailsBinding.apply {
            packageSummaryTitle.text = vehicleDetail.packageDetailsTitle
            // An empty or null list only hides the detail list and leaves the warning's visibility
            // as it was.
            if (vehicleDetail.packageDetailList.isNullOrEmpty()) {
                rvPackageDetail.setGone()
            } else {
                rvPackageDetail.setVisible()
                unselectedSummaryWarning.setGone()
                sharedViewModel.setPackageDetailList(
                    homeViewModel.mapPackageDetailList(vehicleDetail.packageDetailList)
                )
            }
        }
    }


    val moovCleanCommunicator: MoovCleanCommunicator get() = cleanCommunicator

    fun getHomeViewModel(): MoovHomeViewModel = homeViewModel

    fun getSharedViewModel(): MoovHomeSharedViewModel = sharedViewModel

    fun getMapFilterViewModel(): MapFilterSharedViewModel = mapFilterViewModel

    /**
     * Starts the screen's collectors on the view's lifecycle once the views are set up.
     */
    override fun initObservers() {
        // Each suspend collector never returns, so each runs in its own viewLifecycleOwner
        // coroutine, cancelled when the view is destroyed.
        registerWhereToWalkthroughFlow()
        viewLifecycleOwner.lifecycleScope.launch { observeTooltipState() }
        viewLifecycleOwner.lifecycleScope.launch { observeWhereToGoLayoutIsDrawn() }
        viewLifecycleOwner.lifecycleScope.launch { observeAreaInfoIconIsDrawn() }
        viewLifecycleOwner.lifecycleScope.launch { collectUserOnRentEvents() }
        viewLifecycleOwner.lifecycleScope.launch { collectPreRentInfoEvents() }
    }
}
