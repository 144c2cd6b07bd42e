/*
 * Exposes the repository's KVKK fetch as a request use case that needs no input and yields a Flow
 * of GFData-wrapped KmhKvkkModel, with the dispatcher only handed on to BaseRequestUseCase.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.kvkk

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.model.application.kvkk.KmhKvkkModel
import com.dorvano.finance.gfbnpl.domain.repository.application.kvkk.KmhKvkkRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhKvkkUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher, private val repository: KmhKvkkRepository
) : BaseRequestUseCase<Unit, KmhKvkkModel>(dispatcher) {

    /**
     * The Unit request carries nothing, so the Flow from fetchKvkk() is returned unchanged.
     */
    override fun build(req: Unit): Flow<GFData<KmhKvkkModel>> {
        return repository.fetchKvkk()
    }
}
