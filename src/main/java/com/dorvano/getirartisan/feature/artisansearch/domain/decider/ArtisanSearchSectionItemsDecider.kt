/*
 * Injectable class with no state or methods.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.decider

import javax.inject.Inject

class ArtisanSearchSectionItemsDecider @Inject constructor() {
}
