/*
 * Fetches a category from the remote data source and returns its body as Resource.Success, turning
 * any thrown exception into a fixed failure.
 */
package com.dorvano.market.repository.category

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.market.api.model.GetCategoryProductsResponseModel
import com.dorvano.market.data.remote.datasource.category.CategoryRemoteDataSource

class CategoryRepositoryImpl(private val categoryRemoteDataSource: CategoryRemoteDataSource) :
    CategoryRepository {

    override suspend fun getCategory(categoryId: String, isPromoBadgeEnabled: Boolean, isStarDealsEnabled: Boolean, isMixAndMatchEnabled: Boolean): Resource<GetCategoryProductsResponseModel> {
        return try {
            val response = categoryRemoteDataSource.fetchCategory(categoryId, isPromoBadgeEnabled, isStarDealsEnabled, isMixAndMatchEnabled)
            // checkNotNull throws on a null body, so a response without a body lands in the catch
            // like any other exception.
            checkNotNull(response.body()).run {
                Resource.Success(this)
            }
        } catch (e: Exception) {
            // Every exception ends in this same failure with code -203 and a handled-server error
            // type, and the original cause is not kept.
            Resource.Failure(GetirError(code = -203, errorType = ErrorType.Server.HandledException))
        }
    }
}
