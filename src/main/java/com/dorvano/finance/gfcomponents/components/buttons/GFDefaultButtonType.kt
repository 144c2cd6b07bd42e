/*
 * Selects which style GFDefaultButton renders; each constant has its own when branch.
 */
package com.dorvano.finance.gfcomponents.components.buttons

enum class GFDefaultButtonType{
    PRIMARY, SECONDARY, TERTIARY
}
