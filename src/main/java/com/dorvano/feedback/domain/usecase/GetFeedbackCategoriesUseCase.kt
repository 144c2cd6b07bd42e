/*
 * Contract for getting feedback categories for a nullable restaurant id and source code as a flow.
 */
package com.dorvano.feedback.domain.usecase

import com.dorvano.feedback.domain.model.GetFeedbackCategoriesModel
import kotlinx.coroutines.flow.Flow

interface GetFeedbackCategoriesUseCase {

    fun getFeedbackCategories(restaurantId: String?, source: Int): Flow<GetFeedbackCategoriesModel>

}
