/*
 * Runs the execute step of an application by delegating to ApplicationExecuteRepository; the
 * IO-qualified dispatcher is passed to BaseRequestUseCase, and build supplies only the request
 * Flow.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.documentsign.execute

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.execute.ApplicationExecuteRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ExecuteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: ApplicationExecuteRepository
) : BaseRequestUseCase<Unit, SuccessModel>(dispatcher) {

    /**
     * Because the request is Unit, each call issues the same executeApplication with no arguments
     * and returns its Flow as is.
     */
    override fun build(req: Unit): Flow<GFData<SuccessModel>> {
        return repository.executeApplication()
    }
}
