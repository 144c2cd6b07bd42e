/*
 * Produces PNRegisterRepositoryImpl objects from three providers: the PNDataSource, the
 * configuration manager and the crypto manager. get() resolves them in that order and passes them
 * to newInstance, so a PNDataSource is requested for each repository. Whether that data source is
 * shared depends only on the provider supplied for it. No field caches a repository, and the empty
 * ScopeMetadata marks the binding unscoped.
 */
package com.dorvano.finance.gfnotification.impl.data.repository;

import com.dorvano.finance.gfcore.manager.GFConfigurationManager;
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager;
import com.dorvano.finance.gfnotification.impl.data.datasource.PNDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PNRegisterRepositoryImpl_Factory implements Factory<PNRegisterRepositoryImpl> {
  public final Provider<PNDataSource> pnDataSourceProvider;

  public final Provider<GFConfigurationManager> configurationManagerProvider;

  public final Provider<GFCryptoManager> cryptoManagerProvider;

  public PNRegisterRepositoryImpl_Factory(Provider<PNDataSource> pnDataSourceProvider,
      Provider<GFConfigurationManager> configurationManagerProvider,
      Provider<GFCryptoManager> cryptoManagerProvider) {
    this.pnDataSourceProvider = pnDataSourceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public PNRegisterRepositoryImpl get() {
    // If pnDataSourceProvider is a bare PNDataSource_Factory, each call here also builds a new
    // data source, because that factory's get() stores nothing.
    return newInstance(pnDataSourceProvider.get(), configurationManagerProvider.get(), cryptoManagerProvider.get());
  }

  public static PNRegisterRepositoryImpl_Factory create(
      Provider<PNDataSource> pnDataSourceProvider,
      Provider<GFConfigurationManager> configurationManagerProvider,
      Provider<GFCryptoManager> cryptoManagerProvider) {
    return new PNRegisterRepositoryImpl_Factory(pnDataSourceProvider, configurationManagerProvider, cryptoManagerProvider);
  }

  public static PNRegisterRepositoryImpl newInstance(PNDataSource pnDataSource,
      GFConfigurationManager configurationManager, GFCryptoManager cryptoManager) {
    return new PNRegisterRepositoryImpl(pnDataSource, configurationManager, cryptoManager);
  }
}
