/*
 * Exposes account-settings fetching as a request use case. build takes the body out of the Request
 * and returns the application-settings repository's flow of GFData-wrapped AccountSettingsModel
 * values, with no mapping or filtering in between.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.AccountSettingsRequest
import com.dorvano.finance.gfdob.domain.model.AccountSettingsModel
import com.dorvano.finance.gfdob.domain.repository.ApplicationSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The IO-qualified dispatcher is not kept as a property; it is only passed on to the base class
 * constructor.
 */
class AccountSettingsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val applicationSettingsRepository: ApplicationSettingsRepository
) : BaseRequestUseCase<AccountSettingsUseCase.Request, AccountSettingsModel>(dispatcher) {

    override fun build(req: Request): Flow<GFData<AccountSettingsModel>> {
        return applicationSettingsRepository.fetchAccountSettings(req.request)
    }

    /**
     * Because Request is a data class, two requests with equal bodies compare equal.
     */
    data class Request(val request: AccountSettingsRequest)
}
