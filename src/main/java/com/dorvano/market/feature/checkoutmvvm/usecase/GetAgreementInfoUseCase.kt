/*
 * Exposes two agreement settings, read from the current configuration on each access; the checkbox
 * flag is false when no text options are configured.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

class GetAgreementInfoUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) {
    val isAgreementCheckboxVisible get() = configurationRepository.config.agreementTextOptions?.isAgreementCheckboxVisible ?: false

    val agreementText2 get() = configurationRepository.config.agreementText
}
