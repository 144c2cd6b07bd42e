/*
 * Two cart display variants: a price with an icon type that defaults to Default, or a badge count.
 */
package com.dorvano.atlas.ui.component

sealed interface CartType {
    data class Price(
        val price: String,
        val type: CartIconType = CartIconType.Default
    ) : CartType

    data class Badge(
        val count: String
    ) : CartType {
        companion object

        val displayCount: String
            get() = when {
                // Blank shows nothing; numbers above 99, like "150", show "99+"; anything else,
                // even "abc", passes through unchanged.
                count.isBlank() -> ""
                (count.toIntOrNull()?.let { it > 99 } == true) -> "99+"
                else -> count
            }
    }
}
