/*
 * Builds MembershipInformationRepositoryImpl objects from three dependencies: a
 * MembershipInformationDataSource, a SessionManager and a DOBSessionManager. Each is held as a
 * provider in a final field set by the constructor or create(). get() resolves all three and
 * passes them to newInstance, which calls the three-argument constructor; nothing is cached, so
 * each call returns a new repository.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfdob.data.datasource.MembershipInformationDataSource;
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class MembershipInformationRepositoryImpl_Factory implements Factory<MembershipInformationRepositoryImpl> {
  public final Provider<MembershipInformationDataSource> membershipInformationDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * DOBSessionManager is a separate type from SessionManager, and every repository built here
   * receives both in separate constructor slots.
   */
  public final Provider<DOBSessionManager> dobSessionManagerProvider;

  public MembershipInformationRepositoryImpl_Factory(
      Provider<MembershipInformationDataSource> membershipInformationDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider) {
    this.membershipInformationDataSourceProvider = membershipInformationDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dobSessionManagerProvider = dobSessionManagerProvider;
  }

  @Override
  public MembershipInformationRepositoryImpl get() {
    // The providers are asked left to right: data source, then SessionManager, then
    // DOBSessionManager; if one throws, the later ones are not asked.
    return newInstance(membershipInformationDataSourceProvider.get(), sessionManagerProvider.get(), dobSessionManagerProvider.get());
  }

  public static MembershipInformationRepositoryImpl_Factory create(
      Provider<MembershipInformationDataSource> membershipInformationDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider) {
    return new MembershipInformationRepositoryImpl_Factory(membershipInformationDataSourceProvider, sessionManagerProvider, dobSessionManagerProvider);
  }

  /**
   * This argument order must stay in step with both get() and the repository constructor.
   */
  public static MembershipInformationRepositoryImpl newInstance(
      MembershipInformationDataSource membershipInformationDataSource,
      SessionManager sessionManager, DOBSessionManager dobSessionManager) {
    return new MembershipInformationRepositoryImpl(membershipInformationDataSource, sessionManager, dobSessionManager);
  }
}
