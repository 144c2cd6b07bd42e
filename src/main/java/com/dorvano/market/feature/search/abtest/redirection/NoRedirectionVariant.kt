/*
 * A redirection variant whose getRedirectionType always returns RedirectionType.NONE, the
 * scenario's fallback answer.
 */
package com.dorvano.market.feature.search.abtest.redirection

import com.dorvano.core.feature.globalsearch.market.abtest.RedirectionType

class NoRedirectionVariant : SearchRedirectionVariant {

    override suspend fun getRedirectionType(): RedirectionType = RedirectionType.NONE

}
