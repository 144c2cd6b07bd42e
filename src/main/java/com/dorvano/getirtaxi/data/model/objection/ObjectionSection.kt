/*
 * Holds one headed group of objection choices, each an Option pair; both fields may be null.
 */
package com.dorvano.getirtaxi.data.model.objection

data class ObjectionSection(
    val header: String?,
    val options: List<Option>?
)
