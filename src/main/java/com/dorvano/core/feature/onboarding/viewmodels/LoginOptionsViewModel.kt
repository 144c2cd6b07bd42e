/*
 * Turns Google and Facebook login actions into one-shot UI events and sends login analytics. Each
 * action runs in viewModelScope, reads a helper or repository through dependencyProvider, maps the
 * result to a UI model and emits it on one of five shared flows. The screen collects those flows,
 * not return values. Facebook login runs in two steps: FacebookHelper gives profile data through a
 * callback, and the access token from it is passed to signIn. Sign-in errors are routed by numeric
 * code to sign-up, re-sign-in or a generic prompt.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource as CommonResource
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.dto.FacebookMeDTO
import com.dorvano.core.feature.onboarding.model.FacebookInfoUiModel
import com.dorvano.core.feature.onboarding.model.GoogleSignInUiModel
import com.dorvano.core.feature.onboarding.model.Resource
import com.dorvano.core.feature.onboarding.model.SignInUiModel
import com.dorvano.core.feature.onboarding.model.SignOutUiModel
import com.dorvano.core.util.helper.FacebookHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LoginOptionsViewModel @Inject constructor(
    dependencyProvider: CoreDependencyProvider
) : CoreBaseViewModel(dependencyProvider) {
    /**
     * The shared flows have no replay, so an event emitted while nothing is collecting is lost;
     * the screen must subscribe before it starts an action.
     */
    private val googleSignInEvents = MutableSharedFlow<GoogleSignInUiModel>()
    val googleSignInFlow = googleSignInEvents.asSharedFlow()

    private val signInEvents = MutableSharedFlow<SignInUiModel>()
    val signInFlow = signInEvents.asSharedFlow()

    private val signOutEvents = MutableSharedFlow<SignOutUiModel>()
    val signOutFlow = signOutEvents.asSharedFlow()

    private val facebookAccountsEvents = MutableSharedFlow<List<String>>()
    val facebookAccountsFlow = facebookAccountsEvents.asSharedFlow()

    private val facebookInfoEvents = MutableSharedFlow<FacebookInfoUiModel>()
    val facebookInfoFlow = facebookInfoEvents.asSharedFlow()

    /**
     * This is a getter, so each read fetches the config again and follows config changes made
     * after the view model was created.
     */
    val isFacebookLoginEnabled get() = dependencyProvider.configurationRepository.getConfig().isFacebookAuthEnabled

    val isGoogleLoginEnabled get() = dependencyProvider.configurationRepository.getConfig().isGoogleAuthEnabled

    override val dependencyProvider get() = coreDependencyProvider

    var isReady = true
    var attemptCount: Int = 0

    /**
     * Each call starts a new collector that runs until the upstream flow ends or viewModelScope is
     * cancelled, so calling it twice makes every result come out twice.
     */
    fun oneTapSignIn() = viewModelScope.launch {
        dependencyProvider.googleHelper.observeBeginSignInResult().collect {
            googleSignInEvents.emit(
                when (it) {
                    CommonResource.Loading -> GoogleSignInUiModel.Loading
                    is CommonResource.Failure -> GoogleSignInUiModel.Failure(it.error)
                    is CommonResource.Success -> GoogleSignInUiModel.Success(it.data)
                }
            )
        }
    }

    /**
     * The Success payload is dropped; the screen only learns which of the three states was
     * reached.
     */
    fun googleSignOut() = viewModelScope.launch {
        dependencyProvider.googleHelper.observeOneTapAvailability().collect {
            signOutEvents.emit(
                when (it) {
                    is CommonResource.Loading -> SignOutUiModel.Loading
                    is CommonResource.Failure -> SignOutUiModel.Failure
                    is CommonResource.Success -> SignOutUiModel.Success
                }
            )
        }
    }

    /**
     * Callers pass one token and leave the other empty; the 32101 branch uses which one is
     * non-empty to pick the provider.
     */
    fun signIn(facebookAccessToken: String = "", googleIdToken: String = "") = viewModelScope.launch {
        val resource = dependencyProvider.onboardingRepository.signIn(facebookAccessToken, googleIdToken)

        with(signInEvents) {
            // Loading goes out only after the repository call has returned, right before the
            // outcome.
            emit(SignInUiModel.Loading)

            when (resource) {
                is Resource.Failure -> {
                    // Error codes that lead to a dedicated sign-up or re-sign-in flow
                    emit(
                        when (resource.error.code) {
                            121 -> SignInUiModel.FacebookSignUpRequired
                            32166 -> SignInUiModel.GoogleReSignInRequired
                            // Example: code 32101 with facebookAccessToken "abc" gives
                            // FacebookSignUpRequired. With both tokens empty it gives Failure. The
                            // code!! inside cannot throw, because this branch only matches a
                            // non-null 32101.
                            32101 -> {
                                if (facebookAccessToken.isNotEmpty()) SignInUiModel.FacebookSignUpRequired
                                else if (googleIdToken.isNotEmpty()) SignInUiModel.GoogleSignUpRequired
                                else SignInUiModel.Failure(
                                    PromptModel(
                                        resource.error.code!!,
                                        resource.error.errorAction ?: -1,
                                        resource.error.popup,
                                        resource.error.toastList
                                    )
                                )
                            }
                            else -> SignInUiModel.Failure(
                                PromptModel(
                                    resource.error.code ?: -1,
                                    resource.error.errorAction ?: -1,
                                    resource.error.popup,
                                    resource.error.toastList
                                )
                            )
                        }
                    )
                }
                is Resource.Success -> {
                    // The client is stored only when the response has one, but the restart event
                    // is emitted either way.
                    resource.data.data.client?.also { client -> dependencyProvider.clientRepository.setClient(client) }
                    emit(SignInUiModel.OnRestartRequired)
                }
            }
        }
    }

    fun trackContinueWithLogin(socialLoginSource: SegmentSource) {
        dependencyProvider.analyticsHelper.sendEvent(
            CoreEvents.ContinueWithLogin,
            hashMapOf<BaseParams, Any>(CommonParams.Source to socialLoginSource.value)
        )
    }

    /**
     * When no code is passed, errorCode is an empty string, so the event still carries the
     * ErrorCode key.
     */
    fun sendLoginFailedTrackEvent(errorCode: String = "", source: String) {
        dependencyProvider.analyticsHelper.sendEvent(
            CoreEvents.LoginFailed,
            hashMapOf<BaseParams, Any>(CommonParams.Source to source, CommonParams.ErrorCode to errorCode)
        )
    }

    /**
     * Starts the Facebook profile fetch and, right after that, emits the permission list. The list
     * emission does not wait for the callback, so it can reach the screen before the profile
     * result.
     */
    fun facebookSignIn(facebookHelper: FacebookHelper) {
        facebookHelper.fetchSignUpData(object : FacebookHelper.FacebookDataForSignUpCallback {
            override fun onSuccess(facebookMeDTO: FacebookMeDTO?) {
                viewModelScope.launch {
                    // A null DTO or field becomes an empty string, so the screen always gets three
                    // strings.
                    facebookInfoEvents.emit(FacebookInfoUiModel.FacebookInfoModel(facebookMeDTO?.name ?: "", facebookMeDTO?.email ?: "", facebookMeDTO?.accessToken ?: ""))
                    // signIn runs only when the token is non-null. An empty non-null token is
                    // still sent, and then it does not count as Facebook in the 32101 branch.
                    facebookMeDTO?.accessToken?.also { signIn(facebookAccessToken = it) }
                }
            }

            override fun onError(errorMessage: String?) {
                viewModelScope.launch {
                    // errorMessage is dropped; the screen only gets the Error state.
                    facebookInfoEvents.emit(FacebookInfoUiModel.Error)
                }
            }
        })

        viewModelScope.launch {
            facebookAccountsEvents.emit(dependencyProvider.configurationRepository.getFbPermissions())
        }
    }
}
