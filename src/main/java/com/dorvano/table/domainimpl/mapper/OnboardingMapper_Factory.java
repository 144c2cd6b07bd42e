/*
 * Provides OnboardingMapper objects; the factory has no state, so one shared copy from create
 * serves all callers.
 */
package com.dorvano.table.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class OnboardingMapper_Factory implements Factory<OnboardingMapper> {
  /**
   * Builds a fresh OnboardingMapper each time rather than reusing one, because the constructor is
   * called directly on every call.
   */
  @Override
  public OnboardingMapper get() {
    return newInstance();
  }

  public static OnboardingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingMapper newInstance() {
    return new OnboardingMapper();
  }

  public static final class InstanceHolder {
    public static final OnboardingMapper_Factory INSTANCE = new OnboardingMapper_Factory();
  }
}
