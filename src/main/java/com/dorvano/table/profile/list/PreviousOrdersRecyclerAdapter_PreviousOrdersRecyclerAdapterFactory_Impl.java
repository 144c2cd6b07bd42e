/*
 * Implements PreviousOrdersRecyclerAdapter's nested factory interface by forwarding create to
 * PreviousOrdersRecyclerAdapter_Factory, which builds a new adapter from the caller's titles, icon
 * URL and click listener. The static builders wrap one implementation object in an
 * InstanceFactory, so the provider injected into PreviousOrdersBottomSheetDialog returns that same
 * object on every get.
 */
package com.dorvano.table.profile.list;

import com.dorvano.table.model.Profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DaggerGenerated
public final class PreviousOrdersRecyclerAdapter_PreviousOrdersRecyclerAdapterFactory_Impl implements PreviousOrdersRecyclerAdapter.PreviousOrdersRecyclerAdapterFactory {
  public final PreviousOrdersRecyclerAdapter_Factory delegateFactory;

  public PreviousOrdersRecyclerAdapter_PreviousOrdersRecyclerAdapterFactory_Impl(
      PreviousOrdersRecyclerAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PreviousOrdersRecyclerAdapter create(String orderNumberTitle, String orderNumberIconUrl,
      String orderDateTitle,
      Function2<? super Profile.PreviousOrder, ? super Integer, Unit> itemClickListener) {
    // Passes all four arguments through unchanged and in order, and a new adapter is built on each
    // call.
    return delegateFactory.get(orderNumberTitle, orderNumberIconUrl, orderDateTitle, itemClickListener);
  }

  /**
   * Returns a javax.inject Provider; it does the same work as createFactoryProvider.
   */
  public static Provider<PreviousOrdersRecyclerAdapter.PreviousOrdersRecyclerAdapterFactory> create(
      PreviousOrdersRecyclerAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new PreviousOrdersRecyclerAdapter_PreviousOrdersRecyclerAdapterFactory_Impl(delegateFactory));
  }

  /**
   * The same as create, except that it returns the Dagger-internal Provider type.
   */
  public static dagger.internal.Provider<PreviousOrdersRecyclerAdapter.PreviousOrdersRecyclerAdapterFactory> createFactoryProvider(
      PreviousOrdersRecyclerAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new PreviousOrdersRecyclerAdapter_PreviousOrdersRecyclerAdapterFactory_Impl(delegateFactory));
  }
}
