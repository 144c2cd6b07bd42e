/*
 * Provides FinanceNavigationApiImpl for Dagger. The class needs no dependencies, so get() builds
 * it through the no-argument newInstance.
 */
package com.dorvano.finance.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinanceNavigationApiImpl_Factory implements Factory<FinanceNavigationApiImpl> {
  @Override
  public FinanceNavigationApiImpl get() {
    return newInstance();
  }

  public static FinanceNavigationApiImpl_Factory create() {
    // Returns one shared, stateless factory from InstanceHolder, though every get() on it still
    // creates a new implementation object.
    return InstanceHolder.instance();
  }

  public static FinanceNavigationApiImpl newInstance() {
    return new FinanceNavigationApiImpl();
  }

  public static final class InstanceHolder {
    public static final FinanceNavigationApiImpl_Factory INSTANCE = new FinanceNavigationApiImpl_Factory();

    public static FinanceNavigationApiImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
