package com.dorvano.getirmoov.feature.home

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.dpToPx
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.FragmentMoovHomeBinding
import com.dorvano.getirmoov.databinding.LayoutMoovOpportunityBinding
import com.dorvano.getirmoov.domain.entities.User
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCollectionItemUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailUIModel
import com.dorvano.getirmoov.feature.home.bottomsheet.AreaInfoBottomSheetDialog
import com.dorvano.getirmoov.feature.home.bottomsheet.MoovTipsOfUsageBottomSheetDialog
import com.dorvano.getirmoov.feature.home.wheretogo.bottomsheet.MoovRouteSuggestionInfoBottomSheet
import com.dorvano.getirmoov.feature.main.MoovHomeSharedViewModel
import com.dorvano.getirmoov.feature.rental.dialog.MoovActionDialogFragment
import com.dorvano.getirmoov.ui.adapter.home.MoovHomeVehicleCollectionRecyclerAdapter
import com.dorvano.getirmoov.ui.adapter.home.MoovVehicleDetailPackageAdapter
import com.dorvano.getirmoov.ui.adapter.home.MoovVehicleDetailPackagesSelectionAdapter
import com.dorvano.getirmoov.ui.adapter.home.MoovVehiclePhotosAdapter
import com.dorvano.getirmoov.util.helper.MoovCoreHelper
import com.dorvano.getirmoov.util.helper.MoovMapEventCallback
import com.dorvano.getirmoov.util.helper.MoovMapHelper
import com.dorvano.moov.common.ButtonClickEvent
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.MoovUserRentStatus
import com.dorvano.moov.core.domain.model.mapToDialogError
import com.dorvano.moov.profile.shared.MoovProfileCommunicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.view.photogallery.GAPhotoGalleryDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoovHomeFragment : Hilt_MoovHomeFragment()
{
    //region properties
    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler
    @Inject
    lateinit var profileCommunicator: MoovProfileCommunicator
    private var _binding: FragmentMoovHomeBinding? = null
    private lateinit var mapHelper: MoovMapHelper
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var actionDialogFragment: MoovActionDialogFragment? = null
    private var photoGalleryDialog: GAPhotoGalleryDialogFragment? = null
    private lateinit var vehicleCollectionAdapter: MoovHomeVehicleCollectionRecyclerAdapter
    private var packagesSelectionAdapter: MoovVehicleDetailPackagesSelectionAdapter? = null
    private var routeSuggestionInfoBottomSheet: MoovRouteSuggestionInfoBottomSheet? = null
    private var hasDebtWarning: Boolean = false
    /**
     * viewModels() scopes this view model to this fragment, not to its activity.
     */
    private val sharedViewModel by viewModels<MoovHomeSharedViewModel> ()
    private val vehicleDetailPackageAdapter = MoovVehicleDetailPackageAdapter()
    private val vehiclePhotosAdapter = MoovVehiclePhotosAdapter()
    private val mapEventCallback = MoovMapEventCallback()
    private var isMapReady = false
    private var hasAppliedInitialState = false
    private var isMapLoaded = false
    //endregion
    private val checkoutLauncher2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleCheckoutResult(this, result)
    }

    /**
     * Launchers are registered while the fragment is constructed. Registering after the fragment
     * reaches CREATED throws IllegalStateException.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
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
     * The "package:<name>" URI opens this app's own details page in system settings.
     */
    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            data = uri
            appSettingsLauncher.launch(this)
        }
    }

    /**
     * A null prompt or popupValue shows nothing. Both buttons go to handleDialogAction, and the
     * action value tells them apart.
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
     * Callbacks live in the companion and take the fragment as a parameter. Kotlin lets them reach
     * its private members this way.
     */
    companion object {
        @JvmStatic
        fun newInstance(): MoovHomeFragment = MoovHomeFragment()

        /**
         * Only RESULT_OK is handled. The alert model is null when there are no extras or no parcel
         * under the alert key, and it is still passed on before the map is refreshed.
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
         * The result code is not checked. Location is re-checked whenever the user comes back from
         * the settings screen.
         */
        private fun onLocationSettingsResult(it: ActivityResult, homeFragment: MoovHomeFragment) {
            homeFragment.homeViewModel.checkLocationFunctionality()
        }

        /**
         * Route suggestion and rented-vehicle handling depend on the result code, but
         * onCheckoutResult runs for every code. Its return and uuid strings are null when the
         * result carries no extras or keys.
         */
        private fun handleCheckoutResult(
            binding: MoovHomeFragment,
            it: ActivityResult
        ) {
            val items = it.data?.extras
            when (it.resultCode) {
                RESULT_OK -> {
                    // The rent status is set before the success prompt and banner, so anything
                    // they read already sees Reserved.
                    User.setRentStatus(MoovUserRentStatus.Reserved)
                    // An active route suggestion is cleared in both view models so the home view
                    // model and the shared mode flag stay in step.
                    if (binding.homeViewModel.hasActiveRouteSuggestion()) {
                        binding.homeViewModel.clearRouteSuggestion()
                        binding.sharedViewModel.setRouteSuggestionMode(false)
                    }
                    binding.onHandlePrompt(binding.createCheckoutSuccessPrompt())
                    with(binding) { binding.binding.routeBannerView.animateShowView() }
                    binding.homeViewModel.onCheckoutCompleted()
                    // The reserved vehicle is forwarded only when the result carries an id under
                    // the communicator's key.
                    items?.getString(binding.checkoutCommunicator.getVehicleIdKey())?.let {
                        binding.homeViewModel.onReservedVehicleReceived(it)
                    }
                }

                RESULT_CANCELED -> {
                    // getBoolean returns false for a missing key, so a plain cancel with no rented
                    // flag changes nothing here.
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

        private fun onRouteSuggestionResult(
            binding: MoovHomeFragment,
            it: ActivityResult
        ) {
            // Nothing changes unless the result is OK and the view model still holds suggestion
            // data.
            if (it.resultCode != RESULT_OK) return

            val intelligentSuggestionUiModel=  binding.homeViewModel.getRouteSuggestionBundleData() ?: return

            // The route state is reset first, and the setters below then fill it from the chosen
            // suggestion.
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

            intelligentSuggestionUiModel.routeSuggestions.popup?.let {
                binding.alertDialogHelper.showAlert(
                    mapToDialogError(
                        MoovCoreHelper.copyAlertUIModel(it),
                        ::onPopupMessage,
                        ::onPopupDismissed
                    )
                )
                // The extra-fee drop-zone event is sent only together with a suggestion popup,
                // never without one.
                if (intelligentSuggestionUiModel.routeSuggestions.insideExtraFeeDropZone)
                    binding.homeViewModel.sendExtraFeeDropZoneEvent()
            }
        }

        /**
         * No-op callbacks for mapToDialogError; the popup's message and dismissal trigger nothing
         * here.
         */
        private fun onPopupDismissed(){}

        private fun onPopupMessage(message: String) {}

        private fun onToggleChanged(
            binding: MoovHomeFragment,
            viewBinding: FragmentMoovHomeBinding,
            it: Unit
        ) {
            if (binding.homeViewModel.canHandleClick()) {
                // Expansion is read before toggle(), so the places filter is cleared only when an
                // expanded group is being collapsed.
                if (viewBinding.placesButtonGroup.isExpanded())
                    binding.homeViewModel.setPlacesFilterActive(false)
                viewBinding.placesButtonGroup.toggle()
                // The label is read after toggle(): "on" when the group is now collapsed, "off"
                // when it is now expanded.
                binding.homeViewModel.sendPlacesToggleEvent(if (!viewBinding.placesButtonGroup.isExpanded()) "on" else "off")
            }
        }

        private fun onRestrictedAreaInactive(
            binding: MoovHomeFragment
        ) {
            binding.setButtonBackground(R.drawable.ic_restricted_area_inactive)
        }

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
         * isMapLoaded is set whatever the result code. Rent success handling runs only on
         * RESULT_OK.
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

        private fun onOpportunityToggled(
            locationAndPhotoDetailSection: LayoutMoovOpportunityBinding,
            uiDetailModel: MoovVehicleDetailUIModel,
            binding: MoovHomeFragment,
            view: View
        ) {
            // Each branch changes textOpportunityContent before reading its visibility for the
            // rule detail. So collapsing always hides the rule detail, and expanding shows it only
            // when a valid package selection is available.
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

                // The peek is recomputed before expanding so the collapsed height matches the
                // newly shown content.
                binding.updateBottomSheetPeek()

                binding.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)

                binding.homeViewModel.sendOpportunityToggleEvent("on")
            }
        }

        private fun onFilterClicked(binding: MoovHomeFragment, it: View) {
            if (binding.homeViewModel.canHandleClick()) {
                binding.sharedViewModel.dismissPopups()
                binding.homeViewModel.onFilterClicked()
            }
            // FilterIconClicked is reported even when canHandleClick() rejects the click.
            binding.sharedViewModel.onButtonClicked(ButtonClickEvent.FilterIconClicked)
        }

        private fun onPromptRequested(
            binding: MoovHomeFragment,
            it: Unit
        ) {
            binding.createCouldNotCloseWarningPrompt().let { couldNotClosePrompt -> binding.onHandlePrompt(couldNotClosePrompt) }
        }

        /**
         * Only the four known place keys select a filter. Any other value, or null, is ignored.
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

        private fun onLocationPermissionResult(binding: MoovHomeFragment, it: Boolean) {
            binding.homeViewModel.onLocationPermissionResult(binding.requireContext(), it)
        }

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
            // On RESULT_OK the profile status is fetched again. Other results leave it as it was.
            if (result.resultCode == RESULT_OK) {
                binding.sharedViewModel.callProfileStatus()
            }
        }

        private fun onProfileRefreshResult(
            binding: MoovHomeFragment,
            it: ActivityResult
        ) {
            // A refresh result also marks the profile as refreshed before notifying the view
            // model.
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
         * The result code is ignored. Returning from the rental flow always marks the debt warning
         * as handled.
         */
        private fun onRentalFlowResult(
            binding: MoovHomeFragment,
            it: ActivityResult
        ) {
            binding.hasDebtWarning = false
            binding.homeViewModel.setDebtWarningHandled(true)
        }

        private fun onRestoreBundleResult(
            binding: MoovHomeFragment,
            requestKey: String,
            result: Bundle
        ) {
            // A missing key reads as false, so restore is not requested.
            binding.sharedViewModel.setShouldCallRestore(result.getBoolean("KEY_SHOULD_CALL_RESTORE_BUNDLE_PARAM"))
        }


        private fun onTipsOfUsageClicked(binding: MoovHomeFragment, it: View) {
            // Other bottom sheets are dismissed and the peek recomputed before expanding, so the
            // tips sheet opens over the expanded detail sheet.
            binding.dismissBottomSheets()
            binding.updateBottomSheetPeek()
            binding.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

            MoovTipsOfUsageBottomSheetDialog.newInstance()
                .show(binding.childFragmentManager, "MoovTipsOfUseBottomSheet")

            binding.sharedViewModel.onTipsOfUsageClicked()
            binding.homeViewModel.sendTipsOfUsageEvent()
        }

        /**
         * Always returns true after requesting a layout of the package selection view.
         */
        private fun requestVehicleDetailLayout(binding: MoovHomeFragment): Boolean {
            binding.binding.vehicleDetailInclude.packageSelectionBinding.root.requestLayout()
            return true
        }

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
         * Peek height is a base plus the measured height of areaVehicleDetailShow plus
         * timePeriodOffset. The base is 150 dp when the opportunity block is visible and the
         * vehicle is featured, and 90 dp when it is visible and not featured. Otherwise, including
         * a null isFeatured, it is 90 dp plus 150 raw pixels. For example, if dpToPx(90) gives
         * 270, the fallback base is 420 px.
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

            // measuredHeight is 0 until the detail area has been measured, so calling this before
            // layout yields only the base and offset.
            val finalPeekHeight = peekHeight + homeFragment.binding.vehicleDetailInclude.areaVehicleDetailShow.measuredHeight
            homeFragment.bottomSheetBehavior?.setPeekHeight(finalPeekHeight + homeFragment.timePeriodOffset)
        }

        private fun hideView2(view: View) {
            view.setVisible()
            view.translationY = 0f
        }

    }

}
