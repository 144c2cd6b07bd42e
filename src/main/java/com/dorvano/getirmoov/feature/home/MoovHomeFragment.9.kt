package com.dorvano.getirmoov.feature.home

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.braze.Braze
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.common.MoovNavigator
import com.dorvano.getirmoov.databinding.FragmentMoovHomeBinding
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailUIModel
import com.dorvano.getirmoov.feature.home.event.MoovUserOnRentEvent
import com.dorvano.getirmoov.feature.home.event.MoovVehiclePreRentInfoEvent
import com.dorvano.getirmoov.feature.rental.dialog.MoovActionDialogFragment
import com.dorvano.getirmoov.ui.adapter.home.MoovVehicleDetailPackageAdapter
import com.dorvano.getirmoov.ui.adapter.home.MoovVehiclePhotosAdapter
import com.dorvano.getirmoov.util.helper.MoovMapHelper
import com.dorvano.moov.checkout.shared.MoovCheckoutCommunicator
import com.dorvano.moov.clean.shared.domain.usecase.TimerUseCase
import com.dorvano.moov.common.MoovLoginHelper
import com.dorvano.moov.core.api.ToastHelper
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.ext.observeDrawState
import com.dorvano.moov.damage.shared.MoovDamageCommunicator
import com.dorvano.moov.onboarding.shared.OnboardingCommunicator
import com.dorvano.moov.profile.shared.MoovProfileCommunicator
import com.dorvano.moov.rental.shared.MoovRentalCommunicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class MoovHomeFragment : BaseFragment() {

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var secondaryBottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var actionDialogFragment: MoovActionDialogFragment? = null
    private var hasDebtWarning = false


    private var _binding: FragmentMoovHomeBinding? = null

    fun setButtonBackground(@DrawableRes drawable: Int) {
        // This does nothing when the fragment is not attached.
        val context = context ?: return
        binding.btnRestrictedArea.background = ContextCompat.getDrawable(context, drawable)
    }

    private lateinit var vehicleDetailPackageAdapter: MoovVehicleDetailPackageAdapter
    private lateinit var vehiclePhotosAdapter: MoovVehiclePhotosAdapter

    private lateinit var vehicleCollectionRvScrollListener: RecyclerView.OnScrollListener

    @Inject
    lateinit var loginHelper: MoovLoginHelper

    @Inject
    lateinit var moovNavigator: MoovNavigator

    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    @Inject
    lateinit var damageCommunicator: MoovDamageCommunicator

    @Inject
    lateinit var onboardingCommunicator: OnboardingCommunicator

    @Inject
    lateinit var toastHelper: ToastHelper

    @Inject
    lateinit var checkoutCommunicator: MoovCheckoutCommunicator

    @Inject
    lateinit var profileCommunicator: MoovProfileCommunicator

    @Inject
    lateinit var rentalCommunicator: MoovRentalCommunicator

    @Inject
    lateinit var timerUseCase: TimerUseCase

    lateinit var mapHelper: MoovMapHelper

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
                // This clears photos left from a previously bound vehicle.
                vehiclePhotosAdapter.setItems(getHomeViewModel().mapToPhotoItems(emptyList()))
                vehiclePhotosTitle.setGone()
                rvPhotos.setGone()
            }
        }

    /**
     * first is a string resource id and second its format args. For example, (id, [5, 30]) calls
     * getString(id, 5, 30).
     */
    fun setOnRentTimerText(formattedTime: Pair<Number, Collection<Int>>) {
        binding.onRentView.setTimerText(
            getString(
                formattedTime.first.toInt(),
                *formattedTime.second.toTypedArray()
            )
        )
    }

    /**
     * The scroll listener is removed through binding, so this runs before _binding is cleared;
     * location updates stop first so nothing posts to the map after the view goes.
     */
    override fun onDestroyView() {
        mapHelper.stopLocationUpdates()
        binding.vehicleCollectionRecyclerView.removeOnScrollListener(vehicleCollectionRvScrollListener)
        bottomSheetBehavior = null
        secondaryBottomSheetBehavior = null
        _binding = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // MapView needs this callback forwarded by its host.
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()

        // A debt warning dialog stays open across pause; any other dialog is dismissed.
        if (!hasDebtWarning) {
            dialogFragment?.dismiss()
        }

        // Refresh and all three timers stop here; onResume fetches state again instead of resuming
        // them.
        getHomeViewModel().stopVehicleRefresh()

        getHomeViewModel().also {
            it.stopOnRentTimer()
            it.stopPreRentTimer()
            it.stopReservationTimer()
        }
    }

    override fun onResume() {
        super.onResume()
        // The message is resolved on every resume so it follows the current locale.
        getHomeViewModel().setRentSuccessMessage(getString(R.string.gm_rent_success))
        getSharedViewModel().refreshUserInfo()
        // With an active rental, only on-rent and pre-rent data are fetched; otherwise the home
        // state is loaded.
        if (getHomeViewModel().hasActiveRental()) {
            getHomeViewModel().fetchUserOnRent()
            getHomeViewModel().fetchPreRentInfo()
        } else {
            getHomeViewModel().loadHomeState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMap(savedInstanceState)
        requestLocationPermission()
        // This registers on the activity's fragment manager so results set from outside this
        // fragment arrive. It is tied to viewLifecycleOwner, so it is dropped with the view and
        // re-registered on each onViewCreated.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "KEY_SHOULD_CALL_RESTORE",
            viewLifecycleOwner,
        ) { _, bundle ->
            onRestoreBundleResult(bundle)
        }

        // The view models are initialized after the result listener exists.
        getSharedViewModel().initialize()
        getHomeViewModel().initialize()
    }

    fun createNoPackageFoundPrompt(): GetirPrompt {
        val message = getString(R.string.gm_vehicle_packages_no_package_found)
        val title = getString(R.string.gm_vehicle_packages_no_package_found_title)
        val popupButton = PopupButton(getString(R.string.gm_dialog_buttonOK))
        val popup = Popup(message = message, header = title, button = popupButton)
        return GetirPrompt(popup = popup, errorCode = 0, errorAction = 0)
    }

    fun logMainPopupInAppTrigger() {
        val mBraze = Braze.getInstance(requireContext())
        // Braze matches custom events by this exact name.
        mBraze.logCustomEvent("GetirDrive Main Popup In App Trigger")
    }

    fun refreshHomeScreen() {
        // _binding is null-safe here so the scroll reset is skipped once the view is destroyed.
        _binding
            ?.vehicleDetailInclude
            ?.mainScrollView
            ?.also { scrollView ->
                scrollView.getChildAt(0)?.let {
                    scrollView.smoothScrollTo(0, it.top)
                }
            }
        getSharedViewModel().clearSelectedVehicle()
        // This is checked before the home view model clears the selection below.
        if (getHomeViewModel().isVehicleSelected()) {
            mapHelper.hideVehicleMarkers()
        }
        // Paging restarts from the first page.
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
        // The same formatted text goes to both pre-rent views.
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
        binding.btnRestrictedArea.observeDrawState().collectLatest {
            getHomeViewModel().setAreaInfoIconDrawn(it)
        }
    }

    fun clearHomeState() = with(getHomeViewModel()) {
        resetHomeState()
        // Map filters are cleared along with the home state.
        getMapFilterViewModel().clearFilters()
    }

    // Passes the map paddings (top, bottom, right, left) to the given callback
    fun getScreenOffset(param: (Int?, Int?, Int?, Int?) -> Unit) {
        // These are whole-display metrics, not the window size. With a 1080 px width,
        // twentyPercentOfScreenWidth is 216.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val twentyPercentOfScreenWidth = (screenWidth * 0.2).toInt()
        val defaultTopPadding = 75.dpToPx()
        // The 75 dp top inset applies only while the info banner is shown.
        val paddingTop = if (getHomeViewModel().isInfoBannerVisible()) defaultTopPadding else 0
        val bottomPadding = with(binding) {
            // This is 0 if the layout has not been measured yet.
            vehicleCollectionLayout.height
        }
        // Right and fourth insets swap: with a route, right is 216 px (at 1080 px width) and
        // fourth is 0; without a route, right is 0 and fourth is 216.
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
        getHomeViewModel().userOnRentEvent.collect { event ->
            when (event) {
                is MoovUserOnRentEvent.DataLoaded -> renderOnRentVehicle(event.uiModel)
                is MoovUserOnRentEvent.Failure -> onHandlePrompt(event.promptModel)
            }
        }
    }

    suspend fun collectPreRentInfoEvents() {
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
}
