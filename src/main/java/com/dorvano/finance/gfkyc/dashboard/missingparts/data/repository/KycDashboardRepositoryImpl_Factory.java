/*
 * Creates KycDashboardRepositoryImpl around the missing-parts data source. The
 * ActivityRetainedScoped metadata tells the component to hold one instance per retained-activity
 * scope; this factory itself does not cache and builds a new repository on each get().
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.data.repository;

import com.dorvano.finance.gfkyc.dashboard.missingparts.data.datasource.KycDashboardMissingPartsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class KycDashboardRepositoryImpl_Factory implements Factory<KycDashboardRepositoryImpl> {
  public final Provider<KycDashboardMissingPartsDataSource> sourceProvider;

  public KycDashboardRepositoryImpl_Factory(
      Provider<KycDashboardMissingPartsDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public KycDashboardRepositoryImpl get() {
    // Each call fetches the data source from its provider, which returns a shared or a new
    // instance depending on how that binding is scoped.
    return newInstance(sourceProvider.get());
  }

  public static KycDashboardRepositoryImpl_Factory create(
      Provider<KycDashboardMissingPartsDataSource> sourceProvider) {
    return new KycDashboardRepositoryImpl_Factory(sourceProvider);
  }

  public static KycDashboardRepositoryImpl newInstance(
      KycDashboardMissingPartsDataSource source) {
    return new KycDashboardRepositoryImpl(source);
  }
}
