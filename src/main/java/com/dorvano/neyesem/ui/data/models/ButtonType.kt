package com.dorvano.neyesem.ui.data.models

/**
 * Style of a Ne Yesem action button; toNeYesemOptions maps each to its button and shadow specs.
 */
enum class ButtonType {
    PRIMARY,
    SECONDARY
}
