package com.dorvano.commonlibrary.di.module

import javax.inject.Qualifier

/**
 * Qualifier for the Default [kotlinx.coroutines.CoroutineDispatcher]
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class GetirDefaultDispatcher
