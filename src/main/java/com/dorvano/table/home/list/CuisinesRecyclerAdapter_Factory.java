/*
 * Builds CuisinesRecyclerAdapter objects around a cuisine click listener that receives an Integer.
 * The class keeps no fields, so the instance returned by create only gives the factory
 * implementation something to call newAdapter on.
 */
package com.dorvano.table.home.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CuisinesRecyclerAdapter_Factory {
  public static CuisinesRecyclerAdapter_Factory create() {
    return new CuisinesRecyclerAdapter_Factory();
  }

  public static CuisinesRecyclerAdapter newInstance(
      Function1<? super Integer, Unit> onCuisineClickListener) {
    return new CuisinesRecyclerAdapter(onCuisineClickListener);
  }

  public CuisinesRecyclerAdapter newAdapter(
      Function1<? super Integer, Unit> onCuisineClickListener) {
    // Routes through the static newInstance so both entry points construct the adapter the same
    // way.
    return newInstance(onCuisineClickListener);
  }
}
