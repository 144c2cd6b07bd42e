/*
 * Decides from the client repository, reached through the core dependency provider, whether the
 * no-location address bar should show. It writes that decision to the configuration repository and
 * returns it as a successful Resource, on the main dispatcher handed to SingleUseCase.
 */
package com.dorvano.core.domain.usecase.nolocationaddress

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ShowNoLocationAddressBarUseCase @Inject constructor(
    private val coreDependencyProvider: CoreDependencyProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirMainDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, Boolean>(dispatcher) {
    override suspend fun getExecutable(params: Unit): Resource<Boolean> {
        return with(coreDependencyProvider.clientRepository) {
            // The bar is shown whenever the client has no saved addresses, with or without a location
            val showBar = clientLocation == null && addresses.isEmpty() || clientLocation != null && addresses.isEmpty()
            // Both clauses of the expression above differ only in the location test, so the result
            // is just addresses.isEmpty(): with a location and one saved address it is false, with
            // no addresses it is true either way. setCouponsEnabled receives this same value on
            // every call, so the configuration repository is updated as a side effect before the
            // result is returned.
            configurationRepository.setCouponsEnabled(showBar)
            Resource.Success(showBar)
        }
    }
}
