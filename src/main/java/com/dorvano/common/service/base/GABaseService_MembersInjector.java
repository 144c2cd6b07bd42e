/*
 * Fills the logger and configurationRepository fields of a GABaseService from two providers.
 * Besides the instance method injectMembers, the two field setters are public and static, so the
 * injectors of subclasses can reuse them. ActiveOrdersSocketService_MembersInjector does this for
 * its inherited fields instead of writing them again.
 */
package com.dorvano.common.service.base;

import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GABaseService_MembersInjector implements MembersInjector<GABaseService> {
  /**
   * get() is called once per injectMembers call and never cached here, so scoping of the Logger is
   * left to the provider.
   */
  public final Provider<Logger> loggerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GABaseService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<GABaseService> create(Provider<Logger> loggerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GABaseService_MembersInjector(loggerProvider, configurationRepositoryProvider);
  }

  /**
   * Sets logger before configurationRepository. Each provider is resolved at this point, not when
   * the injector is built.
   */
  @Override
  public void injectMembers(GABaseService instance) {
    injectLogger(instance, loggerProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  /**
   * Static so it needs no provider. Any caller that already holds a Logger can set the field, and
   * a null value is stored without a check.
   */
  @InjectedFieldSignature("com.dorvano.common.service.base.GABaseService.logger")
  public static void injectLogger(GABaseService instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.dorvano.common.service.base.GABaseService.configurationRepository")
  public static void injectConfigurationRepository(GABaseService instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
