/*
 * Contract that exposes both the invoke entry point and the build step behind it.
 */
package com.dorvano.finance.gfbase.domain.usecase

interface IFireAndForgetUseCase<In> {
    suspend operator fun invoke(input: In, showLoader: Boolean = true)
    suspend fun build(req: In)
}
