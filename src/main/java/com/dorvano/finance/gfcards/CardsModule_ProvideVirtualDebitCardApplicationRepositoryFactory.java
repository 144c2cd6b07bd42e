/*
 * Supplies the virtual debit card application repository: get() asks the injected provider for a
 * data source and passes it to the static provide method, which delegates to the CardsModule
 * singleton and rejects a null result.
 */
package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.VirtualDebitCardApplicationDataSource;
import com.dorvano.finance.gfcards.domain.repository.VirtualDebitCardApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideVirtualDebitCardApplicationRepositoryFactory implements Factory<VirtualDebitCardApplicationRepository> {
  /**
   * Read only inside get(), so the data source is resolved each time a repository is requested.
   */
  public final Provider<VirtualDebitCardApplicationDataSource> dataSourceProvider;

  public CardsModule_ProvideVirtualDebitCardApplicationRepositoryFactory(
      Provider<VirtualDebitCardApplicationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VirtualDebitCardApplicationRepository get() {
    // The factory keeps no instance, so each get() call builds a new repository.
    return provideVirtualDebitCardApplicationRepository(dataSourceProvider.get());
  }

  public static CardsModule_ProvideVirtualDebitCardApplicationRepositoryFactory create(
      Provider<VirtualDebitCardApplicationDataSource> dataSourceProvider) {
    return new CardsModule_ProvideVirtualDebitCardApplicationRepositoryFactory(dataSourceProvider);
  }

  public static VirtualDebitCardApplicationRepository provideVirtualDebitCardApplicationRepository(
      VirtualDebitCardApplicationDataSource dataSource) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // injection sites.
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideVirtualDebitCardApplicationRepository(dataSource));
  }
}
