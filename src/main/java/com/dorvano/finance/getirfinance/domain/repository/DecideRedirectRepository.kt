/*
 * Declares the source that decides whether to redirect and emits an InitModel wrapped in GFData.
 * isFromBNPL defaults to null.
 */
package com.dorvano.finance.getirfinance.domain.repository

import com.dorvano.finance.getirfinance.domain.model.InitModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface DecideRedirectRepository {
    fun decideRedirectIfNeeded(isFromBNPL:Boolean?=null): Flow<GFData<InitModel>>
}
