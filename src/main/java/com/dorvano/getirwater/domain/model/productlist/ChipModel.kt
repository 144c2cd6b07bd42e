/*
 * Holds a chip's display name and its id as mutable, non-null strings.
 */
package com.dorvano.getirwater.domain.model.productlist

data class ChipModel(
        var name: String,
        var id: String)
