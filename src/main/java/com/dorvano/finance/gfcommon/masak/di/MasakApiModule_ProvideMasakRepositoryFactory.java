/*
 * Supplies MasakRepository under its interface type by delegating to the module's provider method,
 * not to a constructor. create stores a MasakDataSource provider, and get resolves it each time
 * and passes it to provideMasakRepository.
 */
package com.dorvano.finance.gfcommon.masak.di;

import com.dorvano.finance.gfcommon.masak.data.datasource.MasakDataSource;
import com.dorvano.finance.gfcommon.masak.domain.repository.MasakRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity-retained scoping appears only as metadata. This factory calls the module on every get,
 * so any reuse of one repository must be applied by whatever wraps it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class MasakApiModule_ProvideMasakRepositoryFactory implements Factory<MasakRepository> {
  public final Provider<MasakDataSource> dataSourceProvider;

  public MasakApiModule_ProvideMasakRepositoryFactory(
      Provider<MasakDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MasakRepository get() {
    // Each call resolves the data source again before asking the module for a repository built
    // from it.
    return provideMasakRepository(dataSourceProvider.get());
  }

  public static MasakApiModule_ProvideMasakRepositoryFactory create(
      Provider<MasakDataSource> dataSourceProvider) {
    return new MasakApiModule_ProvideMasakRepositoryFactory(dataSourceProvider);
  }

  public static MasakRepository provideMasakRepository(MasakDataSource dataSource) {
    // Whatever the module method returns goes through Preconditions.checkNotNullFromProvides before reaching callers.
    return Preconditions.checkNotNullFromProvides(MasakApiModule.INSTANCE.provideMasakRepository(dataSource));
  }
}
