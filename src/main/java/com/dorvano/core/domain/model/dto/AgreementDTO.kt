/*
 * Wraps a single required user agreement that can be reassigned after construction.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.UserAgreementBO

data class AgreementDTO(
    var userAgreementBO: UserAgreementBO
)
