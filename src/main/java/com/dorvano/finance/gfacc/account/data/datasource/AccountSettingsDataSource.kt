package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.AccountSettingsApi
import com.dorvano.finance.gfacc.account.data.api.model.accountkolas.AccountKolasListRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountkolas.AccountKolasListResponse
import com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection.AccountFavoriteSettingRequest
import com.dorvano.finance.gfacc.account.data.api.model.profile.kolasinformation.AccountKolasListInformationResponse
import com.dorvano.finance.gfacc.account.data.api.model.successpage.AccountSuccessPageResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Each call is wrapped in a cold Flow: no request is sent until a collector subscribes, and every
 * new collection sends it again.
 */
internal class AccountSettingsDataSource(
    private val api: AccountSettingsApi,
) {
    fun postAccountFavoriteSetting(
        request: AccountFavoriteSettingRequest
    ): Flow<GFRemoteData<AccountSuccessPageResponse>> {
        // A failure thrown by the API call is not caught here and reaches the collector; only a
        // returned result goes through toRemoteData.
        return flow { emit(api.postAccountFavoriteSetting(request)) }
            .map { it.toRemoteData() }
    }

    fun postAccountKolasList(
        request: AccountKolasListRequest
    ): Flow<GFRemoteData<AccountKolasListResponse>> {
        return flow { emit(api.postAccountKolasList(request)) }
            .map { it.toRemoteData() }
    }

    /**
     * Unlike the other two, this call takes no request argument.
     */
    fun postAccountKolasListInformation(): Flow<GFRemoteData<AccountKolasListInformationResponse>> {
        return flow { emit(api.postAccountKolasListInformation()) }
            .map { it.toRemoteData() }
    }
}
