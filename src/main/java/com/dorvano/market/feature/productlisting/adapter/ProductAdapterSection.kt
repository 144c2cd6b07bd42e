/*
 * Pairs an adapter position where a section starts with its source label, which defaults to empty.
 */
package com.dorvano.market.feature.productlisting.adapter

data class ProductAdapterSection(
    val position: Int,
    val source: String = ""
)
