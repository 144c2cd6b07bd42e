/*
 * Fetches the active application's product type through a request use case. The repository call
 * takes no arguments, so the Request type exists only to fit the base class signature.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.ApplicationProductTypeModel
import com.dorvano.finance.gfdob.domain.repository.ActiveApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ApplicationProductTypeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val activeApplicationRepository: ActiveApplicationRepository
) : BaseRequestUseCase<ApplicationProductTypeUseCase.Request,
        ApplicationProductTypeModel>(dispatcher) {

    /**
     * Request has no fields, and build never reads it, so each call fetches the product type in
     * the same way.
     */
    class Request

    override fun build(req: Request): Flow<GFData<ApplicationProductTypeModel>> {
        return activeApplicationRepository.fetchApplicationProductType()
    }
}
