/*
 * Fills the injected fields of NotificationPermissionNewActivity from three providers.
 * injectMembers pulls a value from each provider with get() on every call, sets the base
 * activity's theme preference first through GetirBaseActivity_MembersInjector, then the permission
 * helper, then the resource helper. The static inject methods let single fields be set without an
 * injector instance.
 */
package com.dorvano.core.feature.notificationpermission;

import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.util.helper.PermissionHelper;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NotificationPermissionNewActivity_MembersInjector implements MembersInjector<NotificationPermissionNewActivity> {
  /**
   * Feeds the field declared in the GetirBaseActivity layer, not one on this activity.
   */
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public NotificationPermissionNewActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  public static MembersInjector<NotificationPermissionNewActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    // Providers are stored as given; nothing is resolved until injectMembers runs.
    return new NotificationPermissionNewActivity_MembersInjector(themePreferenceProvider, permissionHelperProvider, resourceHelperProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionNewActivity instance) {
    // The base-class field is set first, so the subclass fields assigned after it are never
    // written before it.
    GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
  }

  /**
   * The annotation records the target field; the method writes it directly, so the field must be
   * visible from this package.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.notificationpermission.NotificationPermissionNewActivity.permissionHelper")
  public static void injectPermissionHelper(NotificationPermissionNewActivity instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  /**
   * Same pattern as injectPermissionHelper, for the resourceHelper field.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.notificationpermission.NotificationPermissionNewActivity.resourceHelper")
  public static void injectResourceHelper(NotificationPermissionNewActivity instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }
}
