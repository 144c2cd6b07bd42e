/*
 * Sends an identity string to the missing-parts data source and returns its results as domain
 * models. Each value the data source's flow emits goes through the view-data mapper, so callers
 * get wrapped models in the same order and number as the data source emits them.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.dashboard.missingparts.data.api.request.MissingPartsIdentityCardCaptureRequest
import com.dorvano.finance.gfkyc.dashboard.missingparts.data.datasource.KycDashboardMissingPartsDataSource
import com.dorvano.finance.gfkyc.dashboard.missingparts.domain.mapper.MissingPartsIdentityCardCaptureViewDataMapper
import com.dorvano.finance.gfkyc.dashboard.missingparts.domain.model.MissingPartsIdentityCardCaptureModel
import com.dorvano.finance.gfkyc.dashboard.missingparts.domain.repository.KycDashboardRepository

import dagger.hilt.android.scopes.ActivityRetainedScoped

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One instance is kept for each activity-retained scope, so it lives through configuration
 * changes.
 */
@ActivityRetainedScoped
class KycDashboardRepositoryImpl @Inject constructor(
    private val dataSource: KycDashboardMissingPartsDataSource
) : KycDashboardRepository {

    /**
     * The identity string is put into the request unchanged and is not checked here, so an empty
     * string is sent as is.
     */
    override fun fetchIdentityCardCapture(identity: String): Flow<GFData<MissingPartsIdentityCardCaptureModel>> =
        dataSource.saveIdentityImage(MissingPartsIdentityCardCaptureRequest(identity))
            .map {
                // The mapper object itself is passed in, so
                // MissingPartsIdentityCardCaptureViewDataMapper decides how the response becomes
                // the model.
                it.mapRemoteData(MissingPartsIdentityCardCaptureViewDataMapper)
            }
}
