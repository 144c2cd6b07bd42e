/*
 * Declares a limit check that takes the data-layer KmhLimitCheckRequest and yields the domain
 * KmhLimitCheckModel.
 */
package com.dorvano.finance.gfkmh.domain.repository.application.limitcheck

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.api.model.application.limitcheck.KmhLimitCheckRequest
import com.dorvano.finance.gfkmh.domain.model.application.limitcheck.KmhLimitCheckModel
import kotlinx.coroutines.flow.Flow

interface KmhLimitCheckRepository {
    /**
     * The request type comes from the data API package, so it reaches the domain layer directly.
     */
    fun checkLimit(request: KmhLimitCheckRequest): Flow<GFData<KmhLimitCheckModel>>
}
