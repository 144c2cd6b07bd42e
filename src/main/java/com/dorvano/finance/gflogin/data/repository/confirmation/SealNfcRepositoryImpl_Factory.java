/*
 * Supplies SealNfcRepositoryImpl instances by combining a SealNfcDataSource with a
 * GFCommonBankContainer, both drawn from providers. create stores the two providers. get resolves
 * them, data source first, and newInstance passes them to the constructor in that order. The
 * binding is unscoped, so each get returns a new repository.
 */
package com.dorvano.finance.gflogin.data.repository.confirmation;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gflogin.data.datasource.confirmation.SealNfcDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SealNfcRepositoryImpl_Factory implements Factory<SealNfcRepositoryImpl> {
  public final Provider<SealNfcDataSource> sealNfcDataSourceProvider;

  public final Provider<GFCommonBankContainer> bankContainerProvider;

  public SealNfcRepositoryImpl_Factory(Provider<SealNfcDataSource> sealNfcDataSourceProvider,
      Provider<GFCommonBankContainer> bankContainerProvider) {
    this.sealNfcDataSourceProvider = sealNfcDataSourceProvider;
    this.bankContainerProvider = bankContainerProvider;
  }

  @Override
  public SealNfcRepositoryImpl get() {
    // If the data source provider throws, the bank container provider is never called and no
    // repository is created.
    return newInstance(sealNfcDataSourceProvider.get(), bankContainerProvider.get());
  }

  public static SealNfcRepositoryImpl_Factory create(
      Provider<SealNfcDataSource> sealNfcDataSourceProvider,
      Provider<GFCommonBankContainer> bankContainerProvider) {
    return new SealNfcRepositoryImpl_Factory(sealNfcDataSourceProvider, bankContainerProvider);
  }

  public static SealNfcRepositoryImpl newInstance(SealNfcDataSource sealNfcDataSource,
      GFCommonBankContainer bankContainer) {
    return new SealNfcRepositoryImpl(sealNfcDataSource, bankContainer);
  }
}
