/*
 * Declares a single entry point that takes a ToastUI to display.
 */
package com.dorvano.moov.core.api

interface ToastHelper {
    fun show(toast: ToastUI)
}
