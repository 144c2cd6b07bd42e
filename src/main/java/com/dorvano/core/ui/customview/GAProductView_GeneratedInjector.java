/*
 * Hilt entry point installed in ViewComponent that declares how a GAProductView receives its
 * injected mLogger.
 */
package com.dorvano.core.ui.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GAProductView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface GAProductView_GeneratedInjector {
  void inject(GAProductView view);
}
