/*
 * Implements FragmentPermissionChecker.Factory by forwarding each create call to one
 * FragmentPermissionChecker_Factory, which adds the injected fragment and helpers. Both static
 * methods wrap a new Impl in an InstanceFactory, so that provider returns the same Impl on every
 * get.
 */
package com.dorvano.table.commonui.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@DaggerGenerated
public final class FragmentPermissionChecker_Factory_Impl implements FragmentPermissionChecker.Factory {
  public final FragmentPermissionChecker_Factory delegateFactory;

  public FragmentPermissionChecker_Factory_Impl(FragmentPermissionChecker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FragmentPermissionChecker create(List<String> permissionRequest, TableAnalyticsHelper.Source source,
      Function1<? super Boolean, Unit> setNextActionAfterPermission) {
    // The interface takes the permission list before the source, while createChecker takes the
    // source first. Swapping them here keeps each value in its matching parameter.
    return delegateFactory.createChecker(source, permissionRequest, setNextActionAfterPermission);
  }

  public static Provider<FragmentPermissionChecker.Factory> create(
      FragmentPermissionChecker_Factory delegateFactory) {
    return InstanceFactory.create(new FragmentPermissionChecker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FragmentPermissionChecker.Factory> createFactoryProvider(
      FragmentPermissionChecker_Factory delegateFactory) {
    // Same as create but typed as dagger.internal.Provider instead of javax.inject.Provider; each
    // call builds a separate Impl.
    return InstanceFactory.create(new FragmentPermissionChecker_Factory_Impl(delegateFactory));
  }
}
