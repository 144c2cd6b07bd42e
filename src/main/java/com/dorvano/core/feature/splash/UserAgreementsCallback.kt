/*
 * Receives agreement results for splash. Loaded agreements are saved through the view model's
 * agreement repository, while both error overloads do nothing. viewModel is lateinit and must be
 * assigned before onAgreementsLoaded runs.
 */
package com.dorvano.core.feature.splash

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.AgreementDTO
import com.dorvano.core.repository.agreement.AgreementRepository

internal class UserAgreementsCallback : AgreementRepository.GetAgreementsCallback {
    lateinit var viewModel: SplashViewModel

    override fun onError(errorCode: Int) {
        // Agreements error is non-blocking
    }

    override fun onError(promptModel: PromptModel) {
        // Agreements error is non-blocking
    }

    override fun onAgreementsLoaded(agreementDTO: AgreementDTO) {
        viewModel.agreementRepository.saveUserAgreement(agreementDTO.userAgreementBO)
    }
}
