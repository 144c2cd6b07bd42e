/*
 * Completes authentication by choosing the registration or login flow from the session state, then
 * appends the caller's target deeplinks to the screens the flow returns. invoke calls
 * registrationCompleteUseCase when the session is not a guest session and loginCompleteUseCase
 * otherwise. It then maps each emitted state, passing EMPTY, Error and Loading through unchanged.
 * Request carries the inputs for both flows, and each flow reads only the fields it needs.
 */
package com.dorvano.finance.gfcommon.auth.usecase

import android.net.Uri
import com.dorvano.finance.gfbase.domain.usecase.IBaseUIStateUseCase
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AuthCompleteUseCase @Inject constructor(
    private val sessionManager: SessionManager,
    private val loginCompleteUseCase: ILoginCompleteUseCase,
    private val registrationCompleteUseCase: IRegistrationCompleteUseCase
) : IBaseUIStateUseCase<AuthCompleteUseCase.Request, AuthCompleteModel> {

    override suspend operator fun invoke(
        input: Request,
        showLoader: Boolean
    ): Flow<GFUIState<AuthCompleteModel>> {
        // In the non-guest branch identificationNumberValue must be non-null, because the !!
        // throws NullPointerException here before any flow is returned.
        return (if (!sessionManager.isGuestSession())
            registrationCompleteUseCase(
                input = IRegistrationCompleteUseCase.Request(
                    input.identificationNumberValue!!,
                    input.partnerTokenValue
                ),
                showLoader = showLoader
            )
        else
            loginCompleteUseCase(
                input = ILoginCompleteUseCase.Request(
                    input.partnerTokenValue,
                    input.authCodeValue
                ),
                showLoader = showLoader
            ))
                .map {
                    when (it) {
                        is GFUIState.EMPTY,
                        is GFUIState.Error,
                        is GFUIState.Loading -> it
                        is GFUIState.Success -> {
                            // Append the requested target deeplinks after the screens returned by the backend
                            val targetDeeplinkList =
                                it.data.nextScreensList.orEmpty().toMutableList()
                            // Example: backend screens [A, B] with target deeplinks [C] give [A,
                            // B, C], and null backend screens give just [C].
                            targetDeeplinkList.addAll(input.targetDeeplinkValue)
                            GFUIState.Success(
                                AuthCompleteModel(
                                    targetDeeplinkList
                                )
                            )
                        }
                    }
                }
    }

    /**
     * partnerToken is passed to both flows, identificationNumber is read only for registration,
     * and authCode is read only for login.
     */
    data class Request(
        private val partnerToken: String,
        private val identificationNumber: String?,
        private val authCode: String?,
        private val targetDeeplink: List<Uri>
    ) {
        val partnerTokenValue: String
            get() = partnerToken
        val identificationNumberValue: String?
            get() = identificationNumber
        val authCodeValue: String?
            get() = authCode
        val targetDeeplinkValue: List<Uri>
            get() = targetDeeplink
    }
}
