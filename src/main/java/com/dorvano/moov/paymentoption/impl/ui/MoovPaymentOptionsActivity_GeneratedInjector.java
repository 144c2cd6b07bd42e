/*
 * Entry point installed in ActivityComponent. The activity base class reaches injectActivity
 * through its component cast, and that call fills the activity's injected fields.
 */
package com.dorvano.moov.paymentoption.impl.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovPaymentOptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoovPaymentOptionsActivity_GeneratedInjector {
  void injectActivity(MoovPaymentOptionsActivity activity);
}
