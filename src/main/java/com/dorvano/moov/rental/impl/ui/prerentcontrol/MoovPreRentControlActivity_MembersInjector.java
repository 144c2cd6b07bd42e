/*
 * Sets MoovPreRentControlActivity's single injected field, coreConsumer. injectMembers takes one
 * instance from the stored provider and hands it to the static setter, which can also be called
 * directly.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol;

import com.dorvano.moov.core.api.MoovCoreConsumer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MoovPreRentControlActivity_MembersInjector implements MembersInjector<MoovPreRentControlActivity> {
  public final Provider<MoovCoreConsumer> coreConsumerProvider;

  public MoovPreRentControlActivity_MembersInjector(
      Provider<MoovCoreConsumer> coreConsumerProvider) {
    this.coreConsumerProvider = coreConsumerProvider;
  }

  public static MembersInjector<MoovPreRentControlActivity> create(
      Provider<MoovCoreConsumer> coreConsumerProvider) {
    return new MoovPreRentControlActivity_MembersInjector(coreConsumerProvider);
  }

  @Override
  public void injectMembers(MoovPreRentControlActivity instance) {
    // The provider is queried on every injection. Its binding's scope decides whether the instance
    // is shared.
    injectCoreConsumer(instance, coreConsumerProvider.get());
  }

  /**
   * Names the activity field this setter writes. The assignment needs that field to be visible
   * within this package.
   */
  @InjectedFieldSignature("com.dorvano.moov.rental.impl.ui.prerentcontrol.MoovPreRentControlActivity.coreConsumer")
  public static void injectCoreConsumer(MoovPreRentControlActivity instance,
      MoovCoreConsumer coreConsumer) {
    instance.coreConsumer = coreConsumer;
  }
}
