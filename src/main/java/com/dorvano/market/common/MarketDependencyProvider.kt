/*
 * Gathers nine injected services into one object, so that market code can receive a single
 * constructor-injected dependency instead of nine separate ones.
 */
package com.dorvano.market.common

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.AccessibilityHelper
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject

/**
 * Each dependency is a public read-only property, set once at construction. The class adds no
 * logic, so consumers read the properties directly.
 */
class MarketDependencyProvider @Inject constructor(
    val analyticsHelper: AnalyticsHelper,
    val clientRepository: ClientRepository,
    val configurationRepository: ConfigurationRepository,
    val logger: Logger,
    val marketOrderWorkerProvider: MarketOrderWorkerProvider,
    val marketRepositoryProvider: MarketRepositoryProvider,
    val resourceHelper: ResourceHelper,
    val keyValueDataStore: KeyValueDataStore,
    val accessibilityHelper: AccessibilityHelper,
)
