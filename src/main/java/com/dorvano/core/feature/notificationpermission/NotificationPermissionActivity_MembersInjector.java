/*
 * Fills the injected fields of NotificationPermissionActivity from two providers. Each
 * injectMembers call pulls values with get(), first the theme preference through the base
 * activity's injector, then the permission helper. Whether the same objects come back each time
 * depends on how the providers are bound.
 */
package com.dorvano.core.feature.notificationpermission;

import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.dorvano.core.util.helper.PermissionHelper;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NotificationPermissionActivity_MembersInjector implements MembersInjector<NotificationPermissionActivity> {
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public NotificationPermissionActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<NotificationPermissionActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new NotificationPermissionActivity_MembersInjector(themePreferenceProvider, permissionHelperProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionActivity instance) {
    // The theme preference field belongs to the GetirBaseActivity layer, so it is set through that
    // class's static injector, and before the subclass field.
    GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; the annotation names the exact
   * field written.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.notificationpermission.NotificationPermissionActivity.permissionHelper")
  public static void injectPermissionHelper(NotificationPermissionActivity instance,
      PermissionHelper permissionHelper) {
    // Direct assignment, so permissionHelper must be visible from this package.
    instance.permissionHelper = permissionHelper;
  }
}
