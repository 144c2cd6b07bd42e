/*
 * Holds a GFAlertRequest under an alerts property as a request model.
 */
package com.dorvano.finance.gflogger.impl.alert.data.api.model.request

import com.dorvano.finance.gflogger.impl.alert.domain.model.GFAlertRequest

internal data class AlertDeliveryRequest(
    val alerts: GFAlertRequest
)
