/*
 * Wraps OutRepository.logout as a fire-and-forget use case with no input, passing the IO-qualified
 * dispatcher to FireAndForgetUseCase.
 */
package com.dorvano.finance.gflogin.domain.usecase.auth

import com.dorvano.finance.gfbase.domain.usecase.FireAndForgetUseCase
import com.dorvano.finance.gfcommon.auth.usecase.ILogoutUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.repository.auth.OutRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LogoutUseCase @Inject constructor(
	@IO dispatcher: CoroutineDispatcher,
	private val repository: OutRepository
) : FireAndForgetUseCase<Unit>(dispatcher), ILogoutUseCase {
	/**
	 * A suspending build with no return value, so the caller gets no result from the logout call.
	 */
	override suspend fun build(req: Unit) {
		repository.logout()
	}
}
