/*
 * Fills the masterPassRouter field of a CardRegisterFragment. injectMembers takes one
 * MasterPassRouter from the provider held since construction and passes it to the static setter,
 * which writes the field directly and can also be called with a router obtained elsewhere.
 */
package com.dorvano.core.feature.masterpass.v2.ui;

import com.dorvano.core.feature.masterpass.v2.MasterPassRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CardRegisterFragment_MembersInjector implements MembersInjector<CardRegisterFragment> {
  public final Provider<MasterPassRouter> routerProvider;

  public CardRegisterFragment_MembersInjector(Provider<MasterPassRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CardRegisterFragment> create(
      Provider<MasterPassRouter> routerProvider) {
    return new CardRegisterFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CardRegisterFragment instance) {
    // get runs on every injection, so whether two fragments share a router depends on how the
    // provider's binding is scoped.
    injectMasterPassRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.feature.masterpass.v2.ui.CardRegisterFragment.masterPassRouter")
  public static void injectMasterPassRouter(CardRegisterFragment instance,
      MasterPassRouter masterPassRouter) {
    instance.masterPassRouter = masterPassRouter;
  }
}
