/*
 * Callbacks that receive the banner's message text when it is shown or dismissed.
 */
package com.dorvano.food.customview

interface SwipeDialogListener {
    fun onShown(content: String)
    fun onDismissed(content: String)
}
