/*
 * Holds one nullable registration process phase string, with no default value.
 */
package com.dorvano.finance.gfkyc.dob.domain.model

data class ChangeApplicationProcessModel(
    val registrationProcessPhase: String?
)
