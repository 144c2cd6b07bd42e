package com.dorvano.getirmoov.feature.home

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCheapestSelection
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailUIModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.feature.home.event.MoovRouteInfoEvent
import com.dorvano.getirmoov.feature.home.event.MoovVehiclePreRentInfoClickActionEvent
import com.dorvano.getirmoov.feature.home.view.OnRentView
import com.dorvano.getirmoov.feature.home.view.OpportunityZoneDetailView
import com.dorvano.getirmoov.feature.home.view.PlaceDetailView
import com.dorvano.getirmoov.feature.home.view.PreRentTimerView
import com.dorvano.getirmoov.feature.home.view.PreRentView
import com.dorvano.getirmoov.feature.home.view.RouteBannerView
import com.dorvano.getirmoov.feature.home.view.WarningView
import com.dorvano.getirmoov.feature.home.wheretogo.bottomsheet.MoovRouteSuggestionInfoBottomSheet
import com.dorvano.getirmoov.feature.main.MoovHomeSharedViewModel
import com.dorvano.getirmoov.ui.adapter.home.MoovVehicleDetailPackageAdapter
import com.dorvano.getirmoov.ui.adapter.home.MoovVehicleDetailPackagesSelectionAdapter
import com.dorvano.getirmoov.util.helper.MoovMapHelper
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import com.dorvano.moov.checkout.shared.MoovCheckoutCommunicator
import com.dorvano.moov.checkout.shared.presentation.CheckoutActivityParameters
import com.dorvano.moov.clean.shared.MoovCleanCommunicator
import com.dorvano.moov.clean.shared.domain.usecase.TimerUseCase
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.domain.model.MoovLocation
import com.dorvano.moov.core.ext.setPartialStrikeThroughPrice
import com.dorvano.moov.core.ext.setStrikeThroughPrice
import com.dorvano.moov.damage.shared.MoovDamageCommunicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.spamProtectedClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoovHomeFragment : MoovHomeBaseFragment() {

    override val viewModel: MoovHomeViewModel by viewModels()
    private val moovHomeSharedViewModel: MoovHomeSharedViewModel by activityViewModels()
    var hasAppliedInitialState = false

    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    @Inject
    lateinit var damageCommunicator: MoovDamageCommunicator

    @Inject
    lateinit var cleanCommunicator: MoovCleanCommunicator

    @Inject
    lateinit var timerUseCase: TimerUseCase

    lateinit var mapHelper: MoovMapHelper
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var packagesSelectionAdapter: MoovVehicleDetailPackagesSelectionAdapter
    var routeSuggestionInfoBottomSheet: MoovRouteSuggestionInfoBottomSheet? = null
    /**
     * This starts as HIDDEN to match a sheet that has not been shown, so the first onSlide and
     * settle checks compare against it.
     */
    var previousSheetState = BottomSheetBehavior.STATE_HIDDEN
    lateinit var secondaryBottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var vehicleDetailPackageAdapter: MoovVehicleDetailPackageAdapter

    @Inject
    lateinit var checkoutCommunicator: MoovCheckoutCommunicator

    @Inject
    lateinit var campaignCommunicator: MoovCampaignCommunicator

    lateinit var checkoutLauncher: ActivityResultLauncher<Intent>
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    lateinit var secondaryResultLauncher: ActivityResultLauncher<Intent>

    override fun initViews() {
        setupAdapters()
        setupVehicleCollection()
        setupPlacesListeners()

        bottomSheetBehavior = BottomSheetBehavior.from(binding.vehicleDetailBottomSheet).apply {
            O0(true)
            S(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // A negative slideOffset means the sheet is below its collapsed height and
                    // moving toward hidden. -0.25 is a quarter of that distance. Offsets reported
                    // while the previous state is SETTLING are ignored, so only a drag triggers
                    // the button change, not a settle animation.
                    if (slideOffset <= -0.25f && previousSheetState != BottomSheetBehavior.STATE_SETTLING) {
                        moovHomeSharedViewModel.changeStartRentButtonState()
                    }
                }
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Every state is forwarded first, including DRAGGING and SETTLING, which have
                    // no branch here.
                    moovHomeSharedViewModel.onBottomSheetStateChanged(newState)
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            viewModel.refreshVehicleDetails()
                            moovHomeSharedViewModel.setStartRentButtonState(MoovHomeSharedViewModel.MoovStartRentButtonState.BUTTON_VISIBLE)
                            binding.vehicleDetailLayout.root.setBackgroundResource(R.drawable.bg_moov_bottom_sheet_flat_top)
                            if (viewModel.isPreRentActive()) {
                                val marginView = binding.vehicleDetailLayout.marginView
                                // The cast holds only while marginView sits inside a LinearLayout;
                                // any other parent throws ClassCastException.
                                val params = marginView.layoutParams as LinearLayout.LayoutParams
                                // The margin is raised to 190dp only when expanded during
                                // pre-rent. It is set back to 124dp only on HIDDEN, so a collapse
                                // keeps whichever height was last set.
                                params.height = 190.dpToPx()
                                // The params are assigned back so the view re-lays out; changing
                                // the height on the object alone would not trigger that.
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
                            // This is cleared so the next time the sheet is shown, the initial
                            // state is applied again.
                            hasAppliedInitialState = false
                            refreshHomeScreen()
                            val marginView = binding.vehicleDetailLayout.marginView
                            val params = marginView.layoutParams as LinearLayout.LayoutParams
                            params.height = 124.dpToPx()
                            marginView.layoutParams = params
                            moovHomeSharedViewModel.onRouteInfoEvent(MoovRouteInfoEvent.Hide)
                        }
                    }

                    // This reads previousSheetState before it is overwritten below. It fires only
                    // when COLLAPSED is reached straight from SETTLING, not when the sheet enters
                    // COLLAPSED from any other state.
                    if (previousSheetState == BottomSheetBehavior.STATE_SETTLING && newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        moovHomeSharedViewModel.onBottomSheetCollapsed()
                    }
                    previousSheetState = newState
                }
            })
        }
        secondaryBottomSheetBehavior = BottomSheetBehavior.from(binding.secondaryBottomSheet).apply {
            S(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Map padding is recomputed only at the two resting states, never during a
                    // slide or on HIDDEN.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        updateMapPaddingForBottomSheet(bottomSheet)
                    }
                }
            })
        }

        binding.refreshButton.setOnClickListener {
            onRefreshClicked()
        }

        binding.preRentView.setCustomListener(object : PreRentView.CustomListener {
            override fun onPrimaryClick() {
                viewModel.onPreRentAction(MoovVehiclePreRentInfoClickActionEvent.CancelPreRent)
            }
            override fun onSecondaryClick() {
                // Order matters: the pre-rent action is reported before the rent is started and
                // marked as started.
                viewModel.onPreRentAction(MoovVehiclePreRentInfoClickActionEvent.StartOnRent)
                viewModel.onStartRent()
                viewModel.onRentStarted()
            }
            override fun onLocationSelected(location: MoovLocation) {
                viewModel.onPlaceSelected(location)
            }
        })

        binding.routeBannerView.setCustomListener(object : RouteBannerView.CustomListener {
            override fun onClick() {
                dismissBottomSheets()
                // Without a current location, the camera and route line stay as they are, but the
                // suggestion sheet is still shown.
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

            override fun onAnnouncementClick(announcementId: Int, type: ZoneType) {
                // If the fragment is detached, no campaign screen opens, but the zone type is
                // still reported below.
                activity?.let { activity ->
                    startActivity(
                        Intent(
                            activity,
                            campaignCommunicator.getActivityClass()
                        ).putExtra(
                            campaignCommunicator.getSourceName(),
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

    override fun onLinkClicked(
        linkHtmlContext: String?,
        linkHtmlUrl: String?,
        clickedLinkKey: String?,
        dialog: DialogFragment
    ) {
        when {
            // The HTML contents are looked up by clickedLinkKey only when both the context and the
            // URL are absent. If either is present, the agreement web view gets both values.
            !linkHtmlContext.isPresent() && !linkHtmlUrl.isPresent() -> {
                val htmlContents = moovHomeSharedViewModel.getHtmlContents()
                openHtmlContent(htmlContents, clickedLinkKey)
            }

            else -> openAgreementWebView(linkHtmlContext, linkHtmlUrl)
        }
    }

    fun launchCheckout(vehicleId: String?, packageId: Int?, priceRuleId: Int?) {
        // The in-progress flag is cleared before the checkout screen opens.
        viewModel.setCheckoutInProgress(false)
        moovHomeSharedViewModel.onComeFromCheckout()
        val intent = Intent(requireActivity(), checkoutCommunicator.getActivityClass()).apply {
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
                checkoutCommunicator.getRentTypeKey(),
                if (packageId == null) "Minute Trip" else "Packaged Trip"
            )
        }
        // checkoutLauncher must already be registered; otherwise this throws
        // UninitializedPropertyAccessException.
        checkoutLauncher.launch(intent)
    }

    fun bindUsageTabs(vehicleDetail: MoovVehicleDetailUIModel) {
        binding.vehicleDetailLayout.packageSelectionLayout.apply {
            usageByMinuteLayout.rentalTypeTitle.text =
                buildHighlightedText(getString(R.string.gm_vehicle_detail_usage_by_min))
            packagesLayout.usageByPackageLayout.rentalTypeTitle.text =
                buildHighlightedText(getString(R.string.gm_vehicle_detail_usage_by_package))

            val cheapestSelection = viewModel.getCheapestSelection()
            val preRentActive = viewModel.isPreRentActive()
            // NOT_SPECIFIED is grouped with PACKAGE during pre-rent and with TIME_PERIOD
            // otherwise. Each `when` lists every value, so a new enum value will not compile until
            // it is placed in both.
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
                        // The package is read after selectVehicleDetail has run.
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

            // These click listeners capture vehicleDetail and preRentActive as of this bind. Each
            // call replaces the earlier listeners, so a later bind is needed to pick up new
            // values.
            usageByMinuteLayout.root.setOnClickListener {
                onRentButtonClicked(
                    vehicleDetail = vehicleDetail,
                    preRentActive = preRentActive
                )
            }
            // Repeat taps within 2000 ms are ignored.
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

            val strikethroughPriceText = vehicleDetail.strikethroughPriceText
            // A null usage text becomes "", which hides both time labels.
            val usageTimeText = viewModel.getUsageTimeText() ?: ""
            // The package text is always empty outside pre-rent, which hides the strikethrough
            // price.
            val packageUsageText = (if (preRentActive) viewModel.getPackageUsageText() else null).orEmpty()
            // At most one of the two time labels is shown. With pre-rent on and both texts
            // non-empty, timePeriodInformation and strikeThroughPrice show and the right label
            // hides. With pre-rent on and empty package text, only timePeriodInformationRight
            // shows. With pre-rent off, all three hide.
            val timePeriodRight = preRentActive && packageUsageText.isNotEmpty()
            // When usageTabInfo is null, none of these views are updated and they keep their
            // previous text and visibility.
            vehicleDetail.usageTabInfo?.let {
                // The minute price is struck through only during pre-rent.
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
}
