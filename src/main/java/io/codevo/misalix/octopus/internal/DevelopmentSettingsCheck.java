/*
 * Periodic check, run once a minute through its PeriodicSchedule annotation, that reads the global
 * development settings flag and reports through the callback whether that flag is off.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.provider.Settings;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@CheckScheduler.PeriodicSchedule(
		interval = 1,
		timeUnit = TimeUnit.MINUTES
)
public class DevelopmentSettingsCheck extends AbstractIntegrityTask<String> {

	public final Context context;
	
	public DevelopmentSettingsCheck(Context ctx) {
		context = ctx;
	}
	
	@Override
	public void run(final SecurityCheck2.ResultCallback2<ListResult3<String>> callback) {
		// A missing setting reads as 0 because of the default argument, so it counts as passed;
		// any non-zero value fails with a single NamedValue entry.
		int result = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
		
		if (result == 0) {
			callback.onResult(createPassedResult());
		} else {
			callback.onResult(new ListResult3<String>(false, Collections.singletonList(new NamedValue<String>("Development settings", "enabled", "Development settings is enabled"))));
		}
	}

	@Override
	public String getId() {
		return (String) EncryptedConstants.secondaryKey.decrypt();
	}

}
