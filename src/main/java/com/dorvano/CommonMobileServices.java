/*
 * Wraps Google Play services behind static helpers so callers can pass exceptions as plain Objects
 * and get the advertising, location and messaging helpers. Each create method first checks service
 * availability and throws instead of building a helper, so callers must be ready for that
 * exception on devices without working services.
 */
package com.dorvano;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.IntentSenderRequest;

import com.dorvano.advertising.AdvertisingHelperImpl;
import com.dorvano.core.providers.secrets.SecretsHelper;
import com.dorvano.core.util.mobilservicesbridge.AdvertisingHelper;
import com.dorvano.core.util.mobilservicesbridge.DeviceLocationHelper;
import com.dorvano.core.util.mobilservicesbridge.GenericCallback;
import com.dorvano.core.util.mobilservicesbridge.MessagingHelper;
import com.dorvano.devicelocation.DeviceLocationHelperImpl;
import com.dorvano.messaging.MessagingHelperImpl;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.maps.MapsInitializer;

public class CommonMobileServices {

	public static boolean isGooglePlayServicesAvailable2(Context context){
		// Any result other than SUCCESS, such as services missing, disabled or needing an update,
		// makes this return false.
		final int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
		return result == ConnectionResult.SUCCESS;
	}

	/**
	 * The argument must be a ResolvableApiException; any other type fails the cast with a
	 * ClassCastException.
	 */
	public static IntentSenderRequest buildIntentSenderRequest(Object resolvableApiException){
		return new IntentSenderRequest.Builder(((ResolvableApiException) resolvableApiException).getResolution()).build();
	}

	public static AdvertisingHelper createAdvertisingHelper(Context context) {
		// The availability check runs before construction, so no helper is built when services are
		// unusable.
		if(!isGooglePlayServicesAvailable2(context)) {
			throw new SecurityException("Device does not have gms");
		}
		return new AdvertisingHelperImpl(context);
	}

	public static DeviceLocationHelper createDeviceLocationHelper(Context context) {
		if(!isGooglePlayServicesAvailable2(context)) {
			throw new SecurityException("Device does not have gms");
		}
		return new DeviceLocationHelperImpl(context);
	}

	public static MessagingHelper createMessagingHelper(final Context context) {
		if(!isGooglePlayServicesAvailable2(context)) {
			throw new SecurityException("Device does not have gms");
		}
		return new MessagingHelperImpl();
	}

	public static void initMapsSdk(Context context, SecretsHelper secretsHelper) {
		MapsInitializer.initialize(context);
	}

	/**
	 * The result of a started resolution returns to the activity under requestCode.
	 */
	public static void startResolution(Activity activity, int requestCode, Object resolvableApiException, GenericCallback resolutionStartFailedCallback) {
		try {
			if (resolvableApiException instanceof ResolvableApiException) {
				((ResolvableApiException) resolvableApiException).startResolutionForResult(activity, requestCode);
			} else {
				// Non-resolvable inputs, null included, take this path instead of throwing.
				resolutionStartFailedCallback.onFail();
			}
		} catch (Exception e) {
			// A failure while launching the resolution reports through the same callback.
			resolutionStartFailedCallback.onFail();
		}
	}
}
