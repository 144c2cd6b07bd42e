/*
 * Base class that performs Hilt member injection for DOBDocumentReaderActivity. The constructor
 * registers a listener that fires once a context is available. That listener calls
 * injectIfNecessary, which takes the activity's component, casts it to
 * DOBDocumentReaderActivity_GeneratedInjector and injects this activity through it.
 */
package com.dorvano.finance.gfdob.presentation.document.read;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DOBDocumentReaderActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_DOBDocumentReaderActivity() {
    super();
    registerInjectionListener();
  }

  // Injects the activity as soon as a context is available.
  private void registerInjectionListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    // The flag is set before injecting, so repeated context callbacks or direct calls inject at
    // most once.
    if (!injected) {
      injected = true;
      ((DOBDocumentReaderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDOBDocumentReaderActivity((DOBDocumentReaderActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
