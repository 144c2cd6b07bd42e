/*
 * Plain data, not Parcelable; disabled by default, with null domainType and texts.
 */
package com.dorvano.core.domain.model.business

data class DropOff(
    val domainType: Int? = null,
    val isEnabled: Boolean = false,
    val buttonText: String? = null,
    val infoText: String? = null
)
