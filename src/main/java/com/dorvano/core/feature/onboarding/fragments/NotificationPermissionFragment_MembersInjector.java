/*
 * Sets the permissionHelper field of a NotificationPermissionFragment from a stored provider.
 * injectMembers asks the provider for a value on each call and passes it to
 * injectPermissionHelper, which can also be called alone.
 */
package com.dorvano.core.feature.onboarding.fragments;

import com.dorvano.core.util.helper.PermissionHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionFragment_MembersInjector implements MembersInjector<NotificationPermissionFragment> {
  public final Provider<PermissionHelper> permissionHelperProvider;

  public NotificationPermissionFragment_MembersInjector(
      Provider<PermissionHelper> permissionHelperProvider) {
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<NotificationPermissionFragment> create(
      Provider<PermissionHelper> permissionHelperProvider) {
    return new NotificationPermissionFragment_MembersInjector(permissionHelperProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionFragment instance) {
    // One provider get per injectMembers call; if it throws, the field is left unchanged.
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  /**
   * The annotation names the field written; the value is stored as given, with no null check.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.onboarding.fragments.NotificationPermissionFragment.permissionHelper")
  public static void injectPermissionHelper(NotificationPermissionFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
