/*
 * Declares the source of brief-and-communication content, fetched from five nullable query values
 * and emitted as a flow of GFData-wrapped models.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BNPLBriefAndCommunicationModel
import kotlinx.coroutines.flow.Flow

interface BNPLCommunicationRepository {
    fun fetchCommunication(
        clientId: String?,
        mobilePhoneNumber: String?,
        serviceType: Int?,
        pageId: String?,
        componentType: String?
    ): Flow<GFData<BNPLBriefAndCommunicationModel>>
}
