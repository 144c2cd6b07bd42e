/*
 * Lists the three ways a caret or selection can be placed in text.
 */
package com.dorvano.finance.gfcomponents.components.gfamounttextfield

enum class CursorSelectionBehaviour {
    START,
    END,
    SELECT_ALL
}
