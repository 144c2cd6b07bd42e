/*
 * Exposes the singleton-component Logger to code that cannot receive it by constructor or field
 * injection.
 */
package com.dorvano.core.providers.logger.loggerapi

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class LoggerEntryPoint {

  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface LoggerApiEntryPoint {
    fun getLogger(): Logger
  }
}
