/*
 * Copies the finance loyalty balance result into the client repository. A loaded balance is saved
 * and its prompt model is ignored. An empty result sets the balance to null. Both error callbacks
 * do nothing, so any balance already stored stays in place.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.dto.FinanceLoyaltyBalanceDTO

class OnboardingFinanceLoyaltyBalanceCallback(private val provider: CoreDependencyProvider) :
    ClientRepository.FinanceLoyaltyBalanceCallback {

    override fun onLoaded(loyaltyBalanceDTO: FinanceLoyaltyBalanceDTO, promptModel: PromptModel?) {
        provider.clientRepository.setFinanceLoyaltyBalance(loyaltyBalanceDTO)
    }

    override fun onError(promptModel: PromptModel) = Unit

    override fun onEmpty() {
        provider.clientRepository.setFinanceLoyaltyBalance(null)
    }

    override fun onError(errorCode: Int) = Unit
}
