/*
 * Dagger factory for ActiveCustomerViewModel, which takes no dependencies. Because it holds no
 * state, one shared factory serves every request, and each get builds a new view model.
 */
package com.dorvano.finance.gfdob.presentation.activecustomer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveCustomerViewModel_Factory implements Factory<ActiveCustomerViewModel> {
  @Override
  public ActiveCustomerViewModel get() {
    return newInstance();
  }

  public static ActiveCustomerViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ActiveCustomerViewModel newInstance() {
    return new ActiveCustomerViewModel();
  }

  /**
   * Keeps the single factory in a static final field, so the JVM creates it on first use of create
   * and class initialization makes it visible to all threads.
   */
  public static final class InstanceHolder {
    public static final ActiveCustomerViewModel_Factory INSTANCE = new ActiveCustomerViewModel_Factory();

    public static ActiveCustomerViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
