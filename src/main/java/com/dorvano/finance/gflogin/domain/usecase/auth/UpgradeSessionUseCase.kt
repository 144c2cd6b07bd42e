/*
 * Sends a partner token to LoginRepository.confirmPartnerToken and returns the outcome as a flow
 * of GFData-wrapped Unit values. The token is carried in this class's own Request type, and the
 * IO-qualified dispatcher is passed to BaseRequestUseCase.
 */
package com.dorvano.finance.gflogin.domain.usecase.auth

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.repository.auth.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UpgradeSessionUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: LoginRepository
) : BaseRequestUseCase<UpgradeSessionUseCase.Request, Unit>(dispatcher) {
	/**
	 * Only the partnerToken field is read from the request, and the repository flow is returned
	 * unchanged.
	 */
	override fun build(req: Request): Flow<GFData<Unit>> {
		return repository.confirmPartnerToken(req.partnerToken)
	}

	/**
	 * Holds the one required input, a non-null partner token string.
	 */
	data class Request(
		val partnerToken: String,
	)
}
