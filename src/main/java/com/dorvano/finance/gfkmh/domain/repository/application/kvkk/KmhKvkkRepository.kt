/*
 * Declares a parameterless fetch of the Kvkk model, exposed as a Flow of GFData.
 */
package com.dorvano.finance.gfkmh.domain.repository.application.kvkk

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.domain.model.application.kvkk.KmhKvkkModel
import kotlinx.coroutines.flow.Flow

interface KmhKvkkRepository {
    fun getKvkk(): Flow<GFData<KmhKvkkModel>>
}
