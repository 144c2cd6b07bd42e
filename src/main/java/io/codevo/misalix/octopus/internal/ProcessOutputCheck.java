/*
 * Runs a decoded command every ten minutes, as the class annotation sets, and looks through its
 * output lines for a listed package that carries a specific decoded flag. In each line the second
 * field is taken as the package name and the fourth as a comma-separated flag list. The first line
 * with a match yields an unpassed CheckResult2. No match, or no output at all, yields
 * emptyResult().
 */
package io.codevo.misalix.octopus.internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

@ScheduleAnnotations.PeriodicSchedule(interval = 10, timeUnit = TimeUnit.MINUTES)
public class ProcessOutputCheck extends AbstractCheck3<String> {

    public ProcessOutputCheck() {
        super();
    }

    @Override
    public void run(final SecurityCheck2.ResultCallback2<CheckResult2<String>> callback) {

        final String[] lines = readCommandLines();

        if (lines == null) {
            callback.onResult(emptyResult());
            return;
        }

        for (final String line : lines) {
            // Runs of spaces create empty fields, so the field positions assume the output
            // separates fields with single spaces.
            final String[] parts = line.split(" ");
            // Lines with fewer than four fields, such as blank lines, are skipped so that parts[3]
            // stays within the array.
            if (parts.length < 4) {
                continue;
            }

            String packageName = parts[1];
            final String[] flgs = parts[3].split(",");
            List<NamedValue<String>> flags = new ArrayList<>();

            // Names and flags compare without regard to case. A flag list that holds the flag
            // twice, in different cases, adds two entries.
            for (String protectedPackageName : (String[]) PackageListKeys.packageNames.decrypt()) {
                if (packageName.equalsIgnoreCase(protectedPackageName)) {
                    for (String flg : flgs) {
                        if (flg.equalsIgnoreCase((String) ProcessCheckStrings.flagName.decrypt()))
                            flags.add(new NamedValue<>(protectedPackageName, flg,
                                    (String) ProcessCheckStrings.flagDescription.decrypt()));
                    }
                }
            }

            // The scan stops at the first line that has any match, so later lines are never
            // reported.
            if (!flags.isEmpty()) {
                callback.onResult(new CheckResult2<>(false, flags));
                return;
            }
        }

        callback.onResult(emptyResult());
    }

    public final String[] readCommandLines() {
        InputStream data = null;

        try {
            final Process process = Runtime.getRuntime().exec((String) ProcessCheckStrings.command.decrypt());
            data = process.getInputStream();

            if (data == null)
                return null;

            // The \A delimiter makes next() return the whole stream as one token. Empty output
            // throws NoSuchElementException, which is caught, so this method returns null on empty
            // output, on an IOException, or on a missing stream.
            return new Scanner(data).useDelimiter("\\A").next().split("\n");
        } catch (IOException | NoSuchElementException ignored) {
        } finally {
            StreamUtils.closeQuietly(data);
        }

        return null;
    }

    @Override
    public String getId() {
        return (String) CheckIdKeys.processCheckId.decrypt();
    }
}
