/*
 * Shows the campaign list screen in Compose, backed by CampaignListViewModel, and turns list
 * events into analytics, drawers and navigation. When the collected state holds a successful list,
 * one banner screen event is sent for each recognized banner. A click opens a static drawer, the
 * campaign detail, an app deeplink or an external URI. The last three set initialLoad and
 * endReached on the view model first. onStart reads those flags to reload without resetting scroll
 * and chips, and onDestroyView reads them to post a dashboard update result.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.exception.ErrorType
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.extensions.openUri
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignDrawerModel
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsViewData
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.android.awaitFrame

@AndroidEntryPoint
class CampaignsTabFragment : Hilt_CampaignsTabFragment() {

    /**
     * Scoped to the fragment rather than its view, so initialLoad, endReached and loadingMore keep
     * their values while the view is destroyed and recreated on a trip to another screen and back.
     */
    private val viewModel by viewModels<CampaignListViewModel>()

    @Inject
    lateinit var textManager: GFTextManager

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            handleUIState(viewModel.campaignsState)

            val viewState = viewModel.campaignsState.collectAsState()

            // Null unless the state is Success with data, so loading and error states send no
            // banner events.
            val list = (viewState.value as? GFUIState.Success<DashboardCampaignsViewData>)?.data?.offers

            // Keyed on the list: a new list value cancels a running loop and starts it again from
            // the first campaign.
            LaunchedEffect(key1 = list) {
                if (list != null) {
                    for (campaign in list) {
                        // Only the four interaction points listed get an event name; any other
                        // value yields null and the campaign is skipped.
                        val name = when (campaign.interactionPointValue) {
                            "CAMPAIGNPAGE_HERO_BANNER" -> "GF Offer List Hero Banner"
                            "CAMPAIGNPAGE_GETIRPARA_BANNER" -> "GF Offer List Getir Para Banner"
                            "CAMPAIGNPAGE_INTEREST_FREE_INSTALLMENT_BANNER" -> "GF Offer List Free Installment Banner"
                            "CAMPAIGNPAGE_MAXIMUM_INSTALLMENT_BANNER" -> "GF Offer List Maximum Installment Banner"
                            else -> null
                        }
                        if (name != null) {
                            // Each mixPanelId is wrapped in double quotes, the ids are joined with
                            // String.comma() and the result is enclosed in [ and ]; a null
                            // offersValue gives an empty string.
                            val mixPanelIds =
                                campaign.offersValue?.map { it.mixPanelId }
                                    ?.joinToString(String.comma(),
                                        "[",
                                        "]",
                                        transform = { "\"$it\"" }) ?: ""
                            // Offer count as text, for example "2" for two offers and "0" when
                            // offersValue is null.
                            val size = (campaign.offersValue?.size ?: 0).toString()
                            send(
                                DashboardAnalyticsScreenEvents
                                    .bannerCampaignScreen(name, mixPanelIds, size)
                            )
                            // Wait for the next frame before sending the next banner event
                            awaitFrame()
                        }
                    }
                }
            }

            // Every click first sends the banner click event; a drawer model then takes precedence
            // over every other target.
            campaignListScreen(
                viewModel = viewModel,
                onItemClick = {
                    trackBannerClick(it)
                    val drawerModel = it.drawerModel
                    if (drawerModel != null) showDrawer(drawerModel) else {
                        val deeplinkUris = it.deeplinkUris
                        val externalUri = it.externalUri
                        // Checked in order: showDetailFlag, then deeplinkUris, then externalUri;
                        // when none applies, only the click event has been sent.
                        when {
                            it.showDetailFlag.orFalse() -> {
                                // initialLoad makes onStart reload on return while keeping scroll
                                // and chip state, and endReached makes onDestroyView post the
                                // dashboard update result.
                                viewModel.initialLoad = true
                                viewModel.endReached = true
                                openCampaignDetail(it)
                            }
                            deeplinkUris != null -> {
                                viewModel.initialLoad = true
                                viewModel.endReached = true
                                // Unlike the detail branch, the clicked item is also passed to
                                // forgetCampaignItem before leaving the list.
                                viewModel.forgetCampaignItem(it)
                                performDeepLink(deeplinkUris)
                            }
                            externalUri != null -> {
                                viewModel.initialLoad = true
                                viewModel.endReached = true
                                viewModel.forgetCampaignItem(it)
                                activity?.openUri(externalUri)
                            }
                        }
                    }
                },
                onItemVisible = {
                    send(
                        DashboardAnalyticsTrackEvents.offerSlided(
                            it.mixPanelId.orEmpty(),
                            "campaign_list"
                        )
                    )
                },
                onChipUnselect = {
                    val title = it.titleValue?.getText(textManager).orEmpty()
                    send(DashboardAnalyticsTrackEvents.offerChipsClicked(title))
                }
            )
        }
    }

    /**
     * Builds a CAMPAIGN_DETAIL deeplink carrying the id, the interaction point and the source
     * campaign_list, using empty strings for a null id or interaction point.
     */
    private fun openCampaignDetail(it: DashboardCampaignsItemViewData) {
        val deeplink = Deeplink(
            FunctionCodes.CAMPAIGN_DETAIL,

            listOf(
                "id".toKeyValuePair(it.id.orEmpty()),
                "interactionPoint".toKeyValuePair(it.interactionPoint ?: ""),
                "source".toKeyValuePair("campaign_list")
            )
        )
        // If the mapper returns null, nothing is opened.
        DeeplinkObjectMapper.map(deeplink)?.let { performDeepLink(it) }

    }

    /**
     * Maps the interaction point to a banner label for the click event; any unlisted value sends
     * String.empty() as the detail.
     */
    private fun trackBannerClick(it: DashboardCampaignsItemViewData) {
        val offerDetail = when (it.interactionPoint) {
            "CAMPAIGNPAGE_STATIC_FIELDS" -> "staticFieldsBanner"
            "CAMPAIGNPAGE_HERO_BANNER" -> "heroBanner"
            "CAMPAIGNPAGE_GETIRPARA_BANNER" -> "getirMoneyBanner"
            "CAMPAIGNPAGE_INTEREST_FREE_INSTALLMENT_BANNER" -> "freeInstallmentBanner"
            "CAMPAIGNPAGE_MAXIMUM_INSTALLMENT_BANNER" -> "maximumInstallmentBanner"
            else -> String.empty()
        }
        send(
            DashboardAnalyticsTrackEvents.offerListBannerClicked(
                it.mixPanelId.orEmpty(),
                offerDetail
            )
        )
    }

    private fun showDrawer(drawerModel: CampaignDrawerModel) {
        // The dialog callback opens the deeplink it receives; a null value does nothing.
        CampaignStaticSheetDialog(requireContext(), drawerModel) { _, deeplinkUris ->
            deeplinkUris?.let {
                performDeepLink(it)
            }
        }.show()
    }

    /**
     * Clears loadingMore so that a later resume may refresh. The update result is posted once per
     * set endReached flag, which is reset right after.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.loadingMore = false
        if (viewModel.endReached) {
            setFragmentResult(
                "REQUEST_DASHBOARD_CAMPAIGN_UPDATE",
                bundleOf("DASHBOARD_CAMPAIGN_UPDATE_KEY" to true)
            )
            viewModel.endReached = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips the refresh while loadingMore is set, which onStart does when it has just started
        // a reload.
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            if (!viewModel.loadingMore) {
                viewModel.refresh()
            }
        }
    }

    /**
     * Runs before the resume block, so a reload started here is already flagged when that block
     * checks loadingMore.
     */
    override fun onStart() {
        // Captured before initialLoad is cleared at the end; in this file, only the click branches
        // that leave the list set it to true.
        val backFromDetail = viewModel.initialLoad
        if (viewModel.initialLoad) {
            // Inside this branch backFromDetail is true, so loadCampaigns receives false here.
            viewModel.loadCampaigns(!backFromDetail)
            viewModel.loadingMore = true
        }
        // When not returning, the scroll position and chip selections are reset.
        if (!backFromDetail) {
            viewModel.scrollClearEvent = ScrollClearEvent()
            viewModel.chipSelectionMap.clear()
        }
        viewModel.initialLoad = false
        super.onStart()
    }

    override fun handleError(e: GFException) {
        // General and DataParse errors are not passed to the base handler; every other error type
        // is.
        if (e.errorType !is ErrorType.General && e.errorType !is ErrorType.DataParse) {
            super.handleError(e)
        }
    }

}
