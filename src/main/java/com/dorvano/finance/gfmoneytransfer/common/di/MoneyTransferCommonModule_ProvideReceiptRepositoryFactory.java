/*
 * Supplies the ReceiptRepository binding. get asks the held provider for a ReceiptDataSource and
 * hands it to the static provideReceiptRepository, which calls the module singleton's method and
 * fails at once if that method returns null.
 */
package com.dorvano.finance.gfmoneytransfer.common.di;

import com.dorvano.finance.gfmoneytransfer.common.data.datasource.ReceiptDataSource;
import com.dorvano.finance.gfmoneytransfer.common.domain.repository.ReceiptRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means the data source dependency is unqualified, unlike the
 * Retrofit dependency of the API factories here, which names a qualifier.
 */
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@DaggerGenerated
public final class MoneyTransferCommonModule_ProvideReceiptRepositoryFactory implements Factory<ReceiptRepository> {
  /**
   * This is the only dependency, and it is read again on every get.
   */
  public final Provider<ReceiptDataSource> dataSourceProvider;

  public MoneyTransferCommonModule_ProvideReceiptRepositoryFactory(
      Provider<ReceiptDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ReceiptRepository get() {
    // Each call resolves the data source afresh and runs the module method again, because this
    // factory keeps no cached repository.
    return provideReceiptRepository(dataSourceProvider.get());
  }

  public static MoneyTransferCommonModule_ProvideReceiptRepositoryFactory create(
      Provider<ReceiptDataSource> dataSourceProvider) {
    return new MoneyTransferCommonModule_ProvideReceiptRepositoryFactory(dataSourceProvider);
  }

  public static ReceiptRepository provideReceiptRepository(ReceiptDataSource dataSource) {
    // A null from the module method makes checkNotNullFromProvides throw rather than return.
    return Preconditions.checkNotNullFromProvides(MoneyTransferCommonModule.INSTANCE.provideReceiptRepository(dataSource));
  }
}
