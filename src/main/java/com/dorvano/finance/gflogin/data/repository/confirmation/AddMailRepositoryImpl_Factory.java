/*
 * Produces AddMailRepositoryImpl instances whose only dependency is an
 * EmailVerificationDataSource, taken from the stored provider on each get. The activity-retained
 * scope appears only as metadata, and the factory itself creates a new repository per call.
 */
package com.dorvano.finance.gflogin.data.repository.confirmation;

import com.dorvano.finance.gflogin.data.datasource.confirmation.EmailVerificationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class AddMailRepositoryImpl_Factory implements Factory<AddMailRepositoryImpl> {
  public final Provider<EmailVerificationDataSource> emailVerificationDataSourceProvider;

  public AddMailRepositoryImpl_Factory(
      Provider<EmailVerificationDataSource> emailVerificationDataSourceProvider) {
    this.emailVerificationDataSourceProvider = emailVerificationDataSourceProvider;
  }

  @Override
  public AddMailRepositoryImpl get() {
    // The provider is queried on every call, so whether repositories share one data source depends
    // on that provider's own binding.
    return newInstance(emailVerificationDataSourceProvider.get());
  }

  public static AddMailRepositoryImpl_Factory create(
      Provider<EmailVerificationDataSource> emailVerificationDataSourceProvider) {
    // Only wraps the provider; nothing is resolved until get runs.
    return new AddMailRepositoryImpl_Factory(emailVerificationDataSourceProvider);
  }

  public static AddMailRepositoryImpl newInstance(
      EmailVerificationDataSource emailVerificationDataSource) {
    return new AddMailRepositoryImpl(emailVerificationDataSource);
  }
}
