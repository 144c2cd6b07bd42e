/*
 * Declares the limit check: a LimitCheckRequest from the data.api package is sent, and a
 * LimitCheckModel returns through a Flow of GFData values.
 */
package com.dorvano.finance.gfbnpl.domain.repository.application.limitcheck

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.application.limitcheck.LimitCheckRequest
import com.dorvano.finance.gfbnpl.domain.model.application.limitcheck.LimitCheckModel

import kotlinx.coroutines.flow.Flow

interface LimitCheckRepository {
    fun checkLimit(request: LimitCheckRequest): Flow<GFData<LimitCheckModel>>
}
