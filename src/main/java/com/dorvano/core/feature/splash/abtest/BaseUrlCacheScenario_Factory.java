/*
 * A Dagger factory that builds a BaseUrlCacheScenario from an ABTestManager. get() pulls the
 * manager from the stored provider only when called and passes it to newInstance, so every get()
 * constructs a new scenario. create is the static way to obtain the factory itself.
 */
package com.dorvano.core.feature.splash.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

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
public final class BaseUrlCacheScenario_Factory implements Factory<BaseUrlCacheScenario> {
  private final Provider<ABTestManager> managerProvider;

  public BaseUrlCacheScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public BaseUrlCacheScenario get() {
    return newInstance(managerProvider.get());
  }

  public static BaseUrlCacheScenario_Factory create(Provider<ABTestManager> managerProvider) {
    return new BaseUrlCacheScenario_Factory(managerProvider);
  }

  // Static so code that already holds a manager can build the scenario without going through a
  // provider.
  public static BaseUrlCacheScenario newInstance(ABTestManager manager) {
    return new BaseUrlCacheScenario(manager);
  }
}
