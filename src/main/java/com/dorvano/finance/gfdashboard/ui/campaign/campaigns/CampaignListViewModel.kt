/*
 * Loads campaigns grouped by interaction point and keeps, for each point, the full offer list, a
 * row of filter chips and the offers that match the selected chip. All of these live in Compose
 * snapshot collections so the UI recomposes when they change. On a successful load, chips are
 * rebuilt before items for each point. selectChip later changes the selection and refilters from
 * the stored offers without a new request. The first chip of each point stands for all offers, and
 * auto-refresh reloads through onRefresh.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignsViewData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.ChipData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsViewData
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignParams
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignSaveAndForgetUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CampaignListViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val campaignsUseCase: CampaignsUseCase,
    private val campaignSaveAndForgetUseCase: CampaignSaveAndForgetUseCase,
    private val refreshManager: AutoRefreshManager
) : GFBaseViewModel(), RefreshableViewModel {

    private val tabArgs = CampaignsTabFragmentArgs.fromSavedStateHandle(stateHandle)
    private val _campaignsStateFlow =
        MutableStateFlow<GFUIState<DashboardCampaignsViewData>>(GFUIState.EMPTY)
    val campaignsStateFlow = _campaignsStateFlow.asStateFlow()
    var loadingMore = false
    var endReached = false
    var initialLoad = true

    var scrollClearEvent by mutableStateOf<ScrollClearEvent?>(null)

    /**
     * Holds the unfiltered offers per point so that selectChip can refilter without reloading.
     * visibleItems holds the filtered result the UI shows.
     */
    private val itemsByPoint = mutableStateMapOf<String, List<DashboardCampaignsItemViewData>?>()
    val visibleItems = mutableStateMapOf<String, SnapshotStateList<DashboardCampaignsItemViewData>?>()

    // Tag of the first chip per interaction point; selecting it shows every offer.
    private val selectedChipIds = HashMap<String, String?>()

    val chipsByPoint = mutableStateMapOf<String, SnapshotStateList<ChipData>?>()
    private val selectedChips = mutableStateMapOf<String, ChipData?>()

    val chipSelectionMap = mutableStateMapOf<String, SnapshotStateMap<String?, Boolean?>?>()

    /**
     * Mirrors the backVisibility navigation argument.
     */
    val isTabReloadEnabled: Boolean
        get() = tabArgs.backVisibility

    fun loadCampaigns(reset: Boolean) {
        // The campaigns use case takes no real input, so a bare Any() is passed as its parameter.
        run(
            useCase = campaignsUseCase,
            params = Any(),
            state = _campaignsStateFlow,
            isPrivate = true,
            onSuccess = { viewData ->
                viewData.offers?.forEach { campaign ->
                    val point = campaign.interactionPoint
                    // With reset, the old chip lists are dropped, so updateChipsForPoint builds
                    // fresh ones with the first chip selected instead of keeping the previous
                    // selection.
                    if (reset) {
                        chipsByPoint.clear()
                        selectedChips.clear()
                    }
                    // Chips must be updated first because updateItemsForPoint reads the selected
                    // chip from chipsByPoint.
                    updateChipsForPoint(point, campaign)
                    updateItemsForPoint(
                        point,
                        campaign
                    )
                }
            }
        )
    }

    /**
     * A missing id or interaction point is sent as an empty string, and no state flow follows the
     * result.
     */
    fun forgetCampaignItem(viewData: DashboardCampaignsItemViewData) {
        fireAndForget(
            campaignSaveAndForgetUseCase,
            CampaignParams(
                viewData.id.orEmpty(),
                viewData.interactionPoint.orEmpty()
            )
        )
    }

    /**
     * Filters a point's offers by its selected chip. Take chips [All, A, B] with A selected: only
     * offers whose tagStrings contain A's tag are kept. With All selected or no chips, every offer
     * is kept. Null offers set the point's visible list to null.
     */
    fun updateItemsForPoint(
        point: String,
        campaign: CampaignsViewData
    ) {
        itemsByPoint[point] = campaign.offers
        val offers = campaign.offers
        if (null != offers) {
            val filtered = mutableStateListOf<DashboardCampaignsItemViewData>()
            val chips = chipsByPoint[point]
            offers.forEach {
                val selectedChip = chips?.firstOrNull { chip -> chip.isSelected }
                // No chip or the first chip selected: every offer is shown
                if (selectedChip == null || selectedChip == chips?.firstOrNull())
                    filtered.add(it)
                else if (it.tagStrings?.contains(selectedChip.tag) == true) {
                    filtered.add(it)
                }
            }
            // This replaces the point's entry with a new list, unlike selectChip, which edits the
            // existing list in place.
            visibleItems[point] = filtered
        } else
            visibleItems[point] = null
    }

    /**
     * Rebuilds a point's chips and keeps the user's choice across reloads when its tag is still
     * offered. For example, if B was selected, new chips [All, A, B] keep B selected, while [All,
     * A] fall back to All. A null tag list clears the point's chips.
     */
    fun updateChipsForPoint(
        point: String,
        campaign: CampaignsViewData
    ) {
        val chipList = campaign.tagListForInteraction
        if (null != chipList) {
            // Records the first chip's tagValue, which selectChip treats as the marker for showing
            // every offer.
            selectedChipIds[point] = chipList.firstOrNull()?.tagValue
            val currentList = chipsByPoint[point]
            val currentSelected = currentList?.firstOrNull { chip -> chip.isSelected }
            val selectedChip =
                if (currentSelected == null || !chipList.any { chip -> chip.tag == currentSelected.tag })
                    chipList.firstOrNull()?.copy(isSelected = true)
                else
                    currentSelected

            selectedChips[point] = selectedChip
            // Refilling the existing list in place keeps the same SnapshotStateList instance the
            // UI already observes. A chip whose tag matches the selection is replaced by the
            // selected chip itself, and every other chip is deselected.
            if (null != currentList) {
                currentList.clear()

                chipList.forEach { chip ->
                    currentList.add(
                        selectedChip?.takeIf { it.tag == chip.tag }
                            ?: chip.copy(isSelected = false)
                    )
                }
            } else {
                // The first time a point is seen, its first chip starts selected.
                chipsByPoint[point] = mutableStateListOf<ChipData>().apply {
                    chipList.forEachIndexed { index, chip ->
                        add(chip.copy(isSelected = index == 0))
                    }
                }
            }
        } else
            chipsByPoint[point] = null
    }

    /**
     * Hands onRefresh to the refresh manager under the campaigns function code, and the manager
     * decides whether to call it.
     */
    override suspend fun checkRefresh() {
        refreshManager.requestRefresh(FunctionCodes.CAMPAIGNS, this::onRefresh)
    }

    /**
     * showLoader is not used here. The reload passes reset false, so current chip selections
     * survive when their tags remain.
     */
    override fun onRefresh(showLoader: Boolean) {
        loadCampaigns(false)
    }

    /**
     * Marks only the chip at index as selected, replacing each chip with a copy through the
     * iterator so the list keeps its size. It then refilters from itemsByPoint: if the chip's tag
     * equals the recorded first-chip value, every item is kept; otherwise only items tagged with
     * it are kept.
     */
    fun selectChip(interactionPoint: String, index: Int, chipData: ChipData) {
        val tagValue = chipData.tag
        chipsByPoint[interactionPoint]?.listIterator()?.let { iterator ->
            while (iterator.hasNext()) {
                val isSelected = iterator.nextIndex() == index
                iterator.set(iterator.next().copy(isSelected = isSelected))
            }
        }
        selectedChips[interactionPoint] = chipData.copy(isSelected = true)

        val allItems = itemsByPoint[interactionPoint]
        allItems?.filter { item ->
            val shouldAdd = tagValue == selectedChipIds[interactionPoint]
            shouldAdd || item.tagStrings?.contains(tagValue) == true
        }.also { list ->
            visibleItems[interactionPoint]?.apply {
                clear()
                addAll(list.orEmpty())
            }
        }
    }
}
