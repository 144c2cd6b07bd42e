/*
 * Supplies LiveRateRepositoryImpl objects that depend only on a GFStompClient, which get resolves
 * from one provider and passes to newInstance.
 */
package com.dorvano.finance.fx.data.repository;

import com.dorvano.finance.gfnetwork.socket.GFStompClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity-retained scope is only metadata for the graph; this factory still builds a new
 * repository each time get is called.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class LiveRateRepositoryImpl_Factory implements Factory<LiveRateRepositoryImpl> {
  public final Provider<GFStompClient> gfStompClientProvider;

  public LiveRateRepositoryImpl_Factory(Provider<GFStompClient> gfStompClientProvider) {
    this.gfStompClientProvider = gfStompClientProvider;
  }

  @Override
  public LiveRateRepositoryImpl get() {
    return newInstance(gfStompClientProvider.get());
  }

  public static LiveRateRepositoryImpl_Factory create(
      Provider<GFStompClient> gfStompClientProvider) {
    return new LiveRateRepositoryImpl_Factory(gfStompClientProvider);
  }

  /**
   * Callers that already hold a client can build the repository without a factory.
   */
  public static LiveRateRepositoryImpl newInstance(GFStompClient gfStompClient) {
    return new LiveRateRepositoryImpl(gfStompClient);
  }
}
