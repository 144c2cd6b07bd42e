/*
 * Assembles ABTestManagerImpl from two engines: the Firebase engine and the GetirABToolEngine.
 * get() reads both providers, Firebase first, then the other engine, as Java evaluates arguments
 * left to right. It passes them to newInstance, which calls the constructor. create() only stores
 * the two providers, so neither engine is requested until get() runs.
 */
package com.dorvano.core.providers.abtestimpl.manager;

import com.dorvano.core.providers.abtestapi.engine.FirebaseEngine;
import com.dorvano.core.providers.abtestapi.engine.GetirABToolEngine;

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
public final class ABTestManagerImpl_Factory implements Factory<ABTestManagerImpl> {
  public final Provider<FirebaseEngine> firebaseEngineProvider;

  public final Provider<GetirABToolEngine> getirABToolEngineProvider;

  public ABTestManagerImpl_Factory(Provider<FirebaseEngine> firebaseEngineProvider,
      Provider<GetirABToolEngine> getirABToolEngineProvider) {
    this.firebaseEngineProvider = firebaseEngineProvider;
    this.getirABToolEngineProvider = getirABToolEngineProvider;
  }

  @Override
  public ABTestManagerImpl get() {
    // A manager is built on every call, and each call asks both providers anew. Whether the
    // engines are shared between managers depends on what those providers return.
    return newInstance(firebaseEngineProvider.get(), getirABToolEngineProvider.get());
  }

  public static ABTestManagerImpl_Factory create(
      Provider<FirebaseEngine> firebaseEngineProvider,
      Provider<GetirABToolEngine> getirABToolEngineProvider) {
    return new ABTestManagerImpl_Factory(firebaseEngineProvider, getirABToolEngineProvider);
  }

  // Lets a caller that already holds both engines construct the manager directly. The argument
  // order matches the constructor.
  public static ABTestManagerImpl newInstance(FirebaseEngine firebaseEngine,
      GetirABToolEngine getirABToolEngine) {
    return new ABTestManagerImpl(firebaseEngine, getirABToolEngine);
  }
}
