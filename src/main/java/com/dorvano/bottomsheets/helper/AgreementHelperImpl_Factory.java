/*
 * Provides AgreementHelperImpl instances through one shared factory object. This works because the
 * helper's constructor takes no arguments and the factory holds no state.
 */
package com.dorvano.bottomsheets.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgreementHelperImpl_Factory implements Factory<AgreementHelperImpl> {
  @Override
  public AgreementHelperImpl get() {
    return newInstance();
  }

  public static AgreementHelperImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AgreementHelperImpl newInstance() {
    return new AgreementHelperImpl();
  }

  /**
   * Holds the single factory instance, created when this holder class is first accessed. create
   * returns it instead of allocating, while get still builds a new helper on every call.
   */
  public static final class InstanceHolder {
    public static final AgreementHelperImpl_Factory INSTANCE = new AgreementHelperImpl_Factory();

    public static AgreementHelperImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
