/*
 * Declares one argument-free call that loads a KmhKvkkModel as a Flow of GFData values.
 */
package com.dorvano.finance.gfbnpl.domain.repository.application.kvkk

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.model.application.kvkk.KmhKvkkModel

import kotlinx.coroutines.flow.Flow

interface KmhKvkkRepository {
    fun fetchKvkk(): Flow<GFData<KmhKvkkModel>>
}
