/*
 * Supplies CustomerSupportApiImpl, which needs no dependencies, so one shared factory instance
 * serves every caller of create. The singleton scope metadata lets the component cache the result,
 * while get itself builds a new object on each call.
 */
package com.dorvano.customersupport_main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportApiImpl_Factory implements Factory<CustomerSupportApiImpl> {
  @Override
  public CustomerSupportApiImpl get() {
    return newInstance();
  }

  public static CustomerSupportApiImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CustomerSupportApiImpl newInstance() {
    return new CustomerSupportApiImpl();
  }

  public static final class InstanceHolder {
    public static final CustomerSupportApiImpl_Factory INSTANCE = new CustomerSupportApiImpl_Factory();

    public static CustomerSupportApiImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
