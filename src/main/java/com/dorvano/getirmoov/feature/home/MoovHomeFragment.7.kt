package com.dorvano.getirmoov.feature.home

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.isValidUrl
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.FragmentMoovHomeBinding
import com.dorvano.getirmoov.domain.model.home.MoovAreaInfoContentUiModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailUIModel
import com.dorvano.getirmoov.feature.home.bottomsheet.AreaInfoBottomSheetDialog
import com.dorvano.getirmoov.feature.home.event.MoovHomeBottomViewEvent
import com.dorvano.getirmoov.feature.home.view.WarningView
import com.dorvano.getirmoov.feature.home.wheretogo.bottomsheet.MoovRouteSuggestionInfoBottomSheet
import com.dorvano.getirmoov.feature.main.event.MoovUserRentStatusEvent
import com.dorvano.getirmoov.feature.rental.dialog.MoovActionDialogFragment
import com.dorvano.getirmoov.ui.adapter.home.MoovHomeVehicleCollectionRecyclerAdapter
import com.dorvano.getirmoov.ui.adapter.home.MoovVehicleDetailPackageAdapter
import com.dorvano.getirmoov.ui.adapter.home.MoovVehicleDetailPackagesSelectionAdapter
import com.dorvano.getirmoov.ui.adapter.home.MoovVehiclePhotosAdapter
import com.dorvano.getirmoov.util.helper.MoovMapEventCallback
import com.dorvano.getirmoov.util.helper.MoovMapHelper
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.profile.shared.domain.model.MoovHomeWarningUIModel
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.isNotNullOrEmpty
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
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovHomeFragment : Hilt_MoovHomeFragment() {
    lateinit var binding: FragmentMoovHomeBinding

    @Inject
    lateinit var webViewCommunicator: MoovWebViewCommunicator

    lateinit var actionDialogFragment: MoovActionDialogFragment

    lateinit var photoGalleryDialog: GAPhotoGalleryDialogFragment

    private var vehicleCollectionAdapter: MoovHomeVehicleCollectionRecyclerAdapter? = null
    private var packagesSelectionAdapter: MoovVehicleDetailPackagesSelectionAdapter? = null

    private var hasDebtWarning: Boolean = false

    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    private lateinit var mapHelper: MoovMapHelper

    lateinit var routeSuggestionInfoBottomSheet: MoovRouteSuggestionInfoBottomSheet

    private var isMapReady: Boolean = false
    private var hasAppliedInitialState: Boolean = false

    private val vehicleDetailPackageAdapter = MoovVehicleDetailPackageAdapter()
    private val vehiclePhotosAdapter = MoovVehiclePhotosAdapter()
    private var previousSheetState: Int = 0

    private val mapEventCallback = MoovMapEventCallback(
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

    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResultWithDeeplinks(
        registry = activityResultRegistry,
        resultChecker = {
            it.data?.getResultForOpenLeavePlacePermit()?.consume()?.let {
                // A null islandViewModel counts as not on the island and falls through to
                // checkMissingInfo.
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

    private fun openHistoryScreen() {
        activity?.let {
            val intent = Intent(it, historyCommunicator.getActivityClass())
            activityLauncher.launch(intent)
        }
    }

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

            // Overwritten only when the text is non-empty. Otherwise the previously shown text
            // stays.
            homeViewModel.getFeaturedVehicleText().let {
                if (it.isNotNullOrEmpty()) {
                    textFeaturedVehicle.text = it
                }
            }

            model.priceRule?.icon?.let {
                // An empty or malformed icon URL skips loading, leaving the previous image in
                // place.
                if (it.isNotNullOrEmpty() && it.isValidUrl()) {
                    imgFeaturedVehicle.loadImageFromUrl(
                        imgFeaturedVehicle.context,
                        it,
                        GlideSettings.Builder().crossFade(false).build()
                    )
                }
            }

            // Taps within 2000 ms of the last one are ignored.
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

    private fun dismissDialogIfVisible() {
        // Does nothing while the view model holds the dismiss lock, or when there is no dialog or
        // it is not visible.
        if (dialogFragment != null && dialogFragment?.isVisible == true && !homeViewModel.isDialogDismissLocked()) {
            dialogFragment?.dismiss()
        }
    }

    private fun hideMapOptionsArea() {
        with(binding) {
            // Slides the timer up by its own height over 200 ms, so a 120 px view ends at
            // translationY -120. showPreRentTimer runs only after the slide finishes.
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

    private fun createOpenDoorPrompt(): GetirPrompt {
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

    private fun setupPreDrawListener() {
        try {
            // The listener returns true so the pending draw still happens. It is never removed, so
            // startPostponedEnterTransition is called on every pre-draw pass of this view.
            binding.vehicleDetailInclude.vehicleInfoLayout.root.viewTreeObserver.addOnPreDrawListener {
                this@MoovHomeFragment.startPostponedEnterTransition()
                true
            }
        } catch (e: Exception) {
            // Any failure here, such as binding not being set yet, is swallowed and the listener
            // is simply not added.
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
        // A toast-only prompt: no popup, with one warning toast lasting 5.
        return GetirPrompt(0, 0, popup = null, toasts = toasts)
    }

    private fun View.animateShowView() {
        animate()
            .translationY(0f)
            .setDuration(200L)
            .withEndAction {
                // Visibility changes only at the end of the 200 ms slide back to translationY 0.
                setVisible()
            }
            .start()
    }

    // whereToGoLayout is only shown for the vehicle collection view
    private fun updateBottomSheetVisibility(bottomViewType: MoovHomeBottomViewEvent) {
        // When where-to-go is disabled, it stays hidden regardless of the bottom view type.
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

    private fun showMissingInfoPopup() {
        homeViewModel.getMissingInfoWarning()?.let {
            // The first value becomes the prompt's action, and the second supplies the popup
            // texts.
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

    private fun registerWhereToWalkthroughFlow() {
        val flow = sharedViewModel.getProfileAndRentStatusFlow()
        val state = Lifecycle.State.STARTED
        // The empty CoroutineExceptionHandler drops any failure from collecting the flow without a
        // trace. repeatOnLifecycle stops collecting when the view drops below STARTED and restarts
        // it on return, and viewLifecycleOwner ties the whole job to this view rather than to the
        // fragment.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(state) {
                flow.collect { statusPair -> handleWhereToWalkthrough(statusPair) }
            }
        }
    }

    private fun showWarningPopupOk() {
        homeViewModel.getMissingInfoWarning()?.let {
            // A single OK button, with no negative button, unlike showMissingInfoPopup.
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

    private fun createAgreementApprovedPrompt(): GetirPrompt {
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

    private fun updateDebtWarning(debtWarning: MoovHomeWarningUIModel?) {
        // The shown flag is true only while a warning model exists. Null texts are shown as empty
        // strings.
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
            // The composition is disposed when the view tree's lifecycle is destroyed, so a
            // recreated fragment view composes afresh.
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
        when {
            // A profile that is under review, suspended or blocked gets nothing, even if missing
            // info is also required.
            sharedViewModel.isProfileUnderReview() || sharedViewModel.isProfileSuspended() || sharedViewModel.isProfileBlocked() -> Unit
            sharedViewModel.isMissingInfoRequired() -> {
                // Notified before the missing-info screen is opened.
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

    private fun showAreaInfoBottomSheet(uiModel: MoovAreaInfoContentUiModel) {
        // Without an activity, the button is left without a handler.
        val activity = activity ?: return
        val dialog = AreaInfoBottomSheetDialog.newInstance(uiModel)
        dialog.setOnDismissCallback {
            onAreaInfoDismissed()
        }
        // The sheet is not shown here. It appears only when btnRestrictedArea is tapped, and each
        // tap reuses this same dialog instance.
        binding.btnRestrictedArea.spamProtectedClick {
            dialog.show(activity.supportFragmentManager, AreaInfoBottomSheetDialog.TAG)
        }
    }

    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        // super runs first. Only codes 6, 27 and 28 trigger a follow-up; null and every other code
        // do nothing more.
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

    private fun scrollToSelectedPackage() {
        try {
            // -1 stands for no adapter or no selection, and skips the scroll.
            val selectedIndex = packagesSelectionAdapter?.getSelectedPosition() ?: -1
            if (selectedIndex != -1) {
                val selectedIndexView =
                    binding.vehicleDetailInclude.vehicleInfoLayout.packagesLayout.packagesRecycler.getChildAt(selectedIndex)
                val location = IntArray(2)
                selectedIndexView.getLocationOnScreen(location)
                // Half the on-screen y is used. For example, a child at y = 900 gives 450.
                val y = location[1]
                binding.vehicleDetailInclude.vehicleDetailScrollView.V(0, y / 2)
            }
        } catch (e: Exception) {
            // An index with no attached child makes getChildAt return null, and the resulting
            // exception ends up here, leaving the scroll unchanged.
            e.ignoreException()
        }
    }
}
