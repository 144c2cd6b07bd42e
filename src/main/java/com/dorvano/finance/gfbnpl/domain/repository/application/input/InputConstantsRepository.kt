/*
 * Declares the lookup of input constants: a caller builds an InputConstantsRequest, a type from
 * the data.api package rather than the domain layer, and receives an InputConstantsModel through a
 * Flow of GFData.
 */
package com.dorvano.finance.gfbnpl.domain.repository.application.input

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.application.input.InputConstantsRequest
import com.dorvano.finance.gfbnpl.domain.model.application.input.InputConstantsModel

import kotlinx.coroutines.flow.Flow

interface InputConstantsRepository {
    fun fetchInputConstants(request: InputConstantsRequest): Flow<GFData<InputConstantsModel>>
}
