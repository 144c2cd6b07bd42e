/*
 * Decides whether the login and sign-up prompt should appear. A Success result means the prompt
 * should appear, and its Boolean says whether more than one service is configured. A Failure
 * carrying a General error means the prompt should not appear. The check runs on the main
 * dispatcher supplied to SingleUseCase.
 */
package com.dorvano.core.domain.usecase.loginsignupprompt

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.feature.loginprompt.LoginSignUpPromptViewScenario
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ShowLoginSignUpPromptUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository,
    private val loginSignUpPromptViewScenario: LoginSignUpPromptViewScenario,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, Boolean>(dispatcher) {
    override suspend fun getExecutable(params: Unit): Resource<Boolean> {
        // Three conditions must all hold: the scenario is enabled, the client is anonymous, and
        // either location permission is granted or a destination address exists. &&
        // short-circuits, so later repositories are not queried once one condition is false. For
        // example, an anonymous client without location permission but with a saved address still
        // gets Success.
        return if (loginSignUpPromptViewScenario.isEnabled()
            && clientRepository.isClientAnonymous
            && (configurationRepository.isLocationPermissionGranted()
                    || addressRepository.getDestinationAddress() != null)
        ) {
            // With three services this gives Success(true), and with one or zero it gives
            // Success(false).
            Resource.Success(configurationRepository.getServices().size > 1)
        } else {
            // The Failure carries only ErrorType.General, so callers cannot tell which condition
            // failed.
            Resource.Failure(
                GetirError(
                    errorType = ErrorType.General
                )
            )
        }
    }
}
