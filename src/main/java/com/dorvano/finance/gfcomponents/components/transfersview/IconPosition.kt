/*
 * Enum with two constants, START and END, naming opposite sides.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

enum class IconPosition {
    START,
    END
}
