/*
 * Constructs FirebaseEngineImpl around a RemoteConfigHelper. get() asks remoteConfigHelperProvider
 * for a helper and passes it to newInstance, which calls the constructor. The scope metadata names
 * no scope, and no instance is kept, so every get() builds a fresh engine.
 */
package com.dorvano.core.providers.abtestimpl.engine.firebase;

import com.dorvano.core.providers.remoteconfigapi.RemoteConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseEngineImpl_Factory implements Factory<FirebaseEngineImpl> {
  public final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public FirebaseEngineImpl_Factory(Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public FirebaseEngineImpl get() {
    return newInstance(remoteConfigHelperProvider.get());
  }

  public static FirebaseEngineImpl_Factory create(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new FirebaseEngineImpl_Factory(remoteConfigHelperProvider);
  }

  // Lets a caller with a RemoteConfigHelper build the engine directly. A constructor call never
  // yields null, so no null check is done.
  public static FirebaseEngineImpl newInstance(RemoteConfigHelper remoteConfigHelper) {
    return new FirebaseEngineImpl(remoteConfigHelper);
  }
}
