package com.dorvano.finance.gfcommon.auth.usecase

import com.dorvano.finance.gfbase.domain.usecase.IBaseUIStateUseCase

/**
 * Takes a Unit input and emits Unit result states.
 */
interface IForgetMeUseCase : IBaseUIStateUseCase<Unit, Unit>
