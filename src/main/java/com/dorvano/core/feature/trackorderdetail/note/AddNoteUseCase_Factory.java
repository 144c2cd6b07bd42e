/*
 * Builds AddNoteUseCase objects for the Dagger graph from providers of an active orders
 * repository, a configuration repository and a coroutine dispatcher. The dispatcher is bound under
 * the qualifier named in the metadata. create keeps the providers and get resolves them on every
 * call. newInstance is the one place that calls the constructor.
 */
package com.dorvano.core.feature.trackorderdetail.note;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class AddNoteUseCase_Factory implements Factory<AddNoteUseCase> {
  public final Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public AddNoteUseCase_Factory(Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.activeOrdersRepositoryProvider = activeOrdersRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddNoteUseCase get() {
    // Nothing is cached, so each call yields a separate AddNoteUseCase built from freshly
    // requested dependencies.
    return newInstance(activeOrdersRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AddNoteUseCase_Factory create(
      Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddNoteUseCase_Factory(activeOrdersRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * The arguments must stay in constructor order: repository, configuration, dispatcher.
   */
  public static AddNoteUseCase newInstance(ActiveOrdersRepository activeOrdersRepository,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new AddNoteUseCase(activeOrdersRepository, configurationRepository, dispatcher);
  }
}
