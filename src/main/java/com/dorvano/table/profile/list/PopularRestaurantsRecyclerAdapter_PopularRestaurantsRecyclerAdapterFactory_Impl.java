/*
 * Implements the adapter's nested factory interface by forwarding create to
 * PopularRestaurantsRecyclerAdapter_Factory, so each caller gets a new adapter bound to its own
 * click listener. The static builders wrap one implementation object in an InstanceFactory, so
 * that provider returns the same implementation on every get.
 */
package com.dorvano.table.profile.list;

import com.dorvano.table.model.Profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DaggerGenerated
public final class PopularRestaurantsRecyclerAdapter_PopularRestaurantsRecyclerAdapterFactory_Impl implements PopularRestaurantsRecyclerAdapter.PopularRestaurantsRecyclerAdapterFactory {
  public final PopularRestaurantsRecyclerAdapter_Factory delegateFactory;

  public PopularRestaurantsRecyclerAdapter_PopularRestaurantsRecyclerAdapterFactory_Impl(
      PopularRestaurantsRecyclerAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PopularRestaurantsRecyclerAdapter create(
      Function2<? super Profile.PopularRestaurant, ? super Integer, Unit> itemClickListener) {
    // The listener is passed through unchanged, and a new adapter is built on each call.
    return delegateFactory.get(itemClickListener);
  }

  /**
   * Returns a javax.inject Provider; it does the same work as createFactoryProvider.
   */
  public static Provider<PopularRestaurantsRecyclerAdapter.PopularRestaurantsRecyclerAdapterFactory> create(
      PopularRestaurantsRecyclerAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new PopularRestaurantsRecyclerAdapter_PopularRestaurantsRecyclerAdapterFactory_Impl(delegateFactory));
  }

  /**
   * The same as create, except that it returns the Dagger-internal Provider type.
   */
  public static dagger.internal.Provider<PopularRestaurantsRecyclerAdapter.PopularRestaurantsRecyclerAdapterFactory> createFactoryProvider(
      PopularRestaurantsRecyclerAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new PopularRestaurantsRecyclerAdapter_PopularRestaurantsRecyclerAdapterFactory_Impl(delegateFactory));
  }
}
