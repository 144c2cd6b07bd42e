/*
 * Kinds of bottom button; GFBottomButtonViewData defaults to NONE.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

enum class GFBottomButtonType {
    NONE, LAST_AMOUNT
}
