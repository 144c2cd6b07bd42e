/*
 * Dagger factory that builds GAWebViewViewModel from a core dependency provider and a
 * communication client repository. Create wires the providers once, and get builds a new instance
 * on each call through newInstance.
 */
package com.dorvano.core.feature.webview;

import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.repository.CommunicationClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GAWebViewViewModel_Factory implements Factory<GAWebViewViewModel> {
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public final Provider<CommunicationClientRepository> communicationClientRepositoryProvider;

  public GAWebViewViewModel_Factory(Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<CommunicationClientRepository> communicationClientRepositoryProvider) {
    this.coreDependencyProvider = coreDependencyProvider;
    this.communicationClientRepositoryProvider = communicationClientRepositoryProvider;
  }

  @Override
  public GAWebViewViewModel get() {
    // Both providers are queried on every call, so two calls share dependencies only if the
    // providers return the same objects.
    return newInstance(coreDependencyProvider.get(), communicationClientRepositoryProvider.get());
  }

  public static GAWebViewViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<CommunicationClientRepository> communicationClientRepositoryProvider) {
    return new GAWebViewViewModel_Factory(coreDependencyProvider, communicationClientRepositoryProvider);
  }

  /**
   * Direct constructor call with dependencies that are already resolved; get ends here too.
   */
  public static GAWebViewViewModel newInstance(CoreDependencyProvider coreDependencyProvider,
      CommunicationClientRepository communicationClientRepository) {
    return new GAWebViewViewModel(coreDependencyProvider, communicationClientRepository);
  }
}
