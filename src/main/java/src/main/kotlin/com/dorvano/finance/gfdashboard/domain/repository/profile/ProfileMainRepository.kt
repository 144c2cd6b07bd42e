/*
 * Supplies three separate loads for the profile main screen: a money balance, the tab-and-items
 * view data, and the main profile model. Each is an independent Flow.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.profile.TabAndItemsViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileGetirMoneyBalanceViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileMainModel
import kotlinx.coroutines.flow.Flow

interface ProfileMainRepository {
    fun loadGetirMoneyBalance(): Flow<GFData<ProfileGetirMoneyBalanceViewData>>
    fun loadTabAndItems(): Flow<GFData<TabAndItemsViewData>>
    fun loadProfileMain(): Flow<GFData<ProfileMainModel>>
}
