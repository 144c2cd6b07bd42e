package com.dorvano.getirmoov.feature.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.ToastHelper
import com.dorvano.moov.damage.shared.MoovDamageCommunicator
import com.dorvano.moov.onboarding.shared.OnboardingCommunicator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovHomeFragment : BaseFragment<MoovHomeViewModel, FragmentHomeBinding>() {
    lateinit var alertDialogHelper: AlertDialogHelper
    lateinit var damageCommunicator: MoovDamageCommunicator
    lateinit var onboardingCommunicator: OnboardingCommunicator
    lateinit var toastHelper: ToastHelper

    override fun initVMObservers() {
        // Bound directly rather than inside a lifecycle block, so it happens once per call
        // regardless of the current state.
        sharedViewModel.bindUserRentStatus(viewModel.userRentStatusEvent)

        // launchWhenStarted suspends collection below STARTED instead of cancelling it, so the
        // flow stays subscribed while the fragment is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.logoutEvent.collect { handleLogoutEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            sharedViewModel.homeSharedEvent.collect { handleSharedEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.mainLoadingEvent.collect { handleMainLoadingEvent(it) }
        }

        // Each time the fragment reaches STARTED the block runs again and reassigns the listeners;
        // they are not removed when it stops, so they stay attached between starts.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.iconLl.setOnClickListener {
                    viewModel.onStartRideClick()
                }

                binding.btDMechReportDamage.setOnClickListener {
                    viewModel.onEndRideClick()
                }

                // Refresh requests pass through throttleFirst before reaching refreshVehicles.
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
                    // Only an exact 100f counts as a finished swipe; any other progress, including
                    // values just under 100, goes to the else branch.
                    override fun onProgressChanged(active: Boolean, progress: Float) =
                        when (progress) {
                            100f -> when (active) {
                                true -> viewModel.startProfileConfigAnim()
                                false -> viewModel.resetProfileConfigBtn()
                            }
                            else -> when (active) {
                                // A released swipe only reports completion when the rent status is
                                // completed; otherwise the button is reset.
                                true -> if (!viewModel.userRentStatusEvent.isCompleted()) viewModel.resetProfileConfigBtn() else viewModel.onProfileCompleted(true)
                                // When inactive below 100, the button's look follows the rent
                                // status: active state while incomplete, succeeded once completed.
                                false -> when (viewModel.userRentStatusEvent.isCompleted().not()) {
                                    true -> binding.profileagyswipebutton.setActiveState()
                                    else -> binding.profileagyswipebutton.setSucceed(true)
                                }
                            }
                        }
                }
                val onSwipeTickStateListener = object : OnSwipeTickStateListener {
                    // Any turtle state, including null, removes the animation.
                    override fun onSwipeToTurtle(turtleState: TurtleState?) =
                        binding.profileagyswipebutton.removeAnim()
                }

                binding.profileagyswipebutton.assignListeners(
                    onSwipeProgressChangeListener,
                    onSwipeTickStateListener
                )
                binding.ivStatus.setOnClickListener {
                    // Tapping the status icon continues registration only while the rent status is
                    // not completed.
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
                    // Partial swipe progress is ignored; only a full unlock reaches the view
                    // model.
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
                viewModel.directionLiveData
                    .resultWith { direction ->
                        if (!direction.isNullOrEmpty()) {
                            // The builder is anchored on the first point of the first route, so a
                            // non-empty list whose first route has no points throws
                            // NoSuchElementException here.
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
                                // Every route in the list is drawn, not only the first one used to
                                // anchor the builder.
                                direction.forEach {
                                    showPolyline(it)
                                }
                            })
                        } else {
                            // A null or empty direction list clears every drawn route instead of
                            // leaving a stale one on the map.
                            binding.map.removePolylines()
                        }
                    }
            }
        }

        lifecycleScope.launch {
            // With the fragment lifecycle this block starts once on reaching CREATED and is only
            // cancelled on destroy, so onHomeCreated runs once per initVMObservers call.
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

        // Collected from CREATED so agreement events are handled even when the fragment is not
        // started.
        collectWithLifecycle(viewModel.userAgreementEvent, Lifecycle.State.CREATED) {
            handleUserAgreementEvent(it)
        }

        // These listeners follow the view lifecycle rather than the fragment's, and are set from
        // CREATED, so the panel buttons respond even while the fragment is stopped.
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

        // Collected from CREATED, unlike the neighbouring shared events, so it is handled while
        // stopped.
        collectWithLifecycle(sharedViewModel.packagesGetirPromptEvent, Lifecycle.State.CREATED) {
            handleRentProfileStatusEvent(it)
        }

        collectWithLifecycle(viewModel.profileAllStatusVisible, Lifecycle.State.STARTED) {
            binding.ivStatus.bindProfileAllStatus(it, ::handleSecondaryStatusIconVisibility)
        }

        // Help navigation only runs while resumed; emissions arriving earlier wait until the
        // fragment resumes.
        lifecycleScope.launchWhenResumed {
            sharedViewModel.helpNavigationEvent.collect {
                findNavController().navigate(R.id.helpFragment)
            }
        }

        collectWithLifecycle(sharedViewModel.vehiclePackageDetailItems, Lifecycle.State.STARTED) {
            // The emitted value is unused; each emission only triggers rereading the current
            // address, and a null address leaves the text empty.
            binding.myAddressTxt.text = viewModel.getCurrentAddress()?.getAddressDisplay()
        }

        // Distance and route updates are collected from CREATED, so they keep arriving while the
        // fragment is stopped.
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
                // Both agreement buttons lead to the same sign action.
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
}
