/*
 * Loading, failure and success states for fetching main categories.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.core.domain.model.dto.home.CategoriesDTO

sealed interface GetMainCategoriesEvent {
    data object Loading : GetMainCategoriesEvent
    /**
     * Message and errorCode are each nullable on their own.
     */
    data class Failure(val message: String?, val errorCode: Int?) : GetMainCategoriesEvent
    data class Success(val data: CategoriesDTO?) : GetMainCategoriesEvent
}
