/*
 * Carries the registrationAgreements AgreementBO as the data part of an agreements response.
 */
package com.dorvano.core.api.model

import com.dorvano.core.domain.model.business.AgreementBO

data class GetAgreementsResponseData(
    val registrationAgreements: AgreementBO
)
