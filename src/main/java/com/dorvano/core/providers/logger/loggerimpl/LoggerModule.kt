/*
 * Binds Logger to a new LoggerImpl in Hilt's singleton component; @Singleton makes every injection
 * point share that one instance.
 */
package com.dorvano.core.providers.logger.loggerimpl

import com.dorvano.core.providers.logger.loggerapi.Logger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LoggerModule {

  @Provides
  @Singleton
  fun provideLogger(): Logger {
    return LoggerImpl()
  }
}
