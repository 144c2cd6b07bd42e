/*
 * Supplies the Logger binding by calling the LoggerModule singleton object, with
 * checkNotNullFromProvides throwing if it returns null.
 */
package com.dorvano.core.providers.logger.loggerimpl;

import com.dorvano.core.providers.logger.loggerapi.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope means the component caches the Logger, while this stateless factory is
 * shared through InstanceHolder.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggerModule_ProvideLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return provideLogger();
  }

  public static LoggerModule_ProvideLoggerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Logger provideLogger() {
    return Preconditions.checkNotNullFromProvides(LoggerModule.INSTANCE.provideLogger());
  }

  /**
   * The nested holder creates the single shared factory only when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final LoggerModule_ProvideLoggerFactory INSTANCE = new LoggerModule_ProvideLoggerFactory();

    public static LoggerModule_ProvideLoggerFactory getInstance() {
      return INSTANCE;
    }
  }
}
