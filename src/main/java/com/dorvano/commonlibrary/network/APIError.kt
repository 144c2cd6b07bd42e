/*
 * Wraps a server-side Result so it can be converted into an Error.
 */
package com.dorvano.commonlibrary.network

import com.dorvano.commonlibrary.network.base.Result

data class APIError(
    val result: Result
)
