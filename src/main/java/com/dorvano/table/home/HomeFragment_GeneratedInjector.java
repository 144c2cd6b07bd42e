/*
 * Entry point on Hilt's FragmentComponent. Hilt_HomeFragment.inject() casts the component to this
 * type and calls injectHomeFragment to fill HomeFragment's injected fields.
 */
package com.dorvano.table.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
