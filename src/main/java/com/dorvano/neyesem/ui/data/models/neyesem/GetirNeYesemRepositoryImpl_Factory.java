/*
 * Builds the repository implementation from a NeYesemDataSource. get asks sourceProvider for a
 * data source on each call and passes it to newInstance, which calls the constructor. No scope is
 * recorded, so each get yields a new repository, while the data source's lifetime follows its own
 * binding.
 */
package com.dorvano.neyesem.ui.data.models.neyesem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirNeYesemRepositoryImpl_Factory implements Factory<GetirNeYesemRepositoryImpl> {
  public final Provider<NeYesemDataSource> sourceProvider;

  public GetirNeYesemRepositoryImpl_Factory(Provider<NeYesemDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetirNeYesemRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static GetirNeYesemRepositoryImpl_Factory create(Provider<NeYesemDataSource> sourceProvider) {
    return new GetirNeYesemRepositoryImpl_Factory(sourceProvider);
  }

  /**
   * Static so that code already holding a data source can build the repository without going
   * through a Provider.
   */
  public static GetirNeYesemRepositoryImpl newInstance(NeYesemDataSource source) {
    return new GetirNeYesemRepositoryImpl(source);
  }
}
