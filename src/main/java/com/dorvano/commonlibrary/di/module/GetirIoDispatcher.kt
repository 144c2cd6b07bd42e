package com.dorvano.commonlibrary.di.module

import javax.inject.Qualifier

/**
 * Qualifier for the IO [kotlinx.coroutines.CoroutineDispatcher]
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class GetirIoDispatcher
