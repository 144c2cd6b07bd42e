/*
 * Supplies SubscriptionAgreementLinkMapper objects. The mapper needs no dependencies, so the
 * factory holds no state and one shared factory serves every caller.
 */
package com.dorvano.subscription.data.mapper.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionAgreementLinkMapper_Factory implements Factory<SubscriptionAgreementLinkMapper> {
  @Override
  public SubscriptionAgreementLinkMapper get() {
    return newInstance();
  }

  /**
   * Returns the same factory every time; only get() and newInstance create mappers.
   */
  public static SubscriptionAgreementLinkMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionAgreementLinkMapper newInstance() {
    return new SubscriptionAgreementLinkMapper();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it, and JVM
   * class initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final SubscriptionAgreementLinkMapper_Factory INSTANCE = new SubscriptionAgreementLinkMapper_Factory();

    public static SubscriptionAgreementLinkMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
