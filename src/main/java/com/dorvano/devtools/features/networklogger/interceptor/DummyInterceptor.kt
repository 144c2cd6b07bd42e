package com.dorvano.devtools.features.networklogger.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The interceptor DevTools hands out when its network logger is off: it passes every request on
 * unchanged.
 */
class DummyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
