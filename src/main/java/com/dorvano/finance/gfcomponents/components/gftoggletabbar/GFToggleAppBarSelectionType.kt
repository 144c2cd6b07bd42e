/*
 * Lists three selection modes: NONE, SINGLE and MULTIPLE.
 */
package com.dorvano.finance.gfcomponents.components.gftoggletabbar

enum class GFToggleAppBarSelectionType {

    NONE,

    SINGLE,

    MULTIPLE

}
