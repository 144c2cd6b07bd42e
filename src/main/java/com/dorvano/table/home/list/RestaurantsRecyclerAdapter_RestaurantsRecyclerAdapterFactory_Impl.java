/*
 * Implements the restaurant adapter factory interface so callers can pass their own click listener
 * at creation time. The listener receives a Restaurant and an Integer. create forwards that
 * listener to the held RestaurantsRecyclerAdapter_Factory, which constructs the adapter. The
 * static methods wrap one instance in an InstanceFactory, so the provider hands out that same
 * object on every lookup.
 */
package com.dorvano.table.home.list;

import com.dorvano.table.model.Restaurant;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DaggerGenerated
public final class RestaurantsRecyclerAdapter_RestaurantsRecyclerAdapterFactory_Impl implements RestaurantsRecyclerAdapter.RestaurantsRecyclerAdapterFactory {
  public final RestaurantsRecyclerAdapter_Factory delegateFactory;

  public RestaurantsRecyclerAdapter_RestaurantsRecyclerAdapterFactory_Impl(
      RestaurantsRecyclerAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RestaurantsRecyclerAdapter create(
      Function2<? super Restaurant, ? super Integer, Unit> onRestaurantClickListener) {
    // Each call builds a new adapter, because the listener differs per caller and is not taken
    // from the graph.
    return delegateFactory.newAdapter(onRestaurantClickListener);
  }

  public static Provider<RestaurantsRecyclerAdapter.RestaurantsRecyclerAdapterFactory> create(
      RestaurantsRecyclerAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new RestaurantsRecyclerAdapter_RestaurantsRecyclerAdapterFactory_Impl(delegateFactory));
  }

  /**
   * Same construction as the static create above, but returned as Dagger's internal Provider type
   * instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<RestaurantsRecyclerAdapter.RestaurantsRecyclerAdapterFactory> createFactoryProvider(
      RestaurantsRecyclerAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new RestaurantsRecyclerAdapter_RestaurantsRecyclerAdapterFactory_Impl(delegateFactory));
  }
}
