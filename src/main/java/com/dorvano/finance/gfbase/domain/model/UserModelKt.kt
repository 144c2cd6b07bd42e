/*
 * Joins name and surname with a space; a null surname turns "Jo" into "Jo ".
 */
package com.dorvano.finance.gfbase.domain.model

fun UserModel.userName() = "${name.orEmpty()} ${surname.orEmpty()}"
