/*
 * Periodic check, scheduled every minute by its annotation, that compiles an encoded list of
 * patterns, filters the lines at an encoded path against them, and reports each matching line as a
 * named value set to "true". When nothing matches it reports the default result instead of an
 * empty list. Matched lines go into a StringListResponse built with false as its first argument.
 */
package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

@CheckScheduler.Periodic(interval = 1L, timeUnit = TimeUnit.MINUTES)
public class PatternCheckTask extends AbstractCheck2 {

    @Override
    public String getId() {
        return (String) ObfuscatedKeys2.keyC.decrypt();
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<StringListResponse> callback) {
        String[] rawPatterns = (String[]) KeyConstantsC.KEY_B.decrypt();
        List<Pattern> patterns = PatternCompiler.compile(rawPatterns);
        String path = (String) KeyConstantsC.KEY_A.decrypt();
        List<String> matches = PatternMatcher.filterLines(
                path,
                patterns,
                PatternMatcher.MatchMode.ONE
        );

        List<NamedValue<String>> result = new ArrayList<>();
        for (String match : matches) {
            result.add(new NamedValue<>(match, "true"));
        }

        if (result.isEmpty()) {
            callback.onResult(defaultResult());
            return;
        }

        StringListResponse response = new StringListResponse(false, result);
        callback.onResult(response);
    }
}
