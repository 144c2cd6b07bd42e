/*
 * Supplies KmhInputConstantsRepositoryImpl instances for Dagger, built from a provider of
 * KmhInputConstantsDataSource. The provider is set once through the constructor or create; get
 * pulls a data source from it and passes it to newInstance, which calls the repository
 * constructor.
 */
package com.dorvano.finance.gfkmh.data.repository.application.input;

import com.dorvano.finance.gfkmh.data.datasource.application.input.KmhInputConstantsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KmhInputConstantsRepositoryImpl_Factory implements Factory<KmhInputConstantsRepositoryImpl> {
  public final Provider<KmhInputConstantsDataSource> sourceProvider;

  public KmhInputConstantsRepositoryImpl_Factory(
      Provider<KmhInputConstantsDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public KmhInputConstantsRepositoryImpl get() {
    // The provider is resolved again each time, so every call produces a new repository around
    // whatever data source it returns.
    return newInstance(sourceProvider.get());
  }

  public static KmhInputConstantsRepositoryImpl_Factory create(
      Provider<KmhInputConstantsDataSource> sourceProvider) {
    return new KmhInputConstantsRepositoryImpl_Factory(sourceProvider);
  }

  public static KmhInputConstantsRepositoryImpl newInstance(
      KmhInputConstantsDataSource source) {
    return new KmhInputConstantsRepositoryImpl(source);
  }
}
