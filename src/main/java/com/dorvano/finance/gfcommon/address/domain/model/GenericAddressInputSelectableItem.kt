/*
 * Holds one dropdown option as a nullable key and value; @Stable lets Compose treat equal
 * instances as unchanged.
 */
package com.dorvano.finance.gfcommon.address.domain.model

import androidx.compose.runtime.Stable

@Stable
data class GenericAddressInputSelectableItem(
    val key: String?,
    val value: String?
)
