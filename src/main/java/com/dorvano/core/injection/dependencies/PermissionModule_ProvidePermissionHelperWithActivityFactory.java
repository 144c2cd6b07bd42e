/*
 * Supplies a PermissionHelper made from a Context. get resolves contextProvider each time and
 * passes the Context, with the module, to the static providePermissionHelperWithActivity. That
 * method calls the module's method of the same name and throws if it returns null.
 */
package com.dorvano.core.injection.dependencies;

import android.content.Context;

import com.dorvano.core.util.helper.PermissionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names Hilt's ActivityContext qualifier, so the Context in this binding is
 * the activity-qualified one and not the application one. The activity-scope metadata is recorded
 * only, because nothing here caches.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class PermissionModule_ProvidePermissionHelperWithActivityFactory implements Factory<PermissionHelper> {
  public final PermissionModule module;

  public final Provider<Context> contextProvider;

  public PermissionModule_ProvidePermissionHelperWithActivityFactory(PermissionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionHelper get() {
    return providePermissionHelperWithActivity(module, contextProvider.get());
  }

  public static PermissionModule_ProvidePermissionHelperWithActivityFactory create(
      PermissionModule module, Provider<Context> contextProvider) {
    return new PermissionModule_ProvidePermissionHelperWithActivityFactory(module, contextProvider);
  }

  public static PermissionHelper providePermissionHelperWithActivity(PermissionModule instance,
      Context context) {
    // The module result goes through checkNotNullFromProvides, which turns a null return into a
    // NullPointerException at this point instead of a later failure.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionHelperWithActivity(context));
  }
}
