/*
 * Fills three fields of MoovTutorialActivity: the main helper, the theme preference provider and
 * the core consumer. injectMembers resolves each provider at call time and hands the value to a
 * static setter that writes the field directly. That works only while those fields are visible
 * from this package. The static setters can also be called on their own with values already in
 * hand.
 */
package com.dorvano.moov.tutorial.impl.presentation;

import com.dorvano.moov.core.api.MoovCoreConsumer;
import com.dorvano.moov.tutorial.shared.MoovTutorialMainHelper;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovTutorialActivity_MembersInjector implements MembersInjector<MoovTutorialActivity> {
  public final Provider<MoovTutorialMainHelper> mainHelperProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<MoovCoreConsumer> coreConsumerProvider;

  public MoovTutorialActivity_MembersInjector(
      Provider<MoovTutorialMainHelper> mainHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MoovCoreConsumer> coreConsumerProvider) {
    this.mainHelperProvider = mainHelperProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.coreConsumerProvider = coreConsumerProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on the interface rather
   * than on this class.
   */
  public static MembersInjector<MoovTutorialActivity> create(
      Provider<MoovTutorialMainHelper> mainHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MoovCoreConsumer> coreConsumerProvider) {
    return new MoovTutorialActivity_MembersInjector(mainHelperProvider, themePreferenceProvider, coreConsumerProvider);
  }

  @Override
  public void injectMembers(MoovTutorialActivity instance) {
    // Fields are written in this order: helper, then theme provider, then core consumer. A
    // provider that throws leaves the later fields unset.
    injectMainHelper(instance, mainHelperProvider.get());
    injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectCoreConsumer(instance, coreConsumerProvider.get());
  }

  /**
   * The annotation records, as a fully qualified name, which field this setter writes.
   */
  @InjectedFieldSignature("com.dorvano.moov.tutorial.impl.presentation.MoovTutorialActivity.mainHelper")
  public static void injectMainHelper(MoovTutorialActivity instance, MoovTutorialMainHelper mainHelper) {
    instance.mainHelper = mainHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.tutorial.impl.presentation.MoovTutorialActivity.themePreferenceProvider")
  public static void injectThemePreferenceProvider(MoovTutorialActivity instance,
      ThemePreferenceProvider themePreferenceProvider) {
    instance.themePreferenceProvider = themePreferenceProvider;
  }

  @InjectedFieldSignature("com.dorvano.moov.tutorial.impl.presentation.MoovTutorialActivity.coreConsumer")
  public static void injectCoreConsumer(MoovTutorialActivity instance,
      MoovCoreConsumer coreConsumer) {
    instance.coreConsumer = coreConsumer;
  }
}
