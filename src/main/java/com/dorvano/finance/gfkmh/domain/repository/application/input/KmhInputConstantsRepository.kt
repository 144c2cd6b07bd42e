/*
 * Declares a parameterless source of the input constants model, exposed as a Flow of GFData for
 * asynchronous collection.
 */
package com.dorvano.finance.gfkmh.domain.repository.application.input

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.domain.model.application.input.KmhInputConstantsModel
import kotlinx.coroutines.flow.Flow

interface KmhInputConstantsRepository {
    fun getInputConstants(): Flow<GFData<KmhInputConstantsModel>>
}
