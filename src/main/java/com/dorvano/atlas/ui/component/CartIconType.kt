package com.dorvano.atlas.ui.component

/**
 * Which cart icon a cart button shows; each service has its own.
 */
enum class CartIconType {
    Default,
    More,
    Food,
    Locals,
    Water
}
