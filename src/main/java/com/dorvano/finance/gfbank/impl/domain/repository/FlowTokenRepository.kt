/*
 * Declares the flow-token fetch as a Flow of GFData-wrapped UserBasedTokenModel values, taking a
 * token that may be null.
 */
package com.dorvano.finance.gfbank.impl.domain.repository

import com.dorvano.finance.gfbank.model.UserBasedTokenModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface FlowTokenRepository {

    fun fetchFlowToken(flowToken: String?): Flow<GFData<UserBasedTokenModel>>
}
