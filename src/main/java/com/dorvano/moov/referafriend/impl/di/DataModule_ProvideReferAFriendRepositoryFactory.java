/*
 * Supplies the ReferAFriendRepository binding by delegating to DataModule's INSTANCE rather than
 * constructing an implementation here. get() pulls a data source from the provider and hands it to
 * the static provide method. That method forwards the data source to the module and passes the
 * result through Dagger's Preconditions check, which throws if the module method returned null.
 */
package com.dorvano.moov.referafriend.impl.di;

import com.dorvano.moov.referafriend.impl.data.remote.datasource.ReferAFriendDataSource;
import com.dorvano.moov.referafriend.impl.domain.repository.ReferAFriendRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideReferAFriendRepositoryFactory implements Factory<ReferAFriendRepository> {
  public final Provider<ReferAFriendDataSource> dataSourceProvider;

  public DataModule_ProvideReferAFriendRepositoryFactory(
      Provider<ReferAFriendDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ReferAFriendRepository get() {
    return provideReferAFriendRepository(dataSourceProvider.get());
  }

  public static DataModule_ProvideReferAFriendRepositoryFactory create(
      Provider<ReferAFriendDataSource> dataSourceProvider) {
    return new DataModule_ProvideReferAFriendRepositoryFactory(dataSourceProvider);
  }

  /**
   * Both get() and any direct caller go through this method, so a null from the module fails here
   * instead of reaching consumers.
   */
  public static ReferAFriendRepository provideReferAFriendRepository(ReferAFriendDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideReferAFriendRepository(dataSource));
  }
}
