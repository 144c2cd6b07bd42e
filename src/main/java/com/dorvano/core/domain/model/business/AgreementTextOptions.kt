/*
 * A single flag that defaults to false, so AgreementTextOptions() leaves the checkbox hidden.
 */
package com.dorvano.core.domain.model.business

data class AgreementTextOptions(
    val isAgreementCheckboxVisible: Boolean = false
)
