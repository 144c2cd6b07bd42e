package com.dorvano.getirmoov.feature.home

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.domain.model.home.MoovAreaInfoContentUiModel
import com.dorvano.getirmoov.domain.model.home.MoovHomePlacesItem
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehiclePreRentUIModel
import com.dorvano.getirmoov.domain.model.rental.MoovUsageTimesUIModel
import com.dorvano.getirmoov.feature.home.view.PreRentView
import com.dorvano.getirmoov.feature.home.wheretogo.bottomsheet.MoovRouteSuggestionInfoBottomSheet
import com.dorvano.getirmoov.feature.main.MoovHomeSharedViewModel
import com.dorvano.getirmoov.util.helper.MoovMapHelper
import com.dorvano.moov.clean.shared.domain.usecase.TimerUseCase
import com.dorvano.moov.core.api.ToastHelper
import com.dorvano.moov.core.api.TooltipOrchestrator
import com.dorvano.moov.core.domain.model.MoovUserRentStatus
import com.dorvano.moov.profile.shared.MoovProfileCommunicator
import com.dorvano.moov.rental.shared.MoovRentalCommunicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovHomeFragment : Hilt_MoovHomeFragment() {

    // region Injected dependencies (communicators & providers)

    @Inject
    lateinit var rentalCommunicator: MoovRentalCommunicator

    @Inject
    lateinit var timerUseCase: TimerUseCase

    @Inject
    lateinit var profileCommunicator: MoovProfileCommunicator

    @Inject
    lateinit var mapHelper: MoovMapHelper

    @Inject
    lateinit var toastHelper: ToastHelper

    @Inject
    lateinit var tooltipOrchestrator: TooltipOrchestrator

    // endregion

    val homeViewModel: MoovHomeViewModel by viewModels()

    val sharedVM: MoovHomeSharedViewModel by activityViewModels()

    // region Launchers

    private val checkoutLauncher2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only this result code marks the user Reserved; any other result leaves the status
        // unchanged.
        if (it.resultCode == 2205) {
            homeViewModel.setUserRentStatus(MoovUserRentStatus.Reserved)
        }
    }

    private val cleanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    private val damageResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    private val documentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var secondaryBottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var routeSuggestionInfoBottomSheet: MoovRouteSuggestionInfoBottomSheet? = null

    // endregion

    fun dismissBottomSheets() {
        // Sheets are found by tag. Missing ones, or ones that aren't a BottomSheetDialogFragment,
        // are skipped.
        val allPackagesSheet =
            childFragmentManager.findFragmentByTag("MoovAllPackagesBottomSheet") as? BottomSheetDialogFragment
        allPackagesSheet?.dismiss()
        val packageFilterSheet =
            childFragmentManager.findFragmentByTag("MoovPackageFilterBottomSheet") as? BottomSheetDialogFragment
        packageFilterSheet?.dismiss()
        val tipsOfUseSheet =
            childFragmentManager.findFragmentByTag("MoovTipsOfUseBottomSheet") as? BottomSheetDialogFragment
        tipsOfUseSheet?.dismiss()
        // The route suggestion sheet is dismissed only while it is visible.
        routeSuggestionInfoBottomSheet?.let { sheet ->
            if (sheet.isVisible) sheet.dismiss()
        }
    }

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
        // Exactly one of the detail list and the unselected warning is visible, depending on
        // whether a package is chosen.
        if (sharedVM.getSelectedPackage() == null) {
            packageDetails.rvPackageDetail.setGone()
            packageDetails.unselectedSummaryWarning.setVisible()
        } else {
            packageDetails.rvPackageDetail.setVisible()
            packageDetails.unselectedSummaryWarning.setGone()
            sharedVM.showSelectedPackageDetails()
        }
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
                    // The listener removes itself on its first callback, so each call of this
                    // method sets the peek height once. Every call still adds a new one-shot
                    // listener.
                    v.removeOnLayoutChangeListener(this)
                    lifecycleScope.launch {
                        // The peek height is the price section's height plus the _47ssp dimension.
                        // For example, a 300 px section and a 94.6 px dimension give 394, because
                        // toInt drops the fraction. The coroutine is tied to the fragment's
                        // lifecycleScope and is cancelled when that lifecycle is destroyed.
                        bottomSheetBehavior?.peekHeight =
                            binding.vehiclePrice.vehiclePriceSection.height.plus(resources.getDimension(R.dimen._47ssp).toInt())
                    }
                }
            }
        )
    }

    fun selectVehicleDetail(vehicleDetail: MoovVehicleDetailUIModel) = with(binding.vehiclePrice.packageSelection) {
        // The start button state is read after the price selection is reset and the default
        // package is applied, so it reflects that fresh selection.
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
        // The package view is selected after the sheet is expanded, so its layout listener
        // measures the expanded sheet's content.
        setPriceByPackageViewSelected()
        packages.packageSelectionItem.selectionIndicator.isSelected = true
        byMinuteSelection.selectionIndicator.isSelected = false
        homeViewModel.trackVehicleDetailViewed()
    }

    /**
     * The base handling runs first. A null or unlisted action gets only that base handling.
     */
    override fun onRetryError(retryAction: Int?, dialogFragment: DialogFragment) {
        super.onRetryError(retryAction, dialogFragment)
        when (retryAction) {
            42 -> {
                showMissingInfoIfNeeded()
                homeViewModel.clearSelectedVehicle()
                sharedVM.setRentActive(false)
                hideFilterButton2()
                // Auto refresh is switched back on before the status and vehicle refreshes are
                // requested.
                homeViewModel.setAutoRefreshEnabled(true)
                homeViewModel.refreshUserStatus()
                homeViewModel.refreshVehicles()
            }

            41, 40, 39 -> homeViewModel.retryLastRequest()
            38 -> {
                // The reservation flag is cleared before the request is retried.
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
                // The last request is retried before app settings are opened.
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

    fun applyUsageTimeFilter(timeFilter: MoovUsageTimesUIModel) = with(binding.vehiclePrice.packageSelection.packages) {
        // Empty text falls back to the default label, while other text is shown in the primary
        // colour. The key is stored in both cases.
        if (timeFilter.text.isEmpty()) {
            vehicleUsageTimeFilterChip.text = homeViewModel.getDefaultUsageTimeFilterText()
        } else {
            vehicleUsageTimeFilterChip.text = buildSpannedString {
                color(requireContext().getPrimaryColor()) { append(timeFilter.text) }
            }
        }
        sharedVM.setUsageTimeFilterKey(timeFilter.key)
    }

    fun launchCleanActivity(isFromButton: Boolean) {
        homeViewModel.trackCleanClicked()
        // Without an attached context, nothing is launched and nothing is reported.
        context?.let { context ->
            cleanLauncher.launch(Intent(context, moovCleanCommunicator.getCleanActivityClass()).apply {
                putExtra(moovCleanCommunicator.getRentIdKey(), homeViewModel.getRentId())
                putExtra(moovCleanCommunicator.getIsFromButtonKey(), isFromButton)
            })
        }
    }

    fun updateRestrictedAreaInfo(uiModel: MoovAreaInfoContentUiModel?) {
        binding.btnRestrictedArea.apply {
            // The button is visible only while a model is present, and every non-null model opens
            // the sheet again.
            isVisible = uiModel != null
            uiModel?.let {
                showAreaInfoBottomSheet(uiModel)
            }
        }
    }

    fun openPreRentActivity2() {
        // When the fragment has no activity, the launch is skipped.
        activity?.let {
            checkoutLauncher2.launch(Intent(it, rentalCommunicator.getRentalClass()).apply {
                putExtra(rentalCommunicator.getRentalAction(), "pre_rent")
            })
        }
    }

    fun selectPlacesFilter(
        placesItem: String,
        isMandatory: Boolean,
        pushSelection: Boolean,
        isUserClickedFilter: Boolean = false
    ) {
        homeViewModel.onPlacesFilterClicked(placesItem)
        homeViewModel.updatePlacesFilter(placesItem, isMandatory, pushSelection)
        if (isUserClickedFilter) {
            // An unrecognised type is tracked as a new park_place item rather than failing.
            val selectedItem = when (placesItem) {
                "car_wash" -> homeViewModel.getPlacesFilterItems().carWashItem
                "park_place" -> homeViewModel.getPlacesFilterItems().parkItem
                "petrol_station" -> homeViewModel.getPlacesFilterItems().gasStationItem
                "charge_point" -> homeViewModel.getPlacesFilterItems().chargePointItem
                else -> MoovHomePlacesItem(itemType = "park_place")
            }
            // Items are read after updatePlacesFilter has run, so the tracked state is the updated
            // one. Anything other than true, including null, is tracked as off.
            homeViewModel.trackPlacesFilter(selectedItem.itemType, if (selectedItem.isSelected == true) "on" else "off")
        }
    }

    fun openAgreementWebView(
        linkHtmlContent: String,
        linkHtmlUrl: String,
    ) {
        // Auto refresh is turned off before leaving for the web view and is not turned back on
        // here.
        homeViewModel.setAutoRefreshEnabled(false)
        startActivity(
            Intent(requireActivity(), webViewCommunicator.getWebViewActivityClass()).apply {
                putExtra(webViewCommunicator.getUrlKey(), linkHtmlUrl)
                putExtra(webViewCommunicator.getHtmlContentKey(), linkHtmlContent)
                putExtra(webViewCommunicator.getTitleKey(), requireContext().getString(R.string.gm_home_agreement_title))
            }
        )
    }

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
        // This must run while attached, because requireContext throws otherwise.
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

    fun handleRentStartButtonClick() {
        // The order of checks matters. A started pre-rent wins over everything, and debt is
        // checked before canStartRent. So a user with debt who cannot start gets a debt popup, not
        // a start attempt.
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

            sharedVM.canStartRent() -> {
                // When canStartRent is true but starting isn't allowed, a popup appears only for a
                // started pre-rent; otherwise the click does nothing.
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

    fun showPreRentData(uiModel: MoovVehiclePreRentUIModel, getirPrompt: GetirPrompt?) = with(binding.preRent) {
        // The map is refreshed or cleared only when no prompt is given. A prompt is handled after
        // the view data is set.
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
        // The places filter is applied as mandatory and pushed, but without tracking, because
        // isUserClickedFilter stays false. It is applied only when the selected rule has a places
        // type.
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

}
