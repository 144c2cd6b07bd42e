/*
 * Names the two kinds of content a button can show: image or text.
 */
package com.dorvano.finance.gfcomponents.components.buttons

enum class ButtonContent{
    IMAGE,TEXT
}
