/*
 * Writes MoovOpenDoorLoadingActivity's three injected fields, loginHelper, coreConsumer and
 * mainHelper, from providers passed in at construction. injectMembers takes one instance from each
 * provider in the order login helper, core consumer, main helper, and hands each to its static
 * setter. The static setters can also be called directly to set one field without the providers.
 */
package com.dorvano.moov.rental.impl.ui.opendoor;

import com.dorvano.moov.common.MoovLoginHelper;
import com.dorvano.moov.core.api.MoovCoreConsumer;
import com.dorvano.moov.rental.shared.MoovRentalMainHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MoovOpenDoorLoadingActivity_MembersInjector implements MembersInjector<MoovOpenDoorLoadingActivity> {
  /**
   * The providers are kept, not their values, so each injectMembers call asks for instances at
   * that moment.
   */
  public final Provider<MoovLoginHelper> loginHelperProvider;

  public final Provider<MoovCoreConsumer> coreConsumerProvider;

  public final Provider<MoovRentalMainHelper> mainHelperProvider;

  /**
   * Same as create(), which is the static entry point that returns the injector as a
   * MembersInjector.
   */
  public MoovOpenDoorLoadingActivity_MembersInjector(
      Provider<MoovLoginHelper> loginHelperProvider,
      Provider<MoovCoreConsumer> coreConsumerProvider,
      Provider<MoovRentalMainHelper> mainHelperProvider) {
    this.loginHelperProvider = loginHelperProvider;
    this.coreConsumerProvider = coreConsumerProvider;
    this.mainHelperProvider = mainHelperProvider;
  }

  public static MembersInjector<MoovOpenDoorLoadingActivity> create(
      Provider<MoovLoginHelper> loginHelperProvider, Provider<MoovCoreConsumer> coreConsumerProvider,
      Provider<MoovRentalMainHelper> mainHelperProvider) {
    return new MoovOpenDoorLoadingActivity_MembersInjector(loginHelperProvider, coreConsumerProvider, mainHelperProvider);
  }

  @Override
  public void injectMembers(MoovOpenDoorLoadingActivity instance) {
    // Each provider is queried on every call. Whether the result is a new object or a shared one
    // depends on how the binding is scoped.
    injectLoginHelper(instance, loginHelperProvider.get());
    injectCoreConsumer(instance, coreConsumerProvider.get());
    injectMainHelper(instance, mainHelperProvider.get());
  }

  /**
   * Records which activity field this setter fills. The assignment below needs that field to be
   * visible within this package.
   */
  @InjectedFieldSignature("com.dorvano.moov.rental.impl.ui.opendoor.MoovOpenDoorLoadingActivity.coreConsumer")
  public static void injectCoreConsumer(MoovOpenDoorLoadingActivity instance,
      MoovCoreConsumer coreConsumer) {
    instance.coreConsumer = coreConsumer;
  }

  @InjectedFieldSignature("com.dorvano.moov.rental.impl.ui.opendoor.MoovOpenDoorLoadingActivity.loginHelper")
  public static void injectLoginHelper(MoovOpenDoorLoadingActivity instance,
      MoovLoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.rental.impl.ui.opendoor.MoovOpenDoorLoadingActivity.mainHelper")
  public static void injectMainHelper(MoovOpenDoorLoadingActivity instance,
      MoovRentalMainHelper mainHelper) {
    instance.mainHelper = mainHelper;
  }
}
