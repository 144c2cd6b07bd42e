/*
 * Lists three three-dot menu variants; no behaviour is attached to them here.
 */
package com.dorvano.finance.gfcommon.threedotcards

enum class ThreeDotType {
    MAIN, CARD, SEE_ALL_CARDS,
}
