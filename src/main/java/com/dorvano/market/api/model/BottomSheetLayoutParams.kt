/*
 * Optional bottom sheet texts; each defaults to null, so callers pass only some.
 */
package com.dorvano.market.api.model

data class BottomSheetLayoutParams(
    val title: String? = null,
    val subtitle: String? = null,
    val confirmButtonText: String? = null,
    val cancelButtonText: String? = null
)
