/*
 * Declares four active application calls, each returning a Flow of GFData around its own model
 * type. Two of them take a registration attempt UUID, which is nullable in cancelApplication but
 * required in cancelInterruptedProcess.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.domain.model.ApplicationProductTypeModel
import com.dorvano.finance.gfdob.domain.model.CancelApplicationModel
import com.dorvano.finance.gfdob.domain.model.CancelInterruptedProcessModel
import com.dorvano.finance.gfdob.domain.model.ProductInterruptedModel
import kotlinx.coroutines.flow.Flow

interface ActiveApplicationRepository {
    fun fetchProductInterrupted(): Flow<GFData<ProductInterruptedModel>>
    fun cancelApplication(registrationAttemptUuid: String?): Flow<GFData<CancelApplicationModel>>
    /**
     * Unlike cancelApplication, the UUID here is non-null, so a caller has to have it in hand
     * before calling.
     */
    fun cancelInterruptedProcess(registrationAttemptUuid: String, interruptedClosed: Boolean): Flow<GFData<CancelInterruptedProcessModel>>
    fun fetchApplicationProductType(): Flow<GFData<ApplicationProductTypeModel>>
}
