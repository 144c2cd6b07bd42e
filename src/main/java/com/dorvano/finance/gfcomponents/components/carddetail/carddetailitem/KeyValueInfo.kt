package com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem

/**
 * Key value info item
 *
 * @property key Key text
 * @property value Value text
 */
data class KeyValueInfo(
    val key: String?,
    val value: String?,
)
