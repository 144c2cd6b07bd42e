/*
 * Lists the three display styles an offer detail action can take.
 */
package com.dorvano.finance.gfcomponents.components.productofferdetail

enum class OfferDetailActionUIStyle {
    BUTTON, TEXT, UNDERLINETEXT
}
