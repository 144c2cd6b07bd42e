/*
 * Assigns the rate activity's coreConsumer and mainHelper fields from two providers. injectMembers
 * draws one value from each provider, core consumer first, and hands them to static setters that
 * write the fields directly, so those fields cannot be private. The static setters can also be
 * called on their own with ready values.
 */
package com.dorvano.moov.clean.impl.ui;

import com.dorvano.moov.clean.shared.MoovCleanMainHelper;
import com.dorvano.moov.core.api.MoovCoreConsumer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoovCleanRateActivity_MembersInjector implements MembersInjector<MoovCleanRateActivity> {
  public final Provider<MoovCoreConsumer> coreConsumerProvider;

  public final Provider<MoovCleanMainHelper> mainHelperProvider;

  public MoovCleanRateActivity_MembersInjector(Provider<MoovCoreConsumer> coreConsumerProvider,
      Provider<MoovCleanMainHelper> mainHelperProvider) {
    this.coreConsumerProvider = coreConsumerProvider;
    this.mainHelperProvider = mainHelperProvider;
  }

  public static MembersInjector<MoovCleanRateActivity> create(
      Provider<MoovCoreConsumer> coreConsumerProvider,
      Provider<MoovCleanMainHelper> mainHelperProvider) {
    return new MoovCleanRateActivity_MembersInjector(coreConsumerProvider, mainHelperProvider);
  }

  @Override
  public void injectMembers(MoovCleanRateActivity instance) {
    // Each injection asks the providers again, so two activities may receive separate or shared
    // objects depending on the bindings.
    injectCoreConsumer(instance, coreConsumerProvider.get());
    injectMainHelper(instance, mainHelperProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes.
  @InjectedFieldSignature("com.dorvano.moov.clean.impl.ui.MoovCleanRateActivity.coreConsumer")
  public static void injectCoreConsumer(MoovCleanRateActivity instance,
      MoovCoreConsumer coreConsumer) {
    instance.coreConsumer = coreConsumer;
  }

  @InjectedFieldSignature("com.dorvano.moov.clean.impl.ui.MoovCleanRateActivity.mainHelper")
  public static void injectMainHelper(MoovCleanRateActivity instance,
      MoovCleanMainHelper mainHelper) {
    instance.mainHelper = mainHelper;
  }
}
