/*
 * Holds a popup button's label, which starts as null and can be changed later.
 */
package com.dorvano.getirtaxi.common.popup

data class PopupButton (
    var text: String? = null
)
