package com.dorvano.finance.gfnetwork.impl.retrofit.converter.interceptor

/** Interface exposed to interrupt the data conversion */
fun interface GFConverterInterceptor<T : Any> {
    /**
     * The returned value replaces the input for every later step, so it must be of the same type.
     */
    fun intercept(data: T): T
}
