/*
 * Lists external accounts as preference view data and removes one by its domain id, reporting only
 * completion.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import kotlinx.coroutines.flow.Flow

interface ProfileExternalAccountsRepository {
    fun removeExternalAccount(domainId: String): Flow<GFData<Unit>>
    fun loadExternalAccounts(): Flow<GFData<PreferencesViewData>>
}
