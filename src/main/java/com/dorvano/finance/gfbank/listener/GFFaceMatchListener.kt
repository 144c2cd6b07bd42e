package com.dorvano.finance.gfbank.listener

interface GFFaceMatchListener {
    fun onSuccess()
    fun onFail()
    /**
     * Reports loading on (photo taken) and off (before the result), separately from the final
     * success or failure callbacks.
     */
    fun onFaceVisibilityChanged(visible: Boolean)
}
