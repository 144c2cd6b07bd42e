package com.dorvano.finance.gfanalytics.impl.di

import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

// region Analytics Map Identifier
@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalyticsProviderIdentifier(val id: AnalyticsIdentifier)
// endregion
