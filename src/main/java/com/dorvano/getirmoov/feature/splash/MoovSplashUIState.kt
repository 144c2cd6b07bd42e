/*
 * Defines the closed set of splash screen states, so a when over MoovSplashUIState can be
 * exhaustive without an else branch; each state except two is a singleton object with no data.
 */
package com.dorvano.getirmoov.feature.splash

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed interface MoovSplashUIState {

    data object Idle : MoovSplashUIState

    data object Loading : MoovSplashUIState

    data object LogoutSuccess : MoovSplashUIState

    data object LogoutError : MoovSplashUIState

    data object LogoutErrorWithCode : MoovSplashUIState

    data object FailureDefault : MoovSplashUIState

    /**
     * Unlike FailureDefault, this carries a GetirPrompt describing the failure.
     */
    data class Failure(val promptModel: GetirPrompt) : MoovSplashUIState

    data object RestartRequired : MoovSplashUIState

    data object LoginRequired : MoovSplashUIState

    data object ShowTutorial : MoovSplashUIState

    /**
     * The only other state that carries a GetirPrompt.
     */
    data class BackToLanding(val promptModel: GetirPrompt) : MoovSplashUIState

    data object NavigateToHome : MoovSplashUIState

    data object NavigateToOnboarding : MoovSplashUIState

}
