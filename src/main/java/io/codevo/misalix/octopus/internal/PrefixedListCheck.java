package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

@Periodic(interval = 30L, timeUnit = TimeUnit.SECONDS)
@ApiLevelRange
public class PrefixedListCheck extends AbstractCheck<String> {


    @Override
    public void run(SecurityCheck2.ResultCallback2<SignalResult<String>> callback) {
        // Flag value 2 is the value of Pattern.CASE_INSENSITIVE.
        List<Pattern> patterns = PatternCompiler.compileWithFlags(
                (String[]) ConfigKeyStrings.keyB.decrypt(),
                2);
        List<String> names = PatternMatcher.matchFirstLine(patterns);

        List<NamedValue<String>> rules = new ArrayList<>();
        for (String name : names) {
            rules.add(new NamedValue<>(name,
                    "true", (String) ConfigKeyStrings.keyA.decrypt() + name));
        }

        // Each matched name becomes one finding. With no matches, the check reports success.
        if (rules.isEmpty()) {
            callback.onResult(successResult());
        } else {
            callback.onResult(new SignalResult<String>(false, rules));
        }

    }

    @Override
    public String getId() {
        return (String) ObfuscatedKeysD.keyB.decrypt();
    }
}
