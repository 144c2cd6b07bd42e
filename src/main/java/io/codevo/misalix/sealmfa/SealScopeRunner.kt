package io.codevo.misalix.sealmfa

// Runs the given code with a fresh JwsToken or HttpRequestBuilder2
class SealScopeRunner : SealScope {
    /**
     * A fresh token per call, so no state is shared between calls.
     */
    override fun <R : Any?> withJwsToken(code: (JwsToken) -> R): R {
        return code(JwsToken())
    }

    override fun <R : Any?> withRequestBuilder(code: (HttpRequestBuilder2) -> R): R {
        return code(HttpRequestBuilder2())
    }
}
