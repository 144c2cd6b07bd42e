package io.codevo.misalix.octopus.internal;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * The annotation schedules this check to run once a minute.
 */
@PeriodicSchedule(interval = 1L, timeUnit = TimeUnit.MINUTES)
public class PackageSignatureCheck extends AbstractCheck3<String> {
    @Override
    public String getId() {
        return (String) KeyHolderTwo.key9.decrypt();
    }

    /**
     * Finding the named file in any listed directory reports a failed result with one entry.
     * Otherwise it reports the passing empty result.
     */
    @Override
    public void run(SecurityCheck2.ResultCallback2<CheckResult2<String>> listener) {
        EncodedString checkItem = EncodedStrings.encodedValue4;
        if (FileFinder.fileExistsInDirs((String) checkItem.decrypt(), (String[]) EncodedStrings.encodedValue10.decrypt())) {
            listener.onResult(
                    new CheckResult2<>(
                            false,
                            Collections.singletonList(
                                    new NamedValue<>((String) checkItem.decrypt(), "true", (String) SessionKeys3.keyA.decrypt())
                            )
                    )
            );
        } else listener.onResult(emptyResult());
    }
}
