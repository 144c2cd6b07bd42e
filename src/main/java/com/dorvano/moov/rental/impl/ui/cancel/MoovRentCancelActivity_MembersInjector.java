/*
 * Sets the coreConsumer field of a MoovRentCancelActivity from a MoovCoreConsumer provider.
 * injectMembers resolves the provider and delegates to the static setter, which callers can also
 * use directly.
 */
package com.dorvano.moov.rental.impl.ui.cancel;

import com.dorvano.moov.core.api.MoovCoreConsumer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoovRentCancelActivity_MembersInjector implements MembersInjector<MoovRentCancelActivity> {
  public final Provider<MoovCoreConsumer> consumerProvider;

  public MoovRentCancelActivity_MembersInjector(Provider<MoovCoreConsumer> consumerProvider) {
    this.consumerProvider = consumerProvider;
  }

  public static MembersInjector<MoovRentCancelActivity> create(
      Provider<MoovCoreConsumer> consumerProvider) {
    return new MoovRentCancelActivity_MembersInjector(consumerProvider);
  }

  @Override
  public void injectMembers(MoovRentCancelActivity instance) {
    // Calls get() fresh on each injection, so whether activities share one consumer depends on how
    // the provider is bound.
    injectCoreConsumer(instance, consumerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.moov.rental.impl.ui.cancel.MoovRentCancelActivity.coreConsumer")
  public static void injectCoreConsumer(MoovRentCancelActivity instance,
      MoovCoreConsumer coreConsumer) {
    // Writes the field directly, so the field must not be private. The annotation above records
    // which field this setter targets.
    instance.coreConsumer = coreConsumer;
  }
}
