/*
 * Declares the source of identity-card capture results: an identity string goes in, and a flow of
 * GFData-wrapped capture models comes back.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.dashboard.missingparts.domain.model.MissingPartsIdentityCardCaptureModel
import kotlinx.coroutines.flow.Flow

interface KycDashboardRepository {
    fun fetchIdentityCardCapture(identity: String): Flow<GFData<MissingPartsIdentityCardCaptureModel>>
}
