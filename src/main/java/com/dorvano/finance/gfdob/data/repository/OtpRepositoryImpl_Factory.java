/*
 * Creates OtpRepositoryImpl objects from four dependencies: an OtpDataSource, a SessionManager, a
 * GFConfigurationManager and a GFCryptoManager. The constructor and create() store the four
 * providers in final fields. get() resolves each provider and passes the values to newInstance,
 * which invokes the four-argument constructor, and the factory holds no repository between calls.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcore.manager.GFConfigurationManager;
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager;
import com.dorvano.finance.gfdob.data.datasource.OtpDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class OtpRepositoryImpl_Factory implements Factory<OtpRepositoryImpl> {
  public final Provider<OtpDataSource> otpDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFConfigurationManager> gfConfigurationManagerProvider;

  /**
   * Like the configuration manager provider, the crypto manager provider is resolved only when
   * get() runs, not when the factory is built.
   */
  public final Provider<GFCryptoManager> gfCryptoManagerProvider;

  public OtpRepositoryImpl_Factory(Provider<OtpDataSource> otpDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFConfigurationManager> gfConfigurationManagerProvider,
      Provider<GFCryptoManager> gfCryptoManagerProvider) {
    this.otpDataSourceProvider = otpDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gfConfigurationManagerProvider = gfConfigurationManagerProvider;
    this.gfCryptoManagerProvider = gfCryptoManagerProvider;
  }

  @Override
  public OtpRepositoryImpl get() {
    // All four providers are asked on every call, in argument order from data source to crypto
    // manager; an exception from any one stops the rest from being asked.
    return newInstance(otpDataSourceProvider.get(), sessionManagerProvider.get(), gfConfigurationManagerProvider.get(), gfCryptoManagerProvider.get());
  }

  public static OtpRepositoryImpl_Factory create(Provider<OtpDataSource> otpDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFConfigurationManager> gfConfigurationManagerProvider,
      Provider<GFCryptoManager> gfCryptoManagerProvider) {
    return new OtpRepositoryImpl_Factory(otpDataSourceProvider, sessionManagerProvider, gfConfigurationManagerProvider, gfCryptoManagerProvider);
  }

  /**
   * Each parameter has a distinct type, so passing the arguments in the wrong order fails to
   * compile rather than mixing up the dependencies.
   */
  public static OtpRepositoryImpl newInstance(OtpDataSource otpDataSource,
      SessionManager sessionManager, GFConfigurationManager gfConfigurationManager,
      GFCryptoManager gfCryptoManager) {
    return new OtpRepositoryImpl(otpDataSource, sessionManager, gfConfigurationManager, gfCryptoManager);
  }
}
