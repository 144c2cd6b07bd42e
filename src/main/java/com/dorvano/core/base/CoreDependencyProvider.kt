/*
 * Collects sixteen repositories, helpers, the error mapper and the logger into one object built by
 * constructor injection, so a view model can take them as a single parameter. It holds no logic or
 * state of its own beyond these references.
 */
package com.dorvano.core.base

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.bottomsheetsapi.BottomSheetsApi
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.common.util.helper.LottieHelper
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.OnboardingRepository
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.core.util.helper.NotificationSettingsHelper
import javax.inject.Inject

/**
 * The injection framework can build this only when it can supply all sixteen parameters. Every
 * field is a public read-only val, so any holder can reach any dependency. CoreBaseViewModel reads
 * only errorMapper and configurationRepository.
 */
class CoreDependencyProvider @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val keyValueDataStore: KeyValueDataStore,
    val analyticsHelper: AnalyticsHelper,
    val googleHelper: GoogleOneTapAuthHelper,
    val clientRepository: ClientRepository,
    val onboardingRepository: OnboardingRepository,
    val environmentRepository: EnvironmentRepository,
    val addressRepository: AddressRepository,
    val lottieHelper: LottieHelper,
    val bottomSheetsApi: BottomSheetsApi,
    val notificationSettingsHelper: NotificationSettingsHelper,
    val resourceHelper: ResourceHelper,
    val languageHelper: LanguageHelper,
    val commonHelper: CommonHelper,
    val errorMapper: ErrorMapper,
    val logger: Logger
)
