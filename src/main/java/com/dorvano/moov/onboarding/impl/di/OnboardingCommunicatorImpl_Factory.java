/*
 * Creates OnboardingCommunicatorImpl objects that need no dependencies. One shared, stateless
 * factory object is handed out through a nested holder class, and each get call builds a new,
 * unscoped instance.
 */
package com.dorvano.moov.onboarding.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingCommunicatorImpl_Factory implements Factory<OnboardingCommunicatorImpl> {
  @Override
  public OnboardingCommunicatorImpl get() {
    return newInstance();
  }

  public static OnboardingCommunicatorImpl_Factory create() {
    // The holder class is initialized only on first use, so the shared factory is created lazily
    // and just once, under the JVM's class-initialization rules.
    return InstanceHolder.getInstance();
  }

  public static OnboardingCommunicatorImpl newInstance() {
    return new OnboardingCommunicatorImpl();
  }

  public static final class InstanceHolder {
    public static final OnboardingCommunicatorImpl_Factory INSTANCE = new OnboardingCommunicatorImpl_Factory();

    public static OnboardingCommunicatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
