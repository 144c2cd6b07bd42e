/*
 * Implements the adapter factory interface as an assisted-creation bridge. The caller's create
 * call supplies the cuisine click listener, which takes an Integer. The listener is passed to a
 * shared CuisinesRecyclerAdapter_Factory, which builds the adapter. The static create and
 * createFactoryProvider methods each wrap one new instance in an InstanceFactory, so every lookup
 * through that provider returns that same object.
 */
package com.dorvano.table.home.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@DaggerGenerated
public final class CuisinesRecyclerAdapter_CuisinesRecyclerAdapterFactory_Impl implements CuisinesRecyclerAdapter.CuisinesRecyclerAdapterFactory {
  public final CuisinesRecyclerAdapter_Factory delegateFactory;

  public CuisinesRecyclerAdapter_CuisinesRecyclerAdapterFactory_Impl(
      CuisinesRecyclerAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CuisinesRecyclerAdapter create(Function1<? super Integer, Unit> onCuisineClickListener) {
    // The listener comes from the caller rather than from the graph, and each call builds a
    // separate adapter.
    return delegateFactory.newAdapter(onCuisineClickListener);
  }

  public static Provider<CuisinesRecyclerAdapter.CuisinesRecyclerAdapterFactory> create(
      CuisinesRecyclerAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new CuisinesRecyclerAdapter_CuisinesRecyclerAdapterFactory_Impl(delegateFactory));
  }

  /**
   * Same result as the static create above, typed to Dagger's own Provider interface rather than
   * the javax one.
   */
  public static dagger.internal.Provider<CuisinesRecyclerAdapter.CuisinesRecyclerAdapterFactory> createFactoryProvider(
      CuisinesRecyclerAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new CuisinesRecyclerAdapter_CuisinesRecyclerAdapterFactory_Impl(delegateFactory));
  }
}
