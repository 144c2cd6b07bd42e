/*
 * Exposes the repository's configuration as a use case that takes no input, passing the main
 * dispatcher to its base class.
 */
package com.dorvano.core.domain.usecase.configuration

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetConfigConfigurationUseCase @Inject constructor(
    private val repository: ConfigurationRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, ConfigBO>(dispatcher) {

    /**
     * No Failure is built here: whatever getConfig returns is wrapped as Success, and the Unit
     * params are ignored.
     */
    override suspend fun getExecutable(params: Unit): Resource<ConfigBO> = Resource.Success(repository.getConfig())
}
