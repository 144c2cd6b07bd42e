/*
 * Plain value pair of an integer code and a message, both required.
 */
package com.dorvano.getirfood.domain.model.business

data class Result(
    val code: Int,
    val message: String
)
