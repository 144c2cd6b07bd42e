/*
 * Holds one alert button's label text, which defaults to null.
 */
package com.dorvano.getirmoov.data.model.response.rental

data class MoovCheckUserAgreementAlertButtonResponse(
    var text: String? = null
)
