/*
 * Completes registration by sending the request's identification number and partner token to the
 * registration repository and returning its flow of wrapped results, with push-notification
 * registration on each emitted value; unlike login, the flow is built inside a suspend function.
 */
package com.dorvano.finance.gflogin.domain.usecase.auth

import com.dorvano.finance.gfbase.domain.usecase.BaseSuspendRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import com.dorvano.finance.gfcommon.auth.usecase.IRegistrationCompleteUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.repository.auth.RegistrationRepository
import com.dorvano.finance.gfnotification.PNRegisterRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class RegistrationCompleteUseCase @Inject constructor(
	@IO dispatcher: CoroutineDispatcher,
	private val repository: RegistrationRepository,
	private val pnRegisterRepository: PNRegisterRepository
) : BaseSuspendRequestUseCase<IRegistrationCompleteUseCase.Request, AuthCompleteModel>(dispatcher),
	IRegistrationCompleteUseCase {
	override suspend fun build(req: IRegistrationCompleteUseCase.Request): Flow<GFData<AuthCompleteModel>> {
		return repository.register(
			identificationNumber = req.identificationNumberValue,
			partnerToken = req.partnerTokenValue
		).onEach {
			// Called for every emission whatever its content, before the value is passed on; an
			// exception thrown here ends the flow.
			pnRegisterRepository.register()
		}
	}
}
