/*
 * Minimal dialog contract handed to listeners, exposing only dismiss().
 */
package com.dorvano.finance.gfcomponents.dialog

interface GFDialogInterface {
    fun dismiss()
}
