/*
 * Callbacks for a finished address bar animation and for changed ETA values.
 */
package com.dorvano.market.ui.customview

interface AddressBarListener {
    fun onAnimationFinished()

    fun onEtaChanged(firstEta: String?, lastEta: String?, animSource: String?)
}
