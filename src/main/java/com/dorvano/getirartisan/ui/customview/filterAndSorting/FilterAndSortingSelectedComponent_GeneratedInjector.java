/*
 * Hilt entry point, installed in the view component, through which the generated base class
 * injects a FilterAndSortingSelectedComponent.
 */
package com.dorvano.getirartisan.ui.customview.filterAndSorting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterAndSortingSelectedComponent.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FilterAndSortingSelectedComponent_GeneratedInjector {
  void inject(FilterAndSortingSelectedComponent filterAndSortingSelectedComponent);
}
