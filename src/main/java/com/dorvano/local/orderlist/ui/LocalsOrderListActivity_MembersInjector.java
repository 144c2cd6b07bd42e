/*
 * Populates the fields of LocalsOrderListActivity. injectMembers first sets the theme preference
 * provider through the base activity's injector, then sets localApi through this class's own
 * static method. Each provider is resolved on every injectMembers call. Because injectLocalApi
 * writes the field directly, the activity's localApi field must be accessible from this package.
 */
package com.dorvano.local.orderlist.ui;

import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.dorvano.local.api.LocalApi;
import com.zaltario.util.theme.ThemePreferenceProvider;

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
public final class LocalsOrderListActivity_MembersInjector implements MembersInjector<LocalsOrderListActivity> {
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<LocalApi> localApiProvider;

  public LocalsOrderListActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<LocalApi> localApiProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.localApiProvider = localApiProvider;
  }

  public static MembersInjector<LocalsOrderListActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<LocalApi> localApiProvider) {
    return new LocalsOrderListActivity_MembersInjector(themePreferenceProvider, localApiProvider);
  }

  @Override
  public void injectMembers(LocalsOrderListActivity instance) {
    // The theme field is declared on the base activity, so its write goes through the base
    // activity's injector.
    GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectLocalApi(instance, localApiProvider.get());
  }

  // The annotation records the fully qualified field this method writes. The method performs a
  // plain assignment with no null check.
  @InjectedFieldSignature("com.dorvano.local.orderlist.ui.LocalsOrderListActivity.localApi")
  public static void injectLocalApi(LocalsOrderListActivity instance, LocalApi localApi) {
    instance.localApi = localApi;
  }
}
