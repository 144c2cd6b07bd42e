/*
 * Dagger factory that supplies the address list router. get() resolves the single BaseRouter
 * provider and passes it to the module's provideAddressListRouter, and a null result from the
 * module is rejected instead of returned.
 */
package com.dorvano.core.feature.addresslist;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class AddressListModule_ProvideAddressListRouterFactory implements Factory<AddressListRouter> {
  public final AddressListModule module;

  public final Provider<BaseRouter> baseRouterProvider;

  public AddressListModule_ProvideAddressListRouterFactory(AddressListModule module,
      Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public AddressListRouter get() {
    // The BaseRouter is resolved on every call, and nothing is cached here.
    return provideAddressListRouter(module, baseRouterProvider.get());
  }

  public static AddressListModule_ProvideAddressListRouterFactory create(AddressListModule module,
      Provider<BaseRouter> baseRouterProvider) {
    return new AddressListModule_ProvideAddressListRouterFactory(module, baseRouterProvider);
  }

  public static AddressListRouter provideAddressListRouter(AddressListModule instance,
      BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressListRouter(baseRouter));
  }
}
