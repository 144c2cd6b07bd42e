/*
 * Mutable name and id pair for one chip; equality compares both fields.
 */
package com.dorvano.water.temp.domain.model.productlist

data class ChipModel(var name: String, var id: String)
