/*
 * Supplies KmhAgreementsRepositoryImpl objects for Dagger from a single provider of
 * KmhAgreementsDataSource. create stores that provider, and get fetches a data source from it on
 * each call and passes it to newInstance, which calls the repository constructor.
 */
package com.dorvano.finance.gfkmh.data.repository.application.documentsign.agreements;

import com.dorvano.finance.gfkmh.data.datasource.application.documentsign.agreements.KmhAgreementsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KmhAgreementsRepositoryImpl_Factory implements Factory<KmhAgreementsRepositoryImpl> {
  public final Provider<KmhAgreementsDataSource> sourceProvider;

  public KmhAgreementsRepositoryImpl_Factory(Provider<KmhAgreementsDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public KmhAgreementsRepositoryImpl get() {
    // A new repository is built on every call; whether the data source itself is shared depends on
    // what sourceProvider returns.
    return newInstance(sourceProvider.get());
  }

  public static KmhAgreementsRepositoryImpl_Factory create(
      Provider<KmhAgreementsDataSource> sourceProvider) {
    return new KmhAgreementsRepositoryImpl_Factory(sourceProvider);
  }

  public static KmhAgreementsRepositoryImpl newInstance(KmhAgreementsDataSource source) {
    return new KmhAgreementsRepositoryImpl(source);
  }
}
