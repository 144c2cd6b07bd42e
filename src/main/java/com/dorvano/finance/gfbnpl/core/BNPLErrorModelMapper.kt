/*
 * Maps a BNPL error response to its UI error model.
 */
package com.dorvano.finance.gfbnpl.core

import com.dorvano.finance.gfbase.domain.mapper.GFMapper

internal object BNPLErrorModelMapper : GFMapper<BNPLErrorResponse, BNPLErrorModel> {
    /**
     * Only code and message are copied, so the retry flag does not reach the model.
     */
    override fun map(response: BNPLErrorResponse): BNPLErrorModel =
        BNPLErrorModel(response.code, response.message)
}
