/*
 * Entry point installed in the fragment component; passing a CategoryDetailFragment to inject asks
 * that component to set the fragment's injected fields.
 */
package com.dorvano.market.feature.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CategoryDetailFragment_GeneratedInjector {
  /**
   * Injects the dependencies.
   */
  void inject(CategoryDetailFragment fragment);
}
