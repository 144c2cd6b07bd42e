/*
 * Periodic check, run once a minute through its PeriodicSchedule annotation, that fails when
 * FileFinder.fileExistsInDirs reports a file, named by one decoded string, as present in a decoded
 * list of directories.
 */
package io.codevo.misalix.octopus.internal;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@CheckScheduler.PeriodicSchedule(
		interval = 1,
		timeUnit = TimeUnit.MINUTES
)
public class SuspiciousAppCheck extends AbstractCheck3<String> {

	@Override
	public void run(final SecurityCheck2.ResultCallback2<CheckResult2<String>> callback) {

		EncodedString encodedValue2 = EncodedStrings.encodedValue2;
		EncodedString encodedValue10 = EncodedStrings.encodedValue10;

		boolean found = FileFinder.fileExistsInDirs((String) encodedValue2.decrypt(), (String[]) encodedValue10.decrypt());
		
		if (found) {
			// On failure the single NamedValue reuses the decoded file name as its label, together
			// with the text true and a message decoded from KeyHolderFour.key1.
			callback.onResult(new CheckResult2<String>(false, Collections.singletonList(new NamedValue<String>((String) encodedValue2.decrypt(), "true", (String) KeyHolderFour.key1.decrypt()))));
		} else {
			callback.onResult(createPassedResult());
		}
	}

	@Override
	public String getId() {
		return (String) KeyHolderTwo.key8.decrypt();
	}
}
