/*
 * Wraps three POST calls on the data source's api as cold flows, so no request is sent until a
 * collector starts, and each new collection sends it again. Each flow emits only the response
 * after toRemoteData converts it. The interest and passbook confirmations both yield
 * ConfirmationDialogResponse.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.settings.AccountSettingsRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.settings.AccountSettingsResponse
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.updateconfirmation.AccountSettingsUpdateInterestConfirmationRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.updateconfirmation.AccountSettingsUpdatePassbookConfirmationRequest
import com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// Each call emits the raw API response once, then maps it to GFRemoteData.
fun AccountSettingsDataSource.postAccountSettings(
    request: AccountSettingsRequest
): Flow<GFRemoteData<AccountSettingsResponse>> =
    flow { emit(api.postAccountSettings(request)) }.map { it.toRemoteData() }

/**
 * The lambda captures the request, so collecting this flow twice posts the same request object
 * twice. An exception thrown by the api call reaches the collector, because map never runs for it.
 */
fun AccountSettingsDataSource.postAccountSettingsUpdateInterestConfirmation(
    request: AccountSettingsUpdateInterestConfirmationRequest
): Flow<GFRemoteData<ConfirmationDialogResponse>> =
    flow { emit(api.postAccountSettingsUpdateInterestConfirmation(request)) }.map { it.toRemoteData() }

/**
 * Only the request type and api method differ from the interest confirmation above.
 */
fun AccountSettingsDataSource.postAccountSettingsUpdatePassbookConfirmation(
    request: AccountSettingsUpdatePassbookConfirmationRequest
): Flow<GFRemoteData<ConfirmationDialogResponse>> =
    flow { emit(api.postAccountSettingsUpdatePassbookConfirmation(request)) }.map { it.toRemoteData() }
