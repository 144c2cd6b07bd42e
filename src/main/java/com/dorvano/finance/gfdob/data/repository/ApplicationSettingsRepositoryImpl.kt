/*
 * Turns the settings flows of the injected data source into flows of domain models, with one
 * method per kind of settings. Each method passes the data source's flow through map, so every
 * emitted GFData value is converted by mapRemoteData with the matching mapper. map does not
 * collect, so nothing runs until a caller collects the returned flow, and the class keeps no state
 * between calls.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.AccountSettingsRequest
import com.dorvano.finance.gfdob.data.api.model.request.CreditCardSettingsRequest
import com.dorvano.finance.gfdob.data.datasource.ApplicationSettingsDataSource
import com.dorvano.finance.gfdob.domain.mapper.AccountSettingsMapper
import com.dorvano.finance.gfdob.domain.mapper.CreditCardSettingsMapper
import com.dorvano.finance.gfdob.domain.mapper.LoanSettingsMapper
import com.dorvano.finance.gfdob.domain.model.AccountSettingsModel
import com.dorvano.finance.gfdob.domain.model.CreditCardSettingsModel
import com.dorvano.finance.gfdob.domain.model.LoanSettingsModel
import com.dorvano.finance.gfdob.domain.repository.ApplicationSettingsRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt provides one instance per activity-retained component, so the same repository and data
 * source reference are shared within that scope across configuration changes.
 */
@ActivityRetainedScoped
internal class ApplicationSettingsRepositoryImpl @Inject constructor(private val applicationSettingsDataSource: ApplicationSettingsDataSource) :
    ApplicationSettingsRepository {
    /**
     * Takes no request; each value from loanSettingsMapper is handed to mapRemoteData with
     * LoanSettingsMapper, keeping the stream's order and count.
     */
    override fun fetchLoanSettings(): Flow<GFData<LoanSettingsModel>> =
        applicationSettingsDataSource.loanSettingsMapper().map { remoteData ->
            remoteData.mapRemoteData(LoanSettingsMapper)
        }

    /**
     * The request is forwarded unchanged, and mapping stays one-to-one with the data source's
     * emissions.
     */
    override fun fetchCreditCardSettings(request: CreditCardSettingsRequest): Flow<GFData<CreditCardSettingsModel>> =
        applicationSettingsDataSource.creditCardSettings(request).map { remoteData ->
            remoteData.mapRemoteData(CreditCardSettingsMapper)
        }

    /**
     * Reads through the data source's setAccountSettings call with the given request, then maps
     * each result with AccountSettingsMapper.
     */
    override fun fetchAccountSettings(request: AccountSettingsRequest): Flow<GFData<AccountSettingsModel>> =
        applicationSettingsDataSource.setAccountSettings(request).map { remoteData ->
            remoteData.mapRemoteData(AccountSettingsMapper)
        }
}
