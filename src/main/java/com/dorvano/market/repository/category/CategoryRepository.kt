/*
 * Contract for loading a category's products: the three feature flags are passed through, and the
 * response comes back wrapped in a Resource.
 */
package com.dorvano.market.repository.category

import com.dorvano.commonlibrary.Resource
import com.dorvano.market.api.model.GetCategoryProductsResponseModel

interface CategoryRepository {
    suspend fun getCategory(categoryId: String, isPromoBadgeEnabled: Boolean, isStarDealsEnabled: Boolean, isMixAndMatchEnabled: Boolean): Resource<GetCategoryProductsResponseModel>
}
