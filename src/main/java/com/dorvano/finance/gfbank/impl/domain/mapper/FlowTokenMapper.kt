/*
 * Maps any response to a fresh, empty UserBasedTokenModel.
 */
package com.dorvano.finance.gfbank.impl.domain.mapper

import com.dorvano.finance.gfbank.model.UserBasedTokenModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

object FlowTokenMapper : GFMapper<Any?, UserBasedTokenModel> {

    /**
     * The input is never read, so null and non-null responses give the same default model.
     */
    override fun map(response: Any?): UserBasedTokenModel {
        return UserBasedTokenModel()
    }
}
