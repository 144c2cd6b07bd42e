package com.dorvano.core.util.mobilservicesbridge

//utility interface to be used for simple callbacks that has no generic param
interface GenericCallback {
    /**
     * Only a failure callback is declared here; there is no success method.
     */
    fun onFail()
}
