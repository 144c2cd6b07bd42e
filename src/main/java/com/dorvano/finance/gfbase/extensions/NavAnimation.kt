/*
 * Enumerates navigation transition styles, from no animation to slides and fades.
 */
package com.dorvano.finance.gfbase.extensions

enum class NavAnimation {
    NONE,
    HORIZONTAL_SLIDE,
    VERTICAL_SLIDE,
    BACK_PRESS_HORIZONTAL_SLIDE,
    FADE;
}
