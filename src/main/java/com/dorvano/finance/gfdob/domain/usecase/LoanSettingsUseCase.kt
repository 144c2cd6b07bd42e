/*
 * Reads loan settings from the application settings repository. Build takes no input and returns
 * the repository's flow as is, while the IO-qualified dispatcher goes only to the base class
 * constructor.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.LoanSettingsModel
import com.dorvano.finance.gfdob.domain.repository.ApplicationSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanSettingsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val applicationSettingsRepository: ApplicationSettingsRepository
) : BaseRequestUseCase<LoanSettingsUseCase.Request, LoanSettingsModel>(dispatcher) {
    override fun build(req: Request): Flow<GFData<LoanSettingsModel>> {
        return applicationSettingsRepository.fetchLoanSettings()
    }
    /**
     * Empty request: a plain class with no fields, needed only to fill the base class's request
     * type parameter.
     */
    class Request()
}
