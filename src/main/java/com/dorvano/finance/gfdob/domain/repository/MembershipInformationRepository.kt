/*
 * Declares one call that starts a registration attempt from identity fields, consent flags and
 * approved documents, and returns a Flow of GFData around CreateRegistrationAttemptModel.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.domain.model.ApprovedDocument
import com.dorvano.finance.gfdob.domain.model.CreateRegistrationAttemptModel
import kotlinx.coroutines.flow.Flow

interface MembershipInformationRepository {
    /**
     * The three identity strings are nullable, while every flag is a non-null Boolean that the
     * caller must decide.
     */
    fun createRegistrationAttempt(
        tckNumber: String?,
        birthDate: String?,
        productType: String?,
        confirmKvkk: Boolean,
        confirmFibaKvkk: Boolean,
        confirmDataSharing: Boolean,
        confirmCreateGetirCustomer: Boolean,
        nfcSupported: Boolean,
        agreements: List<ApprovedDocument>,
        clearData: Boolean,
        isFromBNPL: Boolean,
    ): Flow<GFData<CreateRegistrationAttemptModel>>
}
