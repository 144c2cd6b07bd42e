/*
 * Use case contract that maps a String input to Boolean UI states.
 */
package com.dorvano.finance.gfcommon.auth.usecase

import com.dorvano.finance.gfbase.domain.usecase.IBaseUIStateUseCase

interface IForgetMeUseCase : IBaseUIStateUseCase<String, Boolean>
