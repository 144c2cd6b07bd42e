/*
 * Supplies the CheckoutRepository binding by passing a data source, taken from the stored provider
 * on each get, to the provideRepository method of the DataModule singleton. The binding is
 * recorded under javax.inject.Singleton scope, while the factory itself holds no instance.
 */
package com.dorvano.moov.checkout.impl.di;

import com.dorvano.moov.checkout.impl.data.remote.datasource.CheckoutRemoteDataSource;
import com.dorvano.moov.checkout.impl.domain.repository.CheckoutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideRepositoryFactory implements Factory<CheckoutRepository> {
  public final Provider<CheckoutRemoteDataSource> dataSourceProvider;

  public DataModule_ProvideRepositoryFactory(Provider<CheckoutRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CheckoutRepository get() {
    return provideRepository(dataSourceProvider.get());
  }

  public static DataModule_ProvideRepositoryFactory create(
      Provider<CheckoutRemoteDataSource> dataSourceProvider) {
    return new DataModule_ProvideRepositoryFactory(dataSourceProvider);
  }

  public static CheckoutRepository provideRepository(CheckoutRemoteDataSource dataSource) {
    // checkNotNullFromProvides makes a null result from the module method fail here with an
    // exception, so null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRepository(dataSource));
  }
}
