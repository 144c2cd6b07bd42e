/*
 * Fills the injected fields of UpdateClientInfoActivity from two providers. It first sets the
 * theme preference through the base activity's injector and then sets the resource helper
 * directly. create only stores the providers. injectMembers asks each provider for a value every
 * time it is called.
 */
package com.dorvano.core.feature.updateclient;

import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UpdateClientInfoActivity_MembersInjector implements MembersInjector<UpdateClientInfoActivity> {
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public UpdateClientInfoActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  public static MembersInjector<UpdateClientInfoActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new UpdateClientInfoActivity_MembersInjector(themePreferenceProvider, resourceHelperProvider);
  }

  @Override
  public void injectMembers(UpdateClientInfoActivity instance) {
    // The inherited field is set first through the base class's own injector method, so that the
    // base class's injection rules apply.
    GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.feature.updateclient.UpdateClientInfoActivity.resourceHelper")
  public static void injectResourceHelper(UpdateClientInfoActivity instance,
      ResourceHelper resourceHelper) {
    // The assignment is direct, so resourceHelper must stay non-private for this class to compile.
    instance.resourceHelper = resourceHelper;
  }
}
