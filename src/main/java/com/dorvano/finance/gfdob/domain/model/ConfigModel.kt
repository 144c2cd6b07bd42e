/*
 * Holds two optional agreements, both null unless set.
 */
package com.dorvano.finance.gfdob.domain.model

data class ConfigModel(
    val registerTermsAndConditions: AgreementModel? = null,
    val personalDataAgreement: AgreementModel? = null
)
