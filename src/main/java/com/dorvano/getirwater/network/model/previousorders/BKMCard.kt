/*
 * Holds a nullable maskedPan string for the card referenced by an order's bkmCard field.
 */
package com.dorvano.getirwater.network.model.previousorders

class BKMCard(
        val maskedPan: String?
)
