/*
 * Builds FragmentPermissionChecker instances by assisted construction. The fragment, dialog helper
 * and analytics helper come from providers held here, while the analytics source, the permission
 * strings and the Boolean callback arrive with each createChecker call. Because those call-time
 * arguments are required, this class does not implement Factory;
 * FragmentPermissionChecker_Factory_Impl exposes it through FragmentPermissionChecker.Factory.
 */
package com.dorvano.table.commonui.components;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentPermissionChecker_Factory {
  public final Provider<Fragment> fragmentProvider;

  public final Provider<AlertDialogHelper> alertDialogHelperProvider;

  public final Provider<TableAnalyticsHelper> analyticsHelperProvider;

  public FragmentPermissionChecker_Factory(Provider<Fragment> fragmentProvider,
      Provider<AlertDialogHelper> alertDialogHelperProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider) {
    this.fragmentProvider = fragmentProvider;
    this.alertDialogHelperProvider = alertDialogHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Each call resolves all three providers and builds a fresh checker, passing the caller's
   * arguments unchanged after the injected ones. Here source comes before permissionRequest.
   */
  public FragmentPermissionChecker createChecker(TableAnalyticsHelper.Source source, List<String> permissionRequest,
      Function1<? super Boolean, Unit> setNextActionAfterPermission) {
    return newInstance(fragmentProvider.get(), alertDialogHelperProvider.get(), analyticsHelperProvider.get(), source, permissionRequest, setNextActionAfterPermission);
  }

  public static FragmentPermissionChecker_Factory create(Provider<Fragment> fragmentProvider,
      Provider<AlertDialogHelper> alertDialogHelperProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider) {
    return new FragmentPermissionChecker_Factory(fragmentProvider, alertDialogHelperProvider, analyticsHelperProvider);
  }

  /**
   * The constructor order is the injected dependencies first, then the source, the permission list
   * and the callback.
   */
  public static FragmentPermissionChecker newInstance(Fragment fragment,
      AlertDialogHelper alertDialogHelper, TableAnalyticsHelper analyticsHelper, TableAnalyticsHelper.Source source,
      List<String> permissionRequest,
      Function1<? super Boolean, Unit> setNextActionAfterPermission) {
    return new FragmentPermissionChecker(fragment, alertDialogHelper, analyticsHelper, source, permissionRequest, setNextActionAfterPermission);
  }
}
