/*
 * Declares the logout use case contract as a fire-and-forget use case with a Unit type argument.
 */
package com.dorvano.finance.gfcommon.auth.usecase

import com.dorvano.finance.gfbase.domain.usecase.IFireAndForgetUseCase

interface ILogoutUseCase : IFireAndForgetUseCase<Unit>
