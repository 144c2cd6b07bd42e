package com.dorvano.commonlibrary.di.module

import javax.inject.Qualifier

/**
 * Qualifier for the Main [kotlinx.coroutines.CoroutineDispatcher]
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class GetirMainDispatcher
