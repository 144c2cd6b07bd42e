/*
 * Exposes LoginRepository's pre-login observation as a request use case with no input. The
 * IO-qualified dispatcher is handed to BaseRequestUseCase, and build yields GFData-wrapped
 * PreLoginModel values.
 */
package com.dorvano.finance.gflogin.domain.usecase.auth

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.model.auth.PreLoginModel
import com.dorvano.finance.gflogin.domain.repository.auth.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class PreLoginUseCase @Inject constructor(
	@IO dispatcher: CoroutineDispatcher,
	private val repository: LoginRepository
) : BaseRequestUseCase<Unit, PreLoginModel>(dispatcher) {
	/**
	 * Returns the repository flow unchanged and ignores the Unit request.
	 */
	override fun build(req: Unit): Flow<GFData<PreLoginModel>> {
		return repository.observePreLogin()
	}
}
