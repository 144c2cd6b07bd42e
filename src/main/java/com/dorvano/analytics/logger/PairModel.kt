/*
 * Holds one string pair; positional construction takes the value before the key.
 */
package com.dorvano.analytics.logger

data class PairModel(
   val value: String,
   val key: String
)
