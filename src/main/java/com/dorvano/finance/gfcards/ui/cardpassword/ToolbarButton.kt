/*
 * Names the two toolbar button kinds, back and close.
 */
package com.dorvano.finance.gfcards.ui.cardpassword

enum class ToolbarButton {
    BACK,
    CLOSE
}
