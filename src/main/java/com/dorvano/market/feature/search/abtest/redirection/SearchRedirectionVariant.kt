/*
 * Contract for anything that yields a RedirectionType; implementations may suspend while deciding.
 */
package com.dorvano.market.feature.search.abtest.redirection

import com.dorvano.core.feature.globalsearch.market.abtest.RedirectionType

interface SearchRedirectionVariant {

    suspend fun getRedirectionType(): RedirectionType

}
