/*
 * Callbacks reporting face-match success or failure and face visibility changes.
 */
package com.dorvano.finance.gfbank.listener

interface GFFaceMatchListener {
    fun onSuccess()
    fun onFail()
    fun onFaceVisibilityChanged(visible: Boolean)
}
