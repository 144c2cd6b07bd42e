package com.dorvano.getirmoov.feature.home

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.domain.mapper.MoovAlertToGetirPromptMapper
import com.dorvano.getirmoov.domain.model.home.MoovAirportListContentUIModel
import com.dorvano.getirmoov.domain.model.home.MoovHomePlacesViewState
import com.dorvano.getirmoov.domain.model.home.MoovPlacesItemUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCheapestSelection
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleOnRentUIModel
import com.dorvano.getirmoov.domain.model.rental.MoovPreRentTimerUIModel
import com.dorvano.getirmoov.feature.home.view.OnRentView
import com.dorvano.getirmoov.feature.home.view.PreRentTimerView
import com.dorvano.getirmoov.feature.main.MoovHomeSharedViewModel
import com.dorvano.getirmoov.ui.adapter.home.MoovVehicleDetailPackageAdapter
import com.dorvano.getirmoov.util.MapUtils
import com.dorvano.getirmoov.util.helper.MoovMapHelper
import com.dorvano.moov.core.domain.model.MoovHtmlContentUIModel
import com.dorvano.moov.core.domain.model.MoovLocation
import com.dorvano.moov.core.domain.model.VehicleStatus
import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel
import com.dorvano.moov.rental.shared.MoovRentalCommunicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.extensions.spamProtectedClick
import com.zaltario.view.photogallery.GAPhotoGalleryDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovHomeFragment : Fragment() {

    @Inject
    lateinit var rentalCommunicator: MoovRentalCommunicator

    private var bottomSheetTimerBehavior: BottomSheetBehavior<*>? = null
    private var photoGalleryDialog: GAPhotoGalleryDialogFragment? = null

    private lateinit var mapHelper: MoovMapHelper
    private val mapFilterBottomSheet = MapFilterBottomSheet()
    private val vehicleDetailPackageAdapter = MoovVehicleDetailPackageAdapter()

    /**
     * Runs on every return from the launched activity, whatever the result code, and starts a
     * rental only while a vehicle is still selected.
     */
    private val historyResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        homeViewModel.selectedVehicleId()?.let { homeViewModel.startRental(it) }
    }

    /**
     * Only a RESULT_OK return reloads user info, so a cancelled screen leaves the cached info as
     * it was.
     */
    private val missingInfoResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            homeViewModel.getUserInfo()
        }
    }

    fun bindAirportButton(uiModel: MoovAirportListContentUIModel?) {
        // A URL that fails isPresent counts as absent, so the button is hidden instead of opening
        // an empty page.
        val url = uiModel?.url.takeIf { isPresent(it) }

        if (url != null) {
            binding.btnAirport.apply {
                setVisible()
                // Taps within 1000 ms of the last one are ignored, so one page opens per burst of
                // taps.
                spamProtectedClick(1000L) { openWebViewActivity(url) }
            }
        } else {
            binding.btnAirport.setGone()
        }
    }

    fun openRentFinishControl() {
        // The result comes back through historyResultLauncher, which may start a rental for the
        // selected vehicle.
        moovNavigator.startRentFinishControlActivity(
            launcher = historyResultLauncher,
            rentalId = homeViewModel.rentalId(),
            selectedVehicleId = homeViewModel.selectedVehicleId(),
        )
    }

    /**
     * Index 1 is the on-screen y of the map's top edge. Example: root height 2000, map top at 300
     * gives 2000 - 300 + 400 = 2100 px.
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
     * Same formula as getMapBottomPadding, but measured from the sheet's top edge. Example: root
     * 2000, sheet top 1200 gives a bottom padding of 1200 px.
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

    fun handleCleaningTimerClick() {
        // Tied to lifecycleScope, so it stops with the fragment's lifecycle. The clean activity
        // opens only after onCleaningTimerClicked returns.
        lifecycleScope.launch {
            homeViewModel.onCleaningTimerClicked()
            launchCleanActivity(isFromButton = true)
        }
    }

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
     * Only the TIME_PERIOD selection shows the package row, so only then is its height plus medium
     * spacing added; otherwise the offset is 0.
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

    fun showPackageDetails(packageDetailList: List<PackageDetailUIModel>) {
        val usageDetailsBinding = binding.vehicleDetailLayout.usageDetails
        // An empty list shows the warning and does not touch the adapter, so it keeps its previous
        // items.
        if (packageDetailList.isNotEmpty()) {
            usageDetailsBinding.rvPackageDetail.setVisible()
            usageDetailsBinding.unselectedSummaryWarning.setGone()
            vehicleDetailPackageAdapter.setItems(packageDetailList)
        } else {
            usageDetailsBinding.rvPackageDetail.setGone()
            usageDetailsBinding.unselectedSummaryWarning.setVisible()
        }
    }


    fun showPhotoGallery(currentIndex: Int?, imageUrlList: List<String>?) {
        // Kept in a field so the onClose listener can dismiss this instance; each call replaces
        // the reference.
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

    fun getRouteBannerOffset(): Int? {
        if (binding.routeBannerView.isVisible) {
            val bannerLocations = IntArray(2)
            binding.routeBannerView.getLocationOnScreen(bannerLocations)
            // Screen y of the banner's top edge; null while the banner is not visible.
            return bannerLocations.getOrNull(1)
        }
        return null
    }

    fun openHtmlContent(
        htmlContents: List<MoovHtmlContentUIModel>,
        key: String
    ) {
        // Uses the first entry with a matching key; an unknown key opens nothing.
        val htmlContent = htmlContents.find { it.key == key }

        htmlContent?.apply {
            Intent(requireActivity(), webViewCommunicator.webViewClass()).apply {
                // A non-empty link wins over inline HTML. If both are empty the web view still
                // opens, with neither extra.
                if (link.isNotEmpty())
                    putExtra(webViewCommunicator.urlKey(), link)
                else if (htmlContent.htmlContent.isNotEmpty())
                    putExtra(webViewCommunicator.htmlKey(), htmlContent.htmlContent)
            }.also { startActivity(it) }
        }
    }

    /**
     * Colors only the first word and appends the last word plainly; middle words are dropped.
     * "Ride now today" gives colored "Ride" + " today". Text without spaces is colored whole, and
     * "" gives an empty result.
     */
    fun buildHighlightedText(text: String): SpannedString {
        val result = SpannableStringBuilder()
        val parts = text.split(" ")

        if (parts.size > 1) {
            result.apply {
                // INCLUSIVE_EXCLUSIVE keeps the color from spreading onto text appended after the
                // first word.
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

    fun updateBottomSheetPeek() {
        if (!homeViewModel.canShowBottomSheet()) {
            // -1 is passed when the sheet may not be shown.
            val height = -1
            bottomSheetTimerBehavior?.W0(height)
        } else {
            val timerHeight = binding.preRentTimerView.height
            // Example: root 2000 px, timer 300 px, 16 dp = 48 px at density 3 gives 1652.
            val peekHeight = binding.root.measuredHeight - timerHeight - 16.dpToPx()

            bottomSheetTimerBehavior?.W0(peekHeight)
        }
    }

    fun setBottomSheetVisible(shouldVisible: Boolean) {
        if (shouldVisible) {
            // The peek value is applied before the state change, so the collapse uses the current
            // timer height.
            updateBottomSheetPeek()
            bottomSheetTimerBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

            if (homeViewModel.canShowBottomSheet())
                hideMapOverlays()
        } else {
            // Sets HIDDEN only when the sheet is in some other state.
            if (bottomSheetTimerBehavior?.state != BottomSheetBehavior.STATE_HIDDEN)
                bottomSheetTimerBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun centerOnUserLocation() {
        // The flag stays set while the permission prompt and centering run, and is cleared only
        // afterwards.
        homeViewModel.setCenterRequested(true)
        onHandlePrompt(createLocationPermissionPrompt())
        mapHelper.centerUserLocationOnMap()
        homeViewModel.onCenterRequestHandled()
    }

    fun openLocationInMapsApp(location: MoovLocation?) {
        // A null location falls back to 0.0, 0.0.
        val mapIntent = Intent(
            Intent.ACTION_VIEW,
            MapUtils.directionsUri(
                lat = location?.latitude ?: 0.0,
                lon = location?.longitude ?: 0.0
            )
        )
        // Nothing starts when no installed app handles the intent.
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

    fun navigateToLocation(location: MoovLocation?) {
        // The navigating flag is cleared before any app is opened, including on the fallback path.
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
            // Falls back to the directions URI when no app handles the geo URI.
            openLocationInMapsApp(location)
        }
    }

    fun showPreRentTimer(timer: MoovPreRentTimerUIModel?) {
        // A null timer leaves the view showing its previous data.
        timer?.also {
            binding.preRentTimerView.setData(
                PreRentTimerView.Data(
                    timerTitle = timer.title,
                    timerText = timer.message,
                )
            )
        }
    }

    fun setFilterSheetVisible(shouldVisible: Boolean) {
        if (shouldVisible) {
            mapFilterBottomSheet.show(childFragmentManager, "javaClass")
        } else {
            // Dismisses only while the sheet is showing.
            if (mapFilterBottomSheet.isVisible) {
                mapFilterBottomSheet.dismiss()
            }
        }
    }

    fun showVehicleDetail(vehicleDetail: MoovVehicleDetailUIModel) {
        // Selection is reset before the new detail is bound.
        sharedViewModel.resetSelection()

        bindVehicleDetailHeader(vehicleDetail)
        setupPreDrawListener()
        sharedViewModel.trackVehicleEvents(vehicleDetail.events)
        bindUsageTabs(vehicleDetail)
        bindPriceRuleOpportunity(vehicleDetail)
        bindLocationInfo(vehicleDetail)

        binding.vehicleDetailLayout.header.apply {
            // A null isFeatured counts as not featured.
            imgFeaturedVehicle.setVisibleOrGone(vehicleDetail.isFeatured == true)
            textFeaturedVehicle.setVisibleOrGone(vehicleDetail.isFeatured == true)
        }

        // The detail is stored before the start-rent button is refreshed, so the refresh sees this
        // vehicle.
        homeViewModel.setVehicleDetail(vehicleDetail)

        sharedViewModel.setStartRentButtonState(MoovHomeSharedViewModel.MoovStartRentButtonState.BUTTON_VISIBLE)
        sharedViewModel.refreshStartRentButton()
        homeViewModel.setBottomSheetState(1)
        binding.bottomSheetMoovVehicleDetail.setVisible()
    }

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
                // Per-minute pricing never has a package, so any previous package is cleared and
                // its picker hidden.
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

    fun renderOnRentVehicle(onRentVehicle: MoovVehicleOnRentUIModel) {
        // The route and camera are reset before the rented vehicle's single marker is drawn.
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

        // The location is cleared before my-location is disabled and the current location shown.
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

        if (homeViewModel.shouldShowRentPopup()) {
            // The flag is cleared before the popup or clean screen opens, so a re-render does not
            // show it again.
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
                // With no popup, the clean screen opens instead, marked as not started from a
                // button.
                launchCleanActivity(isFromButton = false)
            }
        }
    }

    fun openMissingInfoActivity(
        missingInfo: MoovInfoItemUiModel,
        statusBarList: ArrayList<out Parcelable>
    ) {
        // Nothing happens while the fragment is not attached to an activity.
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
}
