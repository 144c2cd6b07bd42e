/*
 * Hilt entry point installed in the view component, through which Hilt fills GANestedWebView's
 * @Inject fields such as mLogger.
 */
package com.dorvano.core.ui.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated binding entry point.
 */
@OriginatingElement(
    topLevelClass = GANestedWebView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface GANestedWebView_GeneratedInjector {
  void inject(GANestedWebView view);
}
