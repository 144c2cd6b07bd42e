/*
 * Optional ad identifier and ad type, both null by default.
 */
package com.dorvano.core.domain.model.dto

data class RecoAdInfo(
    val adId: String? = null,
    val adType: String? = null,
)
