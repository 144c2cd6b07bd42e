/*
 * Supplies TokenRepositoryImpl objects from a single TokenDatasource provider, which get resolves
 * and passes through newInstance to the constructor.
 */
package com.dorvano.finance.fx.data.repository;

import com.dorvano.finance.fx.data.datasource.TokenDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class does not apply the recorded activity-retained scope. Every get call returns a new
 * repository unless the component caches the binding.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  public final Provider<TokenDatasource> tokenDatasourceProvider;

  public TokenRepositoryImpl_Factory(Provider<TokenDatasource> tokenDatasourceProvider) {
    this.tokenDatasourceProvider = tokenDatasourceProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    // The datasource is requested on every call, so the provider's behaviour decides whether
    // repositories share one.
    return newInstance(tokenDatasourceProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(
      Provider<TokenDatasource> tokenDatasourceProvider) {
    return new TokenRepositoryImpl_Factory(tokenDatasourceProvider);
  }

  public static TokenRepositoryImpl newInstance(TokenDatasource tokenDatasource) {
    return new TokenRepositoryImpl(tokenDatasource);
  }
}
