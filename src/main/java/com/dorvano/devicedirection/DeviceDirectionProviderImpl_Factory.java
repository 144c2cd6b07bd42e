/*
 * Supplies DeviceDirectionProviderImpl objects to Dagger, built from the application Context that
 * a Provider hands over. The container calls create once to wrap that provider, then calls get
 * whenever it needs an instance. Code outside Dagger can call newInstance to run the constructor
 * directly, with no provider.
 */
package com.dorvano.devicedirection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeviceDirectionProviderImpl_Factory implements Factory<DeviceDirectionProviderImpl> {
  public final Provider<Context> contextProvider;

  public DeviceDirectionProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the context again on each call and builds a new object. Nothing is cached here,
   * because the scope metadata names no scope.
   */
  @Override
  public DeviceDirectionProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceDirectionProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceDirectionProviderImpl_Factory(contextProvider);
  }

  public static DeviceDirectionProviderImpl newInstance(Context context) {
    return new DeviceDirectionProviderImpl(context);
  }
}
