/*
 * Returns the visibility flag unchanged, whatever configuration comes with it.
 */
package com.dorvano.table.home

import com.dorvano.table.model.HomeConfiguration

internal class SearchViewVisibilityMapper {
    suspend fun create(visible: Boolean, configuration: HomeConfiguration) = visible
}
