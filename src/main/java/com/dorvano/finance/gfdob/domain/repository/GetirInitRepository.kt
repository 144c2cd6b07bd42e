/*
 * Declares a single call that sends a GetirInitRequest and returns a Flow of GFData around
 * GetirInitModel.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.GetirInitRequest
import com.dorvano.finance.gfdob.domain.model.GetirInitModel
import kotlinx.coroutines.flow.Flow

interface GetirInitRepository {
    fun initGetir(request: GetirInitRequest): Flow<GFData<GetirInitModel>>
}
