/*
 * Wires an AgreementsDataSource into AgreementsRepositoryImpl. The factory keeps one provider, and
 * each get() resolves a data source from it and wraps it in a new repository through newInstance.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.documentsign.agreements;

import com.dorvano.finance.gfbnpl.data.datasource.application.documentsign.agreements.AgreementsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgreementsRepositoryImpl_Factory implements Factory<AgreementsRepositoryImpl> {
  /**
   * Sole dependency of the repository, and it is not called until get().
   */
  public final Provider<AgreementsDataSource> sourceProvider;

  public AgreementsRepositoryImpl_Factory(Provider<AgreementsDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AgreementsRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static AgreementsRepositoryImpl_Factory create(
      Provider<AgreementsDataSource> sourceProvider) {
    return new AgreementsRepositoryImpl_Factory(sourceProvider);
  }

  /**
   * Builds the repository around the given source with no checks, producing a new repository per
   * call.
   */
  public static AgreementsRepositoryImpl newInstance(AgreementsDataSource source) {
    return new AgreementsRepositoryImpl(source);
  }
}
