/*
 * Sealed set of user-agreement screen states, so a when over them can be exhaustive. The retrieval
 * and approval results carry nullable fields, while only Failure requires a prompt.
 */
package com.dorvano.getirtaxi.feature.onboarding.useragreement

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.domain.model.onboarding.AgreementDetail

sealed class TaxiUserAgreementEvent {
    class Failure(val promptModel: PromptModel) : TaxiUserAgreementEvent()

    class UserAgreementRetrieved(
        val page: AgreementDetail?,
        val promptModel: PromptModel?,
    ) : TaxiUserAgreementEvent()

    data class AgreementApproved(
        val otpRequired: Boolean?,
        val promptModel: PromptModel?,
    ) : TaxiUserAgreementEvent()

    object Loading : TaxiUserAgreementEvent()

    object Idle : TaxiUserAgreementEvent()
}
