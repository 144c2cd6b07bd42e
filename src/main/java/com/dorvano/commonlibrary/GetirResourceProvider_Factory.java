/*
 * Builds GetirResourceProvider objects for Dagger from a Context provider. create wraps the
 * provider, and get reads a Context from it at call time and passes it to newInstance, which calls
 * the constructor. Nothing is cached, so each get call returns a new GetirResourceProvider.
 */
package com.dorvano.commonlibrary;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirResourceProvider_Factory implements Factory<GetirResourceProvider> {
  public final Provider<Context> contextProvider;

  public GetirResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetirResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static GetirResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new GetirResourceProvider_Factory(contextProvider);
  }

  public static GetirResourceProvider newInstance(Context context) {
    return new GetirResourceProvider(context);
  }
}
