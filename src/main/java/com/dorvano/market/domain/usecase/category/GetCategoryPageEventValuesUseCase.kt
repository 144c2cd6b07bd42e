/*
 * Assembles the analytics parameter map for a category page event on the default dispatcher, keyed
 * by CommonParams entries. The category id slot takes the given id, or else falls back to the
 * category name. The name, the position and the active service are then added, and the name and
 * position are stored even when null.
 */
package com.dorvano.market.domain.usecase.category

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher
import com.dorvano.commonlibrary.extensions.ifNotEmpty
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCategoryPageEventValuesUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    @GetirDefaultDispatcher private val dispatcher: CoroutineDispatcher,
) {
    data class Param(
        val categoryId: String?,
        val categoryName: String?,
        val index: Int?,
    )

    suspend operator fun invoke(params: Param): HashMap<BaseParams, Any?> = withContext(dispatcher) {
        val parameters = HashMap<BaseParams, Any?>()

        if (params.categoryId.isNullOrEmpty()) {
            // Without a category id, the category name is reported as the id
            params.categoryName.ifNotEmpty {
                parameters[CommonParams.CategoryId] = params.categoryName
            }
        } else {
            parameters[CommonParams.CategoryId] = params.categoryId
        }

        parameters[CommonParams.CategoryName] = params.categoryName
        parameters[CommonParams.Position] = params.index
        /**
         * This is read on every call, so the map reflects the service active at that moment rather
         * than when the use case was built.
         */
        parameters[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()

        return@withContext parameters
    }
}
