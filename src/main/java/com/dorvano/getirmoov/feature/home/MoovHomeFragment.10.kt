package com.dorvano.getirmoov.feature.home

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.FragmentMoovHomeBinding
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailUIModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.domain.model.rental.MoovAdvantageousPackagePageUIModel
import com.dorvano.getirmoov.feature.home.state.MoovInteractionState
import com.dorvano.getirmoov.feature.home.state.isWhereToTooltipVisible
import com.dorvano.getirmoov.feature.main.MoovHomeSharedViewModel
import com.dorvano.getirmoov.ui.adapter.home.MoovVehicleDetailPackagesSelectionAdapter
import com.dorvano.getirmoov.util.helper.MoovMapHelper
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import com.dorvano.moov.core.api.TooltipOrchestrator
import com.dorvano.moov.core.domain.model.MoovTooltipType
import com.dorvano.moov.core.ext.observeDrawState
import com.dorvano.moov.onboarding.shared.OnboardingCommunicator
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class MoovHomeFragment : BindingMoovFragment<FragmentMoovHomeBinding>() {

    /**
     * lateinit and private with no injection annotation, so it must be assigned before the
     * launcher result or zone events touch it.
     */
    private lateinit var mapHelper: MoovMapHelper
    lateinit var onboardingCommunicator: OnboardingCommunicator
    lateinit var tooltipOrchestrator: TooltipOrchestrator
    lateinit var webViewCommunicator: MoovWebViewCommunicator
    private lateinit var campaignCommunicator: MoovCampaignCommunicator
    private lateinit var binding: FragmentMoovHomeBinding
    private var hasAppliedInitialState = false
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var packagesSelectionAdapter: MoovVehicleDetailPackagesSelectionAdapter? = null

    /**
     * The map style is reloaded only when the launched activity returns RESULT_OK. Cancelled or
     * other results leave the map as it is.
     */
    private val activityLauncher2:ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            mapHelper.reloadMapStyle()
        }
    }

    private suspend fun observeTooltipState() {
        // The checks run in order. An active route suggestion or a non-zero rent status dismisses
        // every tooltip and resets the area button to inactive. A hidden where-to tooltip only
        // skips this emission, so whatever is already shown stays.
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

            // Both tooltips go to the orchestrator in one call, each with its own order value.
            // onTooltipsShown is reported even when neither tooltip qualified and the list is
            // empty.
            tooltipOrchestrator.show(tooltips)
            homeViewModel.onTooltipsShown()
        }
    }

    /**
     * The bottom sheet is marked visible only once the where-to layout reports it has been drawn.
     * collectLatest drops work for a superseded draw state.
     */
    private suspend fun observeWhereToGoLayoutIsDrawn() {
        binding.whereToGoLayout.observeDrawState().collectLatest { isDrawn ->
            homeViewModel.setBottomSheetVisible(isDrawn)
        }
    }

    private fun bindPriceRuleOpportunity(vehicleDetail: MoovVehicleDetailUIModel) {
        binding.vehicleDetailInclude.opportunityBinding.apply {
            // The opportunity panel is shown only when the price rule has an id. A null rule or id
            // hides it.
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
            // This is posted so the peek height is measured after the panel's visibility and text
            // changes have been laid out. It runs whether the panel was shown or hidden.
            root.post {
                updateBottomSheetPeekHeight(
                    this,
                    vehicleDetail,
                    this@MoovHomeFragment
                )
            }
        }
    }

    private suspend fun observeZoneFlow(
        zoneStatusFlow: StateFlow<Pair<Boolean, ZoneStatusUiEvent>>,
        zoneType: ZoneType
    ) {
        // Zone events are dropped while the bottom sheet is not visible and while the event is
        // Initial. An Add event clears the zone type first, so repeated Adds replace the drawn
        // zones instead of stacking them.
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
        // binding is lateinit, so it must be assigned here before any other member reads it.
        binding = FragmentMoovHomeBinding.inflate(inflater, container, false)
        setupComposeView()
        return binding.root
    }

    private fun bindPackagePage(pageInfo: MoovAdvantageousPackagePageUIModel) {
        val binding = this.binding.vehicleDetailInclude
        binding.usageDetailsBinding.apply {
            packageSummaryTitle.text = pageInfo.packageDetailsTitle
            unselectedSummaryWarning.text = pageInfo.packageDetailsDescription
            // The warning replaces the list only when the package list is non-null and empty. A
            // null list leaves both views as they were.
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

        // For package-priced vehicles, details come from the first selected item in the adapter's
        // list. If no item is selected, null is passed to the mapper.
        if (sharedViewModel.getVehiclePriceType() == MoovHomeSharedViewModel.MoovVehiclePriceType.USAGE_BY_PACKAGE) {
            val packageDetailsList = homeViewModel.mapPackageDetails(
                (packagesSelectionAdapter?.currentList)
                    ?.find { it.isSelected }
                    ?.packageDetails
            )
            sharedViewModel.setPackageDetails(packageDetailsList)
        }
        // The sheet is expanded only from collapsed or settling. Hidden, dragging and
        // already-expanded states are left alone.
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
            // A null or empty list hides only the detail list. The unselected warning keeps its
            // current visibility.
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

    companion object {
        @JvmStatic
        fun newInstance() = MoovHomeFragment()
    }
}
