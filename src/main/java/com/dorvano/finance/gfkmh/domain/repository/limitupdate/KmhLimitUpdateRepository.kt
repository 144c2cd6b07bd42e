/*
 * Declares three limit update operations: reading constants, confirming with a request, and
 * executing. Only the confirmation takes input, and each returns a Flow of GFData.
 */
package com.dorvano.finance.gfkmh.domain.repository.limitupdate

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfkmh.data.api.model.limitupdate.confirmation.KmhLimitUpdateConfirmationRequest
import com.dorvano.finance.gfkmh.domain.model.limitupdate.KmhLimitUpdateConstantsModel
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import kotlinx.coroutines.flow.Flow

interface KmhLimitUpdateRepository {
    fun getLimitUpdateConstants(): Flow<GFData<KmhLimitUpdateConstantsModel>>
    /**
     * Returns shared confirmation-page view data rather than a domain model.
     */
    fun confirmLimitUpdate(request: KmhLimitUpdateConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>>
    /**
     * Takes no arguments, so its input is not supplied through this interface, unlike
     * confirmLimitUpdate.
     */
    fun executeLimitUpdate(): Flow<GFData<SuccessModel>>
}
