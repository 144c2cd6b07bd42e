/*
 * Holds a term together with its index, compared by value as a data class.
 */
package com.dorvano.finance.gfloans.prensentation.application

data class TermModel(
    val index: Int,
    val term: Int
)
