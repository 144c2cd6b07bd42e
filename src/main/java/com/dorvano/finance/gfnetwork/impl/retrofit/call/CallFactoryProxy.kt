/*
 * Wraps another call factory so each new call takes its timeout from a CustomTimeout annotation on
 * the invoked Retrofit method.
 */
package com.dorvano.finance.gfnetwork.impl.retrofit.call

import com.dorvano.finance.gfcore.annotations.CustomTimeout
import com.dorvano.finance.gfnetwork.impl.retrofit.extension.findAnnotation
import okhttp3.Call
import okhttp3.Request

class CallFactoryProxy(private val delegate: Call.Factory) : Call.Factory {
    override fun newCall(request: Request): Call {
        val call = delegate.newCall(request)
        // Calls without the annotation keep the delegate's timeout.
        request.findAnnotation(CustomTimeout::class.java)?.let { timeout ->
            call.timeout().timeout(timeout.timeout, timeout.unit)
        }
        return call
    }
}
