package com.food.core.models.neyesem

/**
 * Direction a product card was swiped in; None while the card rests in place.
 */
enum class SwipeDirection {
    None,
    Left,
    Right,
    Down
}
