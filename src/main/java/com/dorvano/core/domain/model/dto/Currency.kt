/*
 * Pairs an optional text with an optional flag, each defaulting to null.
 */
package com.dorvano.core.domain.model.dto

data class Currency(val text: String? = null, val isPrefix: Boolean? = null)
