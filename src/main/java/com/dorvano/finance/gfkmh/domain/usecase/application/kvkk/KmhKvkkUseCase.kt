/*
 * Provides the repository's Kvkk lookup as a request use case with Unit input, emitting
 * KmhKvkkModel wrapped in GFData through a Flow.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.kvkk

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.domain.model.application.kvkk.KmhKvkkModel
import com.dorvano.finance.gfkmh.domain.repository.application.kvkk.KmhKvkkRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhKvkkUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhKvkkRepository
) : BaseRequestUseCase<Unit, KmhKvkkModel>(dispatcher) {

    /**
     * Forwards the repository flow unchanged; no caching or mapping happens in this class.
     */
    override fun build(req: Unit): Flow<GFData<KmhKvkkModel>> {
        return repository.getKvkk()
    }
}
