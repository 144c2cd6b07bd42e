/*
 * Lists the three display modes that GFLoadingCheckButton switches between.
 */
package com.dorvano.finance.gfcomponents.components.buttons.gfloadingcheckbutton

enum class GFLoadingCheckButtonState {
    BUTTON, LOADING, CHECKED,
}
