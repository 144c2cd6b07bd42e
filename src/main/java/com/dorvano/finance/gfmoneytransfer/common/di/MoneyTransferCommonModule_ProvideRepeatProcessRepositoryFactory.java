/*
 * Supplies the RepeatProcessRepository binding. get pulls a RepeatProcessDataSource from the held
 * provider and passes it to the static provideRepeatProcessRepository, which calls the module
 * singleton's method and fails fast on null.
 */
package com.dorvano.finance.gfmoneytransfer.common.di;

import com.dorvano.finance.gfmoneytransfer.common.data.datasource.RepeatProcessDataSource;
import com.dorvano.finance.gfmoneytransfer.common.domain.repository.RepeatProcessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * There is no qualifier on the data source dependency, while the scope metadata marks the binding
 * as activity-retained.
 */
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@DaggerGenerated
public final class MoneyTransferCommonModule_ProvideRepeatProcessRepositoryFactory implements Factory<RepeatProcessRepository> {
  /**
   * This is the single upstream dependency, and it is resolved each time get runs.
   */
  public final Provider<RepeatProcessDataSource> dataSourceProvider;

  public MoneyTransferCommonModule_ProvideRepeatProcessRepositoryFactory(
      Provider<RepeatProcessDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RepeatProcessRepository get() {
    // No instance is kept, so every call resolves the data source and calls the module method
    // again.
    return provideRepeatProcessRepository(dataSourceProvider.get());
  }

  public static MoneyTransferCommonModule_ProvideRepeatProcessRepositoryFactory create(
      Provider<RepeatProcessDataSource> dataSourceProvider) {
    // create only wraps the given provider and does not call it yet.
    return new MoneyTransferCommonModule_ProvideRepeatProcessRepositoryFactory(dataSourceProvider);
  }

  public static RepeatProcessRepository provideRepeatProcessRepository(
      RepeatProcessDataSource dataSource) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(MoneyTransferCommonModule.INSTANCE.provideRepeatProcessRepository(dataSource));
  }
}
