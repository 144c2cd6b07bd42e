/*
 * Builds MoovCleanMainHelperImpl objects from four dependencies: a key-value store, a local data
 * source, a temp bridge and a repository. get() resolves each provider and passes the results to
 * newInstance, which calls the constructor in the same argument order. create() only wraps
 * providers and builds nothing until get() runs. The class-level qualifier metadata records
 * javax.inject.Named, so a @Named qualifier takes part in these bindings.
 */
package com.dorvano.getirmoov.feature.clean;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MoovCleanMainHelperImpl_Factory implements Factory<MoovCleanMainHelperImpl> {
  /**
   * Each provider field is final and set once in the constructor, so one factory always draws from
   * the same four sources.
   */
  public final Provider<KeyValueDataStore> storeProvider;

  public final Provider<MoovLocalDataSource> sourceProvider;

  public final Provider<MoovAppTempBridge> bridgeProvider;

  public final Provider<MoovRepository> repositoryProvider;

  public MoovCleanMainHelperImpl_Factory(Provider<KeyValueDataStore> storeProvider,
      Provider<MoovLocalDataSource> sourceProvider, Provider<MoovAppTempBridge> bridgeProvider,
      Provider<MoovRepository> repositoryProvider) {
    this.storeProvider = storeProvider;
    this.sourceProvider = sourceProvider;
    this.bridgeProvider = bridgeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoovCleanMainHelperImpl get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order store,
    // source, bridge, repository. If one throws, the later ones are never asked and no helper is
    // built.
    return newInstance(storeProvider.get(), sourceProvider.get(), bridgeProvider.get(), repositoryProvider.get());
  }

  public static MoovCleanMainHelperImpl_Factory create(
      Provider<KeyValueDataStore> storeProvider, Provider<MoovLocalDataSource> sourceProvider,
      Provider<MoovAppTempBridge> bridgeProvider, Provider<MoovRepository> repositoryProvider) {
    return new MoovCleanMainHelperImpl_Factory(storeProvider, sourceProvider, bridgeProvider, repositoryProvider);
  }

  /**
   * The arguments pass straight through in constructor order. The four parameter types differ, so
   * a swapped position would fail type checking.
   */
  public static MoovCleanMainHelperImpl newInstance(KeyValueDataStore store,
      MoovLocalDataSource source, MoovAppTempBridge bridge, MoovRepository repository) {
    return new MoovCleanMainHelperImpl(store, source, bridge, repository);
  }
}
