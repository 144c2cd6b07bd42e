/*
 * Creates ProfileMainViewDataMapper objects for Dagger from a SessionManager provider. get() reads
 * the provider and passes the session manager to newInstance(), which runs the constructor.
 * create() stores the provider only.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile;

import com.dorvano.finance.gfbase.manager.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileMainViewDataMapper_Factory implements Factory<ProfileMainViewDataMapper> {
  public final Provider<SessionManager> sessionManagerProvider;

  public ProfileMainViewDataMapper_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProfileMainViewDataMapper get() {
    // Every call builds a separate mapper, but each one receives whatever SessionManager the
    // provider returns; this class does not decide whether that manager is shared.
    return newInstance(sessionManagerProvider.get());
  }

  public static ProfileMainViewDataMapper_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ProfileMainViewDataMapper_Factory(sessionManagerProvider);
  }

  public static ProfileMainViewDataMapper newInstance(SessionManager sessionManager) {
    return new ProfileMainViewDataMapper(sessionManager);
  }
}
