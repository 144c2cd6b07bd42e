/*
 * Holds mutable card checkout setup values, and all three properties have defaults, so it can be
 * built with no arguments.
 */
package com.dorvano.core.domain.model.interactorresponse

data class CheckoutIRespIstCardInitialData(
        var baseUrl: String = "",
        var token: String = "",
        var nfcReadTimeout: Int = 0
)
