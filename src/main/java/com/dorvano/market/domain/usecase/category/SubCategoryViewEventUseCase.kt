package com.dorvano.market.domain.usecase.category

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Sends the subcategory viewed event (see SubCategoryViewEventUseCaseInvoke.kt). The dependencies
 * and their order are those of SubCategoryViewEventUseCase_Factory.
 */
class SubCategoryViewEventUseCase @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val configurationRepository: ConfigurationRepository,
    @GetirDefaultDispatcher private val dispatcher: CoroutineDispatcher,
)
