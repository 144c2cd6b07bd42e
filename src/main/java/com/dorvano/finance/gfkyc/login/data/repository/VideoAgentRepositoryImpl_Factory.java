/*
 * Builds VideoAgentRepositoryImpl objects from a VideoAgentDataSource and a SessionManager for
 * Dagger. get() resolves the data source provider and then the session manager provider, and
 * passes both to newInstance, which invokes the constructor. The factory holds only the two
 * providers given to create() or its constructor. Each get() therefore produces a new repository,
 * and the scope annotation alone changes nothing here.
 */
package com.dorvano.finance.gfkyc.login.data.repository;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfkyc.login.data.datasource.VideoAgentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class VideoAgentRepositoryImpl_Factory implements Factory<VideoAgentRepositoryImpl> {
  /**
   * Public and final; set once in the constructor and read on every get().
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
    return newInstance(dataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static VideoAgentRepositoryImpl_Factory create(
      Provider<VideoAgentDataSource> dataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new VideoAgentRepositoryImpl_Factory(dataSourceProvider, sessionManagerProvider);
  }

  public static VideoAgentRepositoryImpl newInstance(VideoAgentDataSource dataSource,
      SessionManager sessionManager) {
    return new VideoAgentRepositoryImpl(dataSource, sessionManager);
  }
}
