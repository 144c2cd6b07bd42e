/*
 * Executes the deeplink action held by a show-prompt state; the deeplink state collector calls it
 * only when the prompt returns request code 0.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.domain.usecase.home.MarketOnDeeplinkActionUseCase

internal suspend fun MarketHomeTabViewModel.runDeeplinkForPrompt(
    promptMessageDeeplink: MarketOnDeeplinkActionUseCase.State.OnShowPrompt
) {
    executeDeeplinkAction(promptMessageDeeplink.deeplinkAction)
}
