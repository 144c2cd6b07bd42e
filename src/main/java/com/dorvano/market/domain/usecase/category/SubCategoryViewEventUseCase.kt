package com.dorvano.market.domain.usecase.category

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds only what SubCategoryViewEventUseCase_Factory passes, in its order. The event itself
 * (SubCategoryViewEventUseCaseInvoke.kt) stays out of the build: it calls Param, getProducts,
 * mapProducts, the put* helpers and analyticsProxy, which nothing in the tree holds yet.
 */
class SubCategoryViewEventUseCase @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val configurationRepository: ConfigurationRepository,
    @GetirDefaultDispatcher private val dispatcher: CoroutineDispatcher,
)
