/*
 * Dagger factory for the activity-scoped ActivationRouter binding: get() resolves a BaseRouter and
 * lets ActivationModule build the router from it.
 */
package com.dorvano.core.feature.activation;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivationModule_ProvideActivationRouterFactory implements Factory<ActivationRouter> {
  // The module instance whose provideActivationRouter method does the building.
  public final ActivationModule module;

  public final Provider<BaseRouter> baseRouterProvider;

  public ActivationModule_ProvideActivationRouterFactory(ActivationModule module,
      Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.baseRouterProvider = baseRouterProvider;
  }

  // Resolves the BaseRouter afresh on every call; whether the same router comes back depends on
  // the module and on the component's scoping.
  @Override
  public ActivationRouter get() {
    return provideActivationRouter(module, baseRouterProvider.get());
  }

  // Shortcut for the two-argument constructor.
  public static ActivationModule_ProvideActivationRouterFactory create(ActivationModule module,
      Provider<BaseRouter> baseRouterProvider) {
    return new ActivationModule_ProvideActivationRouterFactory(module, baseRouterProvider);
  }

  // Static entry that the component can call directly. The module's router passes through
  // Preconditions.checkNotNullFromProvides.
  public static ActivationRouter provideActivationRouter(ActivationModule instance,
      BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivationRouter(baseRouter));
  }
}
