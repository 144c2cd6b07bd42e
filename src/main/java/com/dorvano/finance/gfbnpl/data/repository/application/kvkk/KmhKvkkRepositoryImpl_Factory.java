/*
 * Hands out KmhKvkkRepositoryImpl instances via Dagger's Factory contract, taking the
 * KmhKvkkDataSource each one needs from an injected Provider. Resolving the data source waits
 * until get(), so constructing this factory does not build any data source.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.kvkk;

import com.dorvano.finance.gfbnpl.data.datasource.application.kvkk.KmhKvkkDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KmhKvkkRepositoryImpl_Factory implements Factory<KmhKvkkRepositoryImpl> {
  public final Provider<KmhKvkkDataSource> dataSourceProvider;

  public KmhKvkkRepositoryImpl_Factory(Provider<KmhKvkkDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  // Returns a fresh repository per call, never a cached one.
  @Override
  public KmhKvkkRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static KmhKvkkRepositoryImpl_Factory create(
      Provider<KmhKvkkDataSource> dataSourceProvider) {
    return new KmhKvkkRepositoryImpl_Factory(dataSourceProvider);
  }

  // The construction path used by get(), which takes the data source as given.
  public static KmhKvkkRepositoryImpl newInstance(KmhKvkkDataSource dataSource) {
    return new KmhKvkkRepositoryImpl(dataSource);
  }
}
