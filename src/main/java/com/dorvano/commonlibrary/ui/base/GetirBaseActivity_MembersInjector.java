/*
 * Fills in the theme preference provider on a base activity that already exists, without
 * constructing the activity. injectMembers takes a ThemePreferenceProvider from its provider and
 * passes it to the static helper, which writes it straight into the activity's
 * themePreferenceProvider field. For that write to work, the field must be visible to this
 * package, and it is set only after the activity object has been created.
 */
package com.dorvano.commonlibrary.ui.base;

import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GetirBaseActivity_MembersInjector implements MembersInjector<GetirBaseActivity> {
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public GetirBaseActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
  }

  public static MembersInjector<GetirBaseActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider) {
    return new GetirBaseActivity_MembersInjector(themePreferenceProvider);
  }

  @Override
  public void injectMembers(GetirBaseActivity instance) {
    injectThemePreferenceProvider(instance, themePreferenceProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.commonlibrary.ui.base.GetirBaseActivity.themePreferenceProvider")
  public static void injectThemePreferenceProvider(GetirBaseActivity instance,
      ThemePreferenceProvider themePreferenceProvider) {
    // Overwrites any value already in the field, so calling injectMembers again replaces it with a
    // fresh result from the provider.
    instance.themePreferenceProvider = themePreferenceProvider;
  }
}
