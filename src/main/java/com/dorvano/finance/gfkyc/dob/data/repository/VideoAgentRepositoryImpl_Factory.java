/*
 * Builds VideoAgentRepositoryImpl objects from a VideoAgentDataSource and a SessionManager, each
 * reached through its own provider. create and the constructor only store the two providers. get
 * resolves them and hands both values to newInstance, which calls the VideoAgentRepositoryImpl
 * constructor.
 */
package com.dorvano.finance.gfkyc.dob.data.repository;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfkyc.dob.data.datasource.VideoAgentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded as metadata only, because get still creates a new repository every time it
 * runs.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class VideoAgentRepositoryImpl_Factory implements Factory<VideoAgentRepositoryImpl> {
  /**
   * Stored without a null check, so a missing provider surfaces only at the first get call.
   */
  public final Provider<VideoAgentDataSource> dataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public VideoAgentRepositoryImpl_Factory(Provider<VideoAgentDataSource> dataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public VideoAgentRepositoryImpl get() {
    // Resolves the data source before the session manager on each call and never reuses an earlier
    // repository.
    return newInstance(dataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static VideoAgentRepositoryImpl_Factory create(
      Provider<VideoAgentDataSource> dataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new VideoAgentRepositoryImpl_Factory(dataSourceProvider, sessionManagerProvider);
  }

  /**
   * Builds a repository straight from a data source and session manager the caller already holds,
   * skipping both providers.
   */
  public static VideoAgentRepositoryImpl newInstance(VideoAgentDataSource dataSource,
      SessionManager sessionManager) {
    return new VideoAgentRepositoryImpl(dataSource, sessionManager);
  }
}
