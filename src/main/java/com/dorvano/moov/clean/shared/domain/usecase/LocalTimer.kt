package com.dorvano.moov.clean.shared.domain.usecase

import javax.inject.Qualifier

/**
 * Hilt Qualifier for the local timer binding.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LocalTimer
