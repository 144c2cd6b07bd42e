/*
 * Wraps optional section data as a shop event item whose equality, hash code and string form
 * depend only on shopData.
 */
package com.dorvano.getirartisan.domain.model.business

data class VerticalShopEventItem(
    var shopData: SectionData? = null
) : ArtisanShopEventItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalShopEventItem) return false

        if (shopData != other.shopData) return false

        return true
    }

    /**
     * A null shopData hashes to zero through Kotlin's null-safe hashCode extension.
     */
    override fun hashCode(): Int {
        return this.shopData.hashCode()
    }

    override fun toString(): String {
        return "VerticalShopEventItem(shopData=$shopData)"
    }
}
