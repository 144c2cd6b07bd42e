/*
 * Implements NewShopRepository, which declares no members, so this class adds no behavior.
 */
package com.dorvano.getirartisan.repository

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class NewShopRepositoryImpl: NewShopRepository {
}
