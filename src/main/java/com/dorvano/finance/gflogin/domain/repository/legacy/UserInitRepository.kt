/*
 * Declares a card-existence check whose result arrives as a flow of GFData-wrapped
 * ForgetPasswordCardExistModel values.
 */
package com.dorvano.finance.gflogin.domain.repository.legacy

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.domain.model.legacy.ForgetPasswordCardExistModel
import kotlinx.coroutines.flow.Flow

interface UserInitRepository {
    fun checkCardExists(): Flow<GFData<ForgetPasswordCardExistModel>>
}
