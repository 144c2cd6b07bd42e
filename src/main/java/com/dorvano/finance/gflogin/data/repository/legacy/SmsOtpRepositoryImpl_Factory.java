/*
 * Creates SmsOtpRepositoryImpl objects from three providers: a ResendSmsOtpDataSource, a
 * VerifyFlowSmsOtpDataSource and a SessionManager. create stores them. get resolves them in that
 * order and passes the three values to newInstance, which calls the constructor in the same order.
 * The activity-retained scope is recorded only as metadata. Any caching within that scope happens
 * outside this class, and get always constructs a new repository.
 */
package com.dorvano.finance.gflogin.data.repository.legacy;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gflogin.data.datasource.legacy.ResendSmsOtpDataSource;
import com.dorvano.finance.gflogin.data.datasource.legacy.VerifyFlowSmsOtpDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class SmsOtpRepositoryImpl_Factory implements Factory<SmsOtpRepositoryImpl> {
  public final Provider<ResendSmsOtpDataSource> resendSmsOtpDataSourceProvider;

  public final Provider<VerifyFlowSmsOtpDataSource> verifyFlowSmsOtpDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public SmsOtpRepositoryImpl_Factory(
      Provider<ResendSmsOtpDataSource> resendSmsOtpDataSourceProvider,
      Provider<VerifyFlowSmsOtpDataSource> verifyFlowSmsOtpDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.resendSmsOtpDataSourceProvider = resendSmsOtpDataSourceProvider;
    this.verifyFlowSmsOtpDataSourceProvider = verifyFlowSmsOtpDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SmsOtpRepositoryImpl get() {
    // Java evaluates these left to right: the resend source, then the verify source, then the
    // session manager. If one provider throws, the ones after it are skipped and no repository is
    // built.
    return newInstance(resendSmsOtpDataSourceProvider.get(), verifyFlowSmsOtpDataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static SmsOtpRepositoryImpl_Factory create(
      Provider<ResendSmsOtpDataSource> resendSmsOtpDataSourceProvider,
      Provider<VerifyFlowSmsOtpDataSource> verifyFlowSmsOtpDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SmsOtpRepositoryImpl_Factory(resendSmsOtpDataSourceProvider, verifyFlowSmsOtpDataSourceProvider, sessionManagerProvider);
  }

  /**
   * Lets callers build the repository from three ready objects without any provider. The argument
   * order must match the constructor's.
   */
  public static SmsOtpRepositoryImpl newInstance(
      ResendSmsOtpDataSource resendSmsOtpDataSource,
      VerifyFlowSmsOtpDataSource verifyFlowSmsOtpDataSource, SessionManager sessionManager) {
    return new SmsOtpRepositoryImpl(resendSmsOtpDataSource, verifyFlowSmsOtpDataSource, sessionManager);
  }
}
