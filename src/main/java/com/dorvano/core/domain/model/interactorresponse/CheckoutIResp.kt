/*
 * Wraps the card checkout setup data in one required, non-null field.
 */
package com.dorvano.core.domain.model.interactorresponse

data class CheckoutIResp(
        val istCardInitialData: CheckoutIRespIstCardInitialData
)
