/*
 * Turns the data source's referral and acquisition flows into domain results, mapping each
 * emission into a GFData with its payload and any message boxes converted by MessageBoxMapper. No
 * state is kept; mapping runs per emission once collected.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfdob.data.api.model.request.SaveAcquisitionDetailsRequest
import com.dorvano.finance.gfdob.data.api.model.request.ValidateReferralRequest
import com.dorvano.finance.gfdob.data.datasource.DobCommonDataSource
import com.dorvano.finance.gfdob.domain.mapper.ReferralValidateMapper
import com.dorvano.finance.gfdob.domain.model.ValidateReferralModel
import com.dorvano.finance.gfdob.domain.repository.DobCommonRepository

import dagger.hilt.android.scopes.ActivityRetainedScoped

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance for the retained activity scope, surviving configuration changes.
 */
@ActivityRetainedScoped
class DobCommonRepositoryImpl @Inject constructor(
    private val dobCommonDataSource: DobCommonDataSource
) : DobCommonRepository {

    /**
     * Both payload and messages are converted by mapRemoteData using ReferralValidateMapper.
     */
    override fun validateReferral(request: ValidateReferralRequest): Flow<GFData<ValidateReferralModel>> =
        dobCommonDataSource.validateReferralCode(request).map { it.mapRemoteData(ReferralValidateMapper) }

    override fun saveAcquisitionDetails(request: SaveAcquisitionDetailsRequest): Flow<GFData<Unit>> =
        dobCommonDataSource.saveAcquisitionDetails(request).map {
            // The response payload is discarded; only message boxes are kept, and they stay null
            // when the response has none.
            GFData(
                Unit,
                it.messageBoxes?.map(MessageBoxMapper::map)
            )
        }

    override fun fetchFlag(): Flow<GFData<Boolean>> =
        dobCommonDataSource.checkReferralEnabled()
            .map {
                // A null isEnabled becomes false, so a missing flag reads as disabled.
                GFData(it.data.isEnabled.orFalse(), it.messageBoxes?.map(MessageBoxMapper::map))
            }
}
