/*
 * Lists reasons a card-scan frame can fail detection: no card, wrong type, edge perspective, size,
 * distance or blur, with UNKNOWN for the rest.
 */
package com.dorvano.finance.gfbank.model

enum class CardDetectionFailType {
    NO_CARD_DETECT,
    UNACCEPTED_CART_TYPE,
    LEFT_EDGE_PERSPECTIVE,
    RIGHT_EDGE_PERSPECTIVE,
    TOP_EDGE_PERSPECTIVE,
    BOTTOM_EDGE_PERSPECTIVE,
    TOO_SMALL_WIDTH,
    TOO_FAR_AWAY,
    TOO_CLOSE,
    BLURRY,
    UNKNOWN
}
