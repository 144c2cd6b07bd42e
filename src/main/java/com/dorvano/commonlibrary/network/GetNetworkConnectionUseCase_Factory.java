/*
 * Builds a GetNetworkConnectionUseCase from a Context that the qualifier metadata marks as the
 * application context. Each get call resolves the Context from its provider and passes it to the
 * constructor through newInstance, so every call returns a new use case.
 */
package com.dorvano.commonlibrary.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetNetworkConnectionUseCase_Factory implements Factory<GetNetworkConnectionUseCase> {
  /**
   * Unlike the other factories in this document, this field is private, so callers reach the
   * Context only through get.
   */
  private final Provider<Context> contextProvider;

  public GetNetworkConnectionUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetNetworkConnectionUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetNetworkConnectionUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetNetworkConnectionUseCase_Factory(contextProvider);
  }

  public static GetNetworkConnectionUseCase newInstance(Context context) {
    return new GetNetworkConnectionUseCase(context);
  }
}
