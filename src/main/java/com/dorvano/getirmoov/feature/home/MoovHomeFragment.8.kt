package com.dorvano.getirmoov.feature.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirmoov.databinding.FragmentMoovHomeBinding
import com.dorvano.getirmoov.domain.mapper.MoovAlertToGetirPromptMapper
import com.dorvano.getirmoov.domain.model.map.MoovMarkerGenerator
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionStickyUIModel
import com.dorvano.getirmoov.feature.home.MoovHomeViewModel.RentStartButtonInfoPopupTypes
import com.dorvano.getirmoov.feature.home.view.RouteBannerView
import com.dorvano.getirmoov.feature.home.view.WarningView
import com.dorvano.getirmoov.feature.home.wheretogo.view.WhereToGoSearchBarView
import com.dorvano.getirmoov.maps.MoovMapHelperImpl
import com.dorvano.getirmoov.ui.adapter.home.MoovHomeVehicleCollectionRecyclerAdapter
import com.dorvano.getirmoov.util.helper.MoovMapEventCallback
import com.dorvano.getirmoov.util.helper.MoovMapHelper
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import com.dorvano.moov.checkout.shared.MoovCheckoutCommunicator
import com.dorvano.moov.clean.shared.MoovCleanCommunicator
import com.dorvano.moov.common.MoovLoginHelper
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.damage.shared.MoovDamageCommunicator
import com.dorvano.moov.history.shared.MoovHistoryCommunicator
import com.dorvano.moov.profile.shared.domain.model.MoovHomeWarningUIModel
import com.google.gson.Gson
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.view.photogallery.GAPhotoGalleryDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint
class MoovHomeFragment : Hilt_MoovHomeFragment() {

    //region Initialization
    private val homeViewModel: MoovHomeViewModel by viewModels()
    /**
     * Scoped to the activity, so every fragment in the same activity shares one filter state. It
     * is resolved only when getFilterViewModel reads value.
     */
    private val mapFilterViewModel: Lazy<MapFilterSharedViewModel> = activityViewModels()

    private lateinit var mapEventCallback: MoovMapEventCallback
    private lateinit var mapHelperListener: MoovMapHelper.MoovMapHelperListener

    lateinit var locationPermissionLauncher: ActivityResultLauncher<Array<String>>
    lateinit var checkoutLauncher: ActivityResultLauncher<Intent>
    lateinit var cleanLauncher: ActivityResultLauncher<Intent>
    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    lateinit var activityLauncher2: ActivityResultLauncher<Intent>

    @Inject
    lateinit var alertDialogHelper: AlertDialogHelper

    @Inject
    lateinit var moovExceptionHandler: MoovExceptionHandler

    private lateinit var mapHelper: MoovMapHelper

    var isMapLoaded = false
    var photoGalleryDialog: GAPhotoGalleryDialogFragment? = null

    // Communicators
    @Inject
    lateinit var cleanCommunicator: MoovCleanCommunicator

    @Inject
    lateinit var moovCheckoutCommunicator: MoovCheckoutCommunicator

    @Inject
    lateinit var campaignCommunicator: MoovCampaignCommunicator

    @Inject
    lateinit var moovDamageCommunicator: MoovDamageCommunicator

    @Inject
    lateinit var historyCommunicator: MoovHistoryCommunicator

    @Inject
    lateinit var moovLoginHelper: MoovLoginHelper

    // Adapters
    private lateinit var vehicleCollectionRecyclerAdapter: MoovHomeVehicleCollectionRecyclerAdapter

    // Scroll Listeners
    lateinit var vehicleCollectionRvScrollListener: RecyclerView.OnScrollListener

    private var _binding: FragmentMoovHomeBinding? = null
    /**
     * The non-null assertion throws whenever _binding is null, so binding may only be read while
     * _binding holds a view binding.
     */
    private val binding get() = _binding!!
    //endregion

    //region Setup Methods
    fun hideOverlayViews() {
        setBottomSheetVisible(false)
        setFilterSheetVisible(false)

        with(binding) {
            // Only views that are currently visible are hidden, which avoids redundant setGone
            // calls.
            if (bottomSheetPreRent.isVisible) setGone(bottomSheetPreRent)
            if (vehicleCollectionRecyclerView.isVisible) setGone(vehicleCollectionRecyclerView)
            if (placeDetailView.isVisible) setGone(placeDetailView)
            if (opportunityZoneDetailView.isVisible) setGone(opportunityZoneDetailView)
            if (onRentView.isVisible) setGone(onRentView)
        }
    }

    fun resetParkingState() {
        homeViewModel.setParkingModeEnabled(false)
        // Parking mode and the park_place place filter are reset together.
        homeViewModel.applyPlaceFilter("park_place", false, true)
    }

    fun loadMarkerBitmaps() {
        // Each generator yields a list of pairs. Flattening registers every pair with mapHelper.
        // requireActivity throws if the fragment is not attached.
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

    fun setupMap(savedInstanceState: Bundle?) {
        // mapHelper must be assigned first: loadMarkerBitmaps calls mapHelper.addMarkerBitmap, and
        // reading the lateinit property earlier throws UninitializedPropertyAccessException.
        mapHelper = binding.mapView.createMapHelper()

        loadMarkerBitmaps()
        // Tied to the fragment lifecycle and given the saved state so the map can restore itself.
        binding.mapView.initMap(lifecycle, savedInstanceState)
        (mapHelper as MoovMapHelperImpl).setMapEventCallback(mapEventCallback)
        mapHelper.setListener(mapHelperListener)
        binding.mapView.hideGoogleWatermark()
    }

    fun setupPlaceGrid() {
        // Places are laid out in three columns.
        binding.filterSheet.placeGrid.placeGridRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3)
    }

    fun setupVehicleCollection() {
        vehicleCollectionRecyclerAdapter =
            MoovHomeVehicleCollectionRecyclerAdapter { position, itemModel ->
                onVehicleCollectionItemClicked(position, itemModel)
            }

        binding.vehicleCollectionRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = vehicleCollectionRecyclerAdapter
            PagerSnapHelper().attachToRecyclerView(this)
            // vehicleCollectionRvScrollListener is lateinit and must be assigned before this runs.
            // PagerSnapHelper makes each fling settle on a single vehicle card.
            addOnScrollListener(vehicleCollectionRvScrollListener)
        }
    }

    fun setupSearchBar() {
        binding.whereToGoLayout.apply {
            setCustomListener(object : WhereToGoSearchBarView.CustomListener {
                override fun onAddressClick() {
                    homeViewModel.setSearchBarEnabled(false)
                    // The search bar is disabled before the search screen opens. The where-to-go
                    // location travels as a JSON string, and the result returns through
                    // activityLauncher2.
                    moovNavigator.startWhereToGoActivity(
                        activityLauncher2,
                        Gson().toJson(this@MoovHomeFragment.homeViewModel.getWhereToGoLocation())
                    )
                    // With a selected route, the click counts as a route search; otherwise it
                    // counts as a plain search.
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
            // The passive address is shown as soon as the search bar is set up.
            setPassiveData(sharedViewModel.getPassiveAddress())
        }
    }
    //endregion

    //region Main Methods
    fun updateRouteBanner() {
        with(binding) {
            // The passive address is set without its delete action before the banner animates in.
            this.whereToGoLayout.setPassiveAddressWithoutDelete(sharedViewModel.getPassiveAddress())

            routeBannerView.animateShowView()
        }
    }

    fun setCollectionIndexToCurrentActiveVehicle(position: Int) {
        // waits briefly so the list is laid out before moving to the active vehicle
        lifecycleScope.r {
            delay(250)
            binding.vehicleCollectionRecyclerView.N1(position)
        }
    }

    fun showPreRentCancelInfo() {
        // Nothing is shown when there is no pre-rent model or it carries no cancel info popup.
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

    fun hideMapOverlays() {
        with(binding) {
            mapOptionsAreaContainer.animateShowView()
            warningView.animateShowView()
            preRentTimerView.slideInView()
        }
    }

    /**
     * Slides the view back to its resting position over 200 ms, then hands it to onSlideInEnd.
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
     * The view model is told about the recovery only after the view is visible again.
     */
    fun showViewAndRecover(view: View) {
        showView(view)
        homeViewModel.onViewRecovered()
    }

    /**
     * A null warning only clears the visibility flag. Missing action, title or description fields
     * are shown as empty strings instead of failing.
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
        // Every popup type maps to exactly one dialog, so a new type needs its own branch here.
        when (popupType) {
            RentStartButtonInfoPopupTypes.SINGLE_BUTTON_DEBT_INFO_POPUP -> showWarningPopupOk()
            RentStartButtonInfoPopupTypes.DEBT_INFO_POPUP -> showMissingInfoPopup()
            RentStartButtonInfoPopupTypes.PRE_RENT_STARTED_INFO_POPUP -> showPreRentCancelInfo()
        }
    }
    //endregion

    //region Binding Methods
    fun getFilterViewModel() = mapFilterViewModel.value

    fun showFilterButton() = setVisible(binding.btnFilter)
    //endregion

}
