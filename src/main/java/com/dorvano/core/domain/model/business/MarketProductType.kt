/*
 * Product kinds, each mapped to an integer code through type.
 */
package com.dorvano.core.domain.model.business

enum class MarketProductType(val type: Int) {
    PIECE(1),
    WEIGHABLE(2)
}
