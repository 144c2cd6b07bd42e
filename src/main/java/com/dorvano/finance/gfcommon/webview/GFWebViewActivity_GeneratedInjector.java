package com.dorvano.finance.gfcommon.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * An entry point in the generated component that receives members injections.
 */
@OriginatingElement(topLevelClass = GFWebViewActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GFWebViewActivity_GeneratedInjector {
  /**
   * Injects dependencies into the given instance.
   */
  void inject(GFWebViewActivity activity);
}
