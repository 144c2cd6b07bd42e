/*
 * Loads the profile settings tabs through a use case into itemsState, then picks a starting tab
 * from the navigation arguments. itemsState keeps the unfiltered data, and tabAndItemsDataState
 * holds what the screen shows. The shown data is reset from itemsState on tab clicks or an empty
 * query, and replaced by a filtered copy while the user types. The SIM block check and removal
 * each pass their own use case to the inherited run helper, with a separate state flow.
 */
package com.dorvano.finance.gfdashboard.ui.profile.settings

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.gfsearch.SearchState
import com.dorvano.finance.gfcomponents.components.profile.HeaderItemTag
import com.dorvano.finance.gfcomponents.components.profile.TabAndItems
import com.dorvano.finance.gfcomponents.components.profile.TabAndItemsViewData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdashboard.domain.model.profile.SettingsCheckSimBlockViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.ProfileSettingsUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.simblock.SimCardBlockCheckUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.simblock.SimCardBlockRemoveUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@Deprecated("Remove")
@HiltViewModel
class ProfileSettingsViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val textManager: GFTextManager,
    private val profileSettingsUseCase: ProfileSettingsUseCase,
    private val simCardBlockCheckUseCase: SimCardBlockCheckUseCase,
    private val simCardBlockRemoveUseCase: SimCardBlockRemoveUseCase
) : GFBaseViewModel() {
    /**
     * The selectedHeaderTag argument decides which tab is selected after loading.
     */
    private val fragmentArgs: ProfileSettingsFragmentArgs =
        ProfileSettingsFragmentArgs.fromSavedStateHandle(stateHandle)

    val searchState = SearchState()

    private val selectedTabState = MutableStateFlow<TabAndItems?>(null)
    val selectedTabFlow = selectedTabState.asStateFlow()

    /**
     * The source for both resetting and filtering; only a Success value carries tab data.
     */
    private val itemsState = MutableStateFlow<GFUIState<TabAndItemsViewData>>(GFUIState.EMPTY)
    val itemsFlow = itemsState.asStateFlow()

    /**
     * Starts with a null tab list until the first load or reset fills it.
     */
    private val tabAndItemsDataState = MutableStateFlow(TabAndItemsViewData(null))
    val tabAndItemsDataFlow = tabAndItemsDataState.asStateFlow()

    private val simBlockCheckState =
        MutableStateFlow<GFUIState<SettingsCheckSimBlockViewData>>(GFUIState.EMPTY)
    val simBlockCheckFlow = simBlockCheckState.asStateFlow()

    private val simBlockRemoveState = MutableStateFlow<GFUIState<Unit>>(GFUIState.EMPTY)
    val simBlockRemoveFlow = simBlockRemoveState.asStateFlow()

    /**
     * Loading starts at construction, so the screen does not have to request it.
     */
    init {
        loadSettings()
    }

    /**
     * The block receives the loaded TabAndItemsViewData and hands it to onTabsLoaded for tab
     * selection.
     */
    fun loadSettings() =
        run(profileSettingsUseCase, Unit, itemsState) {
            onTabsLoaded(it)
        }

    // Selects the tab requested by the fragment arguments, or the first tab if none matches.
    private fun onTabsLoaded(viewData: TabAndItemsViewData) {
        tabAndItemsDataState.value = viewData

        // Each tab's tag is compared with the tag parsed from the argument. When none matches, or
        // the list is null, the first tab is used, which is null for an empty or null list.
        viewData.getTabViewDataList()?.find { it.getTagValue() == HeaderItemTag.fromValue(fragmentArgs.selectedHeaderTag) }
            ?.let {
                onTabClicked(it)
            } ?: onTabClicked(viewData.getTabViewDataList()?.firstOrNull())
    }

    fun onTabClicked(tab: TabAndItems?) {
        viewModelScope.launch {
            // A click drops any filtered list by restoring the full data when itemsState is
            // Success; otherwise the shown data stays as it is.
            when (val it = itemsState.value) {
                is GFUIState.Success -> {
                    tabAndItemsDataState.value = it.data
                }
                else -> {}
            }
            // Set after the reset in the same coroutine, so the new tab is paired with unfiltered
            // data.
            selectedTabState.value = tab
        }
    }

    /**
     * Writes only to simBlockCheckState; the settings data is not touched.
     */
    fun checkSimBlock() =
        run(simCardBlockCheckUseCase, Unit, simBlockCheckState)

    fun removeSimBlock() =
        run(simCardBlockRemoveUseCase, Unit, simBlockRemoveState)

    fun onQueryChanged(query: TextFieldValue, selectedOption: TabAndItems?) {
        // Clearing the query restores every tab unfiltered, or a null list when no data has
        // loaded.
        if (query.text.isEmpty()) {
            viewModelScope.launch {
                when (val sourceData = itemsState.value) {
                    is GFUIState.Success -> {
                        tabAndItemsDataState.value =
                            TabAndItemsViewData(sourceData.data.getTabViewDataList())
                    }
                    else -> tabAndItemsDataState.value = TabAndItemsViewData(null)
                }
            }
        } else {
            filterItems(
                query = query.text,
                selectedOption = selectedOption
            )
        }
    }

    /**
     * Only the tab whose title equals selectedOption's title is filtered; other tabs are copied
     * unchanged. With a null selectedOption, only tabs with a null title are filtered. For
     * example, query "sim" keeps items whose resolved text contains "SIM" in any case.
     */
    fun filterItems(query: String, selectedOption: TabAndItems?) {
        val filteredData = mutableListOf<TabAndItems>()
        val sourceData = itemsState.value
        when (sourceData) {
            is GFUIState.Success -> {
                for (item in sourceData.data.getTabViewDataList() ?: emptyList()) {
                    if (item.getTitleValue() == selectedOption?.getTitleValue()) {
                        filteredData.add(
                            TabAndItems(
                                item.getItemsList()?.filter {
                                    // A null wrapper or null text gives false through orFalse, so
                                    // such items are dropped.
                                    it.getTextWrapper()?.asString(textManager)?.contains(
                                        query,
                                        ignoreCase = true
                                    ).orFalse()
                                },
                                item.getTitleValue(),
                                item.getTagValue()
                            )
                        )
                    } else {
                        filteredData.add(item)
                    }
                }
            }
            else -> Unit
        }
        // When itemsState is not Success, filteredData stays empty, so the screen gets an empty
        // list rather than a null one.
        viewModelScope.launch {
            tabAndItemsDataState.value = TabAndItemsViewData(filteredData)
        }
    }
}
