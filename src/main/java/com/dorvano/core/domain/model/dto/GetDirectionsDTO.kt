/*
 * Wraps one nullable directions object, null until assigned.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.GoogleDirectionBO

data class GetDirectionsDTO(
        var googleDirection: GoogleDirectionBO? = null
)
