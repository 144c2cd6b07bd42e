package com.dorvano.finance.gfdashboard.ui.main

import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.bottomnavigation.GFNavigationItem
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfcomponents.R as ComponentsR
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the dashboard's bottom navigation: its tabs, the selected tab's destination id, and the
 * scroll-to-top events a second tap on the home tab raises.
 */
@HiltViewModel
class GFDashboardActivityViewModel @Inject constructor() : GFBaseViewModel() {

    private val navigationItemList: ImmutableList<GFNavigationItem> = persistentListOf(
        GFNavigationItem(R.id.nav_home, ComponentsR.drawable.gf_ic_nav_home.toImageRes(), null),
        GFNavigationItem(R.id.nav_search, ComponentsR.drawable.gf_ic_nav_search.toImageRes(), null),
        GFNavigationItem(R.id.nav_campaigns, ComponentsR.drawable.gf_ic_nav_campaigns.toImageRes(), null),
        GFNavigationItem(R.id.nav_profile, ComponentsR.drawable.gf_ic_nav_profile.toImageRes(), null),
    )

    private val selectedNavigationState = MutableStateFlow(R.id.nav_home)

    // Each home double tap counts up, so every tap is a new value for the screen to react to.
    private val scrollToTopState = MutableStateFlow(0)
    val scrollToTopEvent: StateFlow<Int> = scrollToTopState.asStateFlow()

    fun navigationItems(): ImmutableList<GFNavigationItem> = navigationItemList

    fun selectedNavigation(): StateFlow<Int> = selectedNavigationState.asStateFlow()

    fun selectNavigation(navigationId: Int) {
        selectedNavigationState.value = navigationId
    }

    fun onHomeDoubleClick() {
        scrollToTopState.value += 1
    }
}
