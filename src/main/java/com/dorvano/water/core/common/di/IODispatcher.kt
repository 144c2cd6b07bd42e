/*
 * Qualifier that selects the IO CoroutineDispatcher binding for injection.
 */
package com.dorvano.water.core.common.di

import javax.inject.Qualifier

@Qualifier
annotation class IODispatcher
