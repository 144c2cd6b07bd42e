/*
 * Exposes the logout observation from OutRepository as a request use case with no input. The
 * IO-qualified dispatcher is handed to BaseRequestUseCase, and build supplies the flow of
 * GFData-wrapped Unit values.
 */
package com.dorvano.finance.gflogin.domain.usecase.auth

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.auth.usecase.IForgetMeUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.repository.auth.OutRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ForgetMeUseCase @Inject constructor(
	@IO dispatcher: CoroutineDispatcher,
	private val repository: OutRepository
) : BaseRequestUseCase<Unit, Unit>(dispatcher), IForgetMeUseCase {
	/**
	 * The Unit request is ignored, and the repository flow is returned without any added mapping
	 * or side effects.
	 */
	override fun build(req: Unit): Flow<GFData<Unit>> {
		return repository.observeLogout()
	}
}
