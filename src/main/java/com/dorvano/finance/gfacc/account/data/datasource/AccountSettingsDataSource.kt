/*
 * Exposes the account settings, favorite account and kolas endpoints of AccountSettingsApi as
 * Flows of GFRemoteData. Two patterns are used. The first three methods build a flow that emits
 * the raw API result, convert it with toRemoteData in a map step, and never change dispatcher. The
 * rest pass the call to apiFlow or apiFlowNullable from BaseRemoteDataSource and move it to the
 * default dispatcher with flowOn. The class holds no mutable state of its own beyond the api
 * reference.
 */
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
import com.dorvano.finance.gfacc.account.data.api.model.accountkolas.update.AccountKolasUpdateRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.settings.AccountSettingsRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.settings.AccountSettingsResponse
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.update.AccountSettingUpdateInterestRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.update.AccountSettingUpdatePassbookRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.updateconfirmation.AccountSettingsUpdateInterestConfirmationRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.updateconfirmation.AccountSettingsUpdatePassbookConfirmationRequest
import com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection.AccountFavoriteConfirmRequest
import com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection.AccountFavoriteInformationResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOn

/**
 * Each call is wrapped in a cold Flow: no request is sent until a collector subscribes, and every
 * new collection sends it again.
 *
 * Each method wraps exactly one AccountSettingsApi call and passes the request through unchanged.
 * The result is returned as a Flow of GFRemoteData instead of calling the API directly.
 */
class AccountSettingsDataSource @Inject constructor(
    val api: AccountSettingsApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    /**
     * The request is captured by the flow lambda and is read only when the returned flow is
     * collected, not when this method is called.
     */
    fun postAccountFavoriteSetting(
        request: AccountFavoriteSettingRequest
    ): Flow<GFRemoteData<AccountSuccessPageResponse>> {
        // There is no flowOn here, so the suspending API call runs on the collector's dispatcher.
        // Any exception it throws is not caught in this chain and reaches the collector.
        return flow { emit(api.postAccountFavoriteSetting(request)) }
            .map { it.toRemoteData() }
    }

    fun postAccountKolasList(
        request: AccountKolasListRequest
    ): Flow<GFRemoteData<AccountKolasListResponse>> {
        // Same emit-then-map pattern as postAccountFavoriteSetting, so it also runs on the
        // collector's dispatcher.
        return flow { emit(api.postAccountKolasList(request)) }
            .map { it.toRemoteData() }
    }

    fun postAccountKolasListInformation(): Flow<GFRemoteData<AccountKolasListInformationResponse>> {
        // Takes no request, so every collection sends an identical call.
        return flow { emit(api.postAccountKolasListInformation()) }
            .map { it.toRemoteData() }
    }

    /**
     * flowOn changes only the upstream context: the apiFlow block runs on defaultDispatcher, while
     * the collector stays in its own context. dispatcherFactory here resolves to the member
     * inherited from BaseRemoteDataSource, because the constructor parameter is not declared as a
     * property.
     */
    fun postAccountFavoriteConfirm(request: AccountFavoriteConfirmRequest): Flow<GFRemoteData<ConfirmationDialogResponse>> = apiFlow {
        api.postAccountFavoriteConfirm(request)
    }.flowOn(dispatcherFactory.defaultDispatcher)

    fun postAccountFavoriteInformation(): Flow<GFRemoteData<AccountFavoriteInformationResponse>> = apiFlow {
        api.postAccountFavoriteInformation()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Uses apiFlowNullable instead of apiFlow, and the result is typed GFRemoteData<Any>, so
     * callers receive no typed response body.
     */
    fun postAccountKolasUpdate(request: AccountKolasUpdateRequest): Flow<GFRemoteData<Any>> = apiFlowNullable {
        api.postAccountKolasUpdate(request)
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Shares AccountSuccessPageResponse with postAccountFavoriteSetting and the passbook update,
     * but is built with apiFlow on the default dispatcher.
     */
    fun postAccountSettingInterestUpdate(request: AccountSettingUpdateInterestRequest): Flow<GFRemoteData<AccountSuccessPageResponse>> = apiFlow {
        api.postAccountSettingInterestUpdate(request)
    }.flowOn(dispatcherFactory.defaultDispatcher)

    fun postAccountSettingPassbookUpdate(request: AccountSettingUpdatePassbookRequest): Flow<GFRemoteData<AccountSuccessPageResponse>> = apiFlow {
        api.postAccountSettingPassbookUpdate(request)
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Loads the account settings through the same apiFlow and flowOn pattern as the update calls.
     */
    fun postAccountSettings(request: AccountSettingsRequest): Flow<GFRemoteData<AccountSettingsResponse>> = apiFlow {
        api.postAccountSettings(request)
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Returns the same ConfirmationDialogResponse type as postAccountFavoriteConfirm and the
     * passbook confirmation.
     */
    fun postAccountSettingsUpdateInterestConfirmation(request: AccountSettingsUpdateInterestConfirmationRequest): Flow<GFRemoteData<ConfirmationDialogResponse>> = apiFlow {
        api.postAccountSettingsUpdateInterestConfirmation(request)
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Differs from the interest confirmation only in its request type and endpoint.
     */
    fun postAccountSettingsUpdatePassbookConfirmation(request: AccountSettingsUpdatePassbookConfirmationRequest): Flow<GFRemoteData<ConfirmationDialogResponse>> = apiFlow {
        api.postAccountSettingsUpdatePassbookConfirmation(request)
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
