/*
 * A Hilt entry point in the view component through which GAGlobalSearchProductView gets its fields
 * injected.
 */
package com.dorvano.core.ui.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GAGlobalSearchProductView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface GAGlobalSearchProductView_GeneratedInjector {
  void injectGAGlobalSearchProductView(GAGlobalSearchProductView gaGlobalSearchProductView);
}
