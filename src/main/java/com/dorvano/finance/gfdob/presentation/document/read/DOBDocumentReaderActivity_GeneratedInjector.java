/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * DOBDocumentReaderActivity receives its injected members; Hilt_DOBDocumentReaderActivity casts
 * its component to this interface and calls the single method.
 */
package com.dorvano.finance.gfdob.presentation.document.read;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DOBDocumentReaderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DOBDocumentReaderActivity_GeneratedInjector {
  void injectDOBDocumentReaderActivity(DOBDocumentReaderActivity dOBDocumentReaderActivity);
}
