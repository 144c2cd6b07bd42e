/*
 * Injects UnRegisteredLoginActivity's dependencies once. The constructor registers a listener that
 * runs when the activity's context becomes available. That listener asks the activity's Hilt
 * component to inject it.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnRegisteredLoginActivity extends GFBaseActivity {
	public boolean injected = false;

	public Hilt_UnRegisteredLoginActivity() {
		registerInjectionListener();
	}

	private void registerInjectionListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				injectIfNecessary();
			}
		});
	}

	@Override
	public void injectIfNecessary() {
		// The flag is set before injecting, so any repeat call returns without injecting again.
		if (!injected) {
			injected = true;
			((UnRegisteredLoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)
					UnsafeCasts.unsafeCast(this)).generatedComponent())
					.injectActivity((UnRegisteredLoginActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
