/*
 * Runs every minute with a ten-second timeout: it compiles a decrypted list of patterns, matches
 * them through PatternMatcher and reports each hit as a name paired with the text "true".
 */
package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

// Reports each entry of the configured list that was found.
@TaskAnnotations.PeriodicSchedule(interval = 1, timeUnit = TimeUnit.MINUTES)
@TaskAnnotations.Timeout2(duration = 10, timeUnit = TimeUnit.SECONDS)
public class AppListCheck extends AbstractCheck2 {

    @Override
    public void run(SecurityCheck2.ResultCallback2<StringListResponse> listener) {
        // The decrypted data is cast to a String array before compiling, so it must decrypt to
        // that type or the cast throws.
        List<String> matched = PatternMatcher.matchFirstLine(
                PatternCompiler.compile((String[]) DataConstants.dataKey.decrypt()));
        List<NamedValue> results = new ArrayList<>();
        for (String pkg : matched) {
            results.add(new NamedValue(pkg, Boolean.TRUE.toString()));
        }
        // With no hits, defaultResult is sent rather than an empty list response.
        if (results.isEmpty()) {
            listener.onResult(defaultResult());
        } else {
            listener.onResult(new StringListResponse(false, results));
        }
    }

    @Override
    public String getId() {
        return (String) ObfuscatedKeys2.idKey.decrypt();
    }
}
