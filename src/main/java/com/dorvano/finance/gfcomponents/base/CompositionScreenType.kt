/*
 * Names how a composition is presented: full-screen dialog, dialog, bottom sheet or default.
 */
package com.dorvano.finance.gfcomponents.base

enum class CompositionScreenType {
    FULLSCREEN_DIALOG,
    DIALOG,
    BOTTOM_SHEET,
    DEFAULT;
}
