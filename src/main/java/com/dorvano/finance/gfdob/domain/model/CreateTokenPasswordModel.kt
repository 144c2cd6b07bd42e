/*
 * Groups a customer number, an activation token and a user model, each nullable and with no
 * defaults.
 */
package com.dorvano.finance.gfdob.domain.model

import com.dorvano.finance.gfbase.domain.model.UserModel

data class CreateTokenPasswordModel(
    val bankCustomerNumber: String?,
    val activationToken: String?,
    val userModel: UserModel?
)
