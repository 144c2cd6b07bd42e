/*
 * Holds button text that can be changed and is null by default; unlike the other models here, it
 * does not implement UIModel.
 */
package com.dorvano.getirmoov.domain.model.rental

data class MoovCheckUserAgreementAlertButtonUIModel(
    var text: String? = null
)
