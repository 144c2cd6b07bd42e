/*
 * Read-only view of two feature switches that product listing code queries.
 */
package com.dorvano.market.feature.productlisting.abtest

interface ProductAbTestProvider {
    fun isStarDealsEnabled(): Boolean
    fun isMixAndMatchEnabled(): Boolean
}
