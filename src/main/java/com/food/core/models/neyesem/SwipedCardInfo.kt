package com.food.core.models.neyesem

/**
 * Represents information about a swiped card, including the product and the direction of the swipe.
 *
 * @property product The product associated with the swiped card.
 * @property direction The direction of the swipe, defined by [SwipeDirection].
 */
data class SwipedCardInfo(
	val product: Product,
	val direction: SwipeDirection
)
