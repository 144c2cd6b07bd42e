/*
 * Every minute, runs a two-part command built from decrypted strings and reads the first line of
 * its standard output. If a line appears, it is reported as a single finding, prefixed with
 * another decrypted string. Otherwise the empty result is passed, and the process is destroyed
 * after reading.
 */
package io.codevo.misalix.octopus.internal;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

// Runs a command and reports its first output line as a finding.
@TaskAnnotations.PeriodicSchedule(interval = 1, timeUnit = TimeUnit.MINUTES)
public class ProcessProbeCheck extends AbstractCheck3<String> {

    @Override
    public void run(
            SecurityCheck2.ResultCallback2<CheckResult2<String>> listener) {
        Process process = null;
        String line;
        try {
            // With the array form, each element is passed as a separate argument with no shell
            // parsing; if starting fails, process stays null and the catch reports the empty
            // result.
            process = Runtime.getRuntime().exec(new String[]{
                    (String) ConfigStrings3.rootPaths.decrypt(),
                    (String) EncodedStrings.encodedValue1.decrypt()
            });
            // Only the first stdout line is read; stderr is not read and the process is not waited
            // for.
            line  = new BufferedReader(
                    new InputStreamReader(process.getInputStream())).readLine();
            if (line != null) {
                listener.onResult(new CheckResult2<>(
                        false,
                        Collections.singletonList(new NamedValue<>(
                                (String) EncodedStrings.encodedValue1.decrypt(),
                                Boolean.TRUE.toString(),
                                (String) ConfigStrings3.rootPackages.decrypt() + line
                        ))));
            }
        } catch (Throwable tr) {
            if (process == null) {
                listener.onResult(emptyResult());
                return;
            }
            // A failure after the process started clears line, so the code below still destroys
            // the process and reports the empty result.
            line = null;
        }
        process.destroy();
        // A non-null line has already been reported above, so this branch covers only the case
        // with no output.
        if (line == null) {
            listener.onResult(emptyResult());
        }
    }

    @Override
    public String getId() {
        return (String) KeyHolderTwo.key7.decrypt();
    }
}
