/*
 * Factory for SecurityFlowViewModel, which needs no dependencies. Because the factory holds no
 * state, create returns one shared instance, while get and newInstance build a new view model on
 * every call.
 */
package com.dorvano.finance.gflogin.ui.security.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityFlowViewModel_Factory implements Factory<SecurityFlowViewModel> {
  @Override
  public SecurityFlowViewModel get() {
    return newInstance();
  }

  public static SecurityFlowViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SecurityFlowViewModel newInstance() {
    return new SecurityFlowViewModel();
  }

  // The nested holder class is only initialized the first time create reaches getInstance, so
  // INSTANCE is built lazily and exactly once under the JVM's class-initialization rules.
  public static final class InstanceHolder {
    public static final SecurityFlowViewModel_Factory INSTANCE = new SecurityFlowViewModel_Factory();

    public static SecurityFlowViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
