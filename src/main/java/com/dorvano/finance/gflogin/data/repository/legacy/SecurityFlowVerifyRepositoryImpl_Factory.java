/*
 * Builds SecurityFlowVerifyRepositoryImpl objects from a SessionManager provider and a
 * SecurityFlowCardPinVerifyDataSource provider. Here the session manager comes first, matching the
 * constructor's parameter order, so get resolves it before the data source. The activity-retained
 * scope is recorded as metadata only, and get creates a new repository on every call.
 */
package com.dorvano.finance.gflogin.data.repository.legacy;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gflogin.data.datasource.legacy.SecurityFlowCardPinVerifyDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class SecurityFlowVerifyRepositoryImpl_Factory implements Factory<SecurityFlowVerifyRepositoryImpl> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<SecurityFlowCardPinVerifyDataSource> securityFlowCardPinVerifyDataSourceProvider;

  public SecurityFlowVerifyRepositoryImpl_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<SecurityFlowCardPinVerifyDataSource> securityFlowCardPinVerifyDataSourceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.securityFlowCardPinVerifyDataSourceProvider = securityFlowCardPinVerifyDataSourceProvider;
  }

  @Override
  public SecurityFlowVerifyRepositoryImpl get() {
    // The session manager provider is called first. An exception from it stops the data source
    // provider from being queried at all.
    return newInstance(sessionManagerProvider.get(), securityFlowCardPinVerifyDataSourceProvider.get());
  }

  public static SecurityFlowVerifyRepositoryImpl_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<SecurityFlowCardPinVerifyDataSource> securityFlowCardPinVerifyDataSourceProvider) {
    return new SecurityFlowVerifyRepositoryImpl_Factory(sessionManagerProvider, securityFlowCardPinVerifyDataSourceProvider);
  }

  /**
   * Builds the repository from objects that are already resolved. The parameter order mirrors the
   * constructor's, with the session manager first.
   */
  public static SecurityFlowVerifyRepositoryImpl newInstance(SessionManager sessionManager,
      SecurityFlowCardPinVerifyDataSource securityFlowCardPinVerifyDataSource) {
    return new SecurityFlowVerifyRepositoryImpl(sessionManager, securityFlowCardPinVerifyDataSource);
  }
}
