/*
 * Produces MailOtpRepositoryImpl instances from an EmailVerificationDataSource provider, the same
 * dependency type the AddMailRepositoryImpl factory uses. get fetches the data source and passes
 * it to newInstance, which calls the constructor. The recorded activity-retained scope is not
 * enforced inside this class.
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
public final class MailOtpRepositoryImpl_Factory implements Factory<MailOtpRepositoryImpl> {
  public final Provider<EmailVerificationDataSource> emailVerificationDataSourceProvider;

  public MailOtpRepositoryImpl_Factory(
      Provider<EmailVerificationDataSource> emailVerificationDataSourceProvider) {
    this.emailVerificationDataSourceProvider = emailVerificationDataSourceProvider;
  }

  @Override
  public MailOtpRepositoryImpl get() {
    // A new repository is constructed on every call. It receives whatever data source the provider
    // returns at that moment.
    return newInstance(emailVerificationDataSourceProvider.get());
  }

  public static MailOtpRepositoryImpl_Factory create(
      Provider<EmailVerificationDataSource> emailVerificationDataSourceProvider) {
    return new MailOtpRepositoryImpl_Factory(emailVerificationDataSourceProvider);
  }

  public static MailOtpRepositoryImpl newInstance(
      EmailVerificationDataSource emailVerificationDataSource) {
    return new MailOtpRepositoryImpl(emailVerificationDataSource);
  }
}
