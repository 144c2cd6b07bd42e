/*
 * A redirection variant whose getRedirectionType always returns RedirectionType.LOCALS without any
 * lookup.
 */
package com.dorvano.market.feature.search.abtest.redirection

import com.dorvano.core.feature.globalsearch.market.abtest.RedirectionType

class LocalsRedirectionVariant : SearchRedirectionVariant {

    override suspend fun getRedirectionType(): RedirectionType = RedirectionType.LOCALS

}
