/*
 * Pairs an optional token code with an optional configuration, both null by default.
 */
package com.dorvano.finance.gfdob.domain.model

data class GetirInitModel(
    val tokenCode: String? = null,
    val config: ConfigModel? = null
)
