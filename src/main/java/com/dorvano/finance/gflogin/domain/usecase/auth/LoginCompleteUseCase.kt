/*
 * Completes login by sending the request's partner token and auth code to the login repository and
 * returning its flow of wrapped results, with push-notification registration hooked onto each
 * emitted value.
 */
package com.dorvano.finance.gflogin.domain.usecase.auth

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import com.dorvano.finance.gfcommon.auth.usecase.ILoginCompleteUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.repository.auth.LoginRepository
import com.dorvano.finance.gfnotification.PNRegisterRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class LoginCompleteUseCase @Inject constructor (
	@IO dispatcher: CoroutineDispatcher,
	private val repository: LoginRepository,
	private val pnRegisterRepository: PNRegisterRepository
) : BaseRequestUseCase<ILoginCompleteUseCase.Request, AuthCompleteModel>(dispatcher),
	ILoginCompleteUseCase {

	override fun build(req: ILoginCompleteUseCase.Request): Flow<GFData<AuthCompleteModel>> {
		return repository.completeAuth(
			partnerToken = req.partnerTokenValue,
			authCode = req.authCodeValue
		).onEach {
			// Runs before each value reaches the collector and ignores that value, so registration
			// repeats on every emission rather than once per login; if it throws, the flow fails.
			pnRegisterRepository.register()
		}
	}
}
