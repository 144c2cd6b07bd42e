package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

@Periodic(interval = 1L, timeUnit = TimeUnit.MINUTES)
public class RegexPackageCheck extends AbstractCheck2 {

    @Override
    public void run(SecurityCheck2.ResultCallback2<StringListResponse> callback) {

        List<Pattern> patterns = PatternCompiler.compile((String[]) KeyConstants2.keyTwo.decrypt());
        // Filters the decrypted source against the patterns. Each matched name becomes a finding
        // with value "true".
        List<String> detectedPackages = PatternMatcher.filterLines((String) KeyConstants2.keyOne.decrypt(), patterns,
                PatternMatcher.MatchMode.ONE);

        List<NamedValue> detections = new ArrayList<>();
        for (String name : detectedPackages) {
            detections.add(new NamedValue(name, "true"));
        }

        // With no match, the default result is reported rather than a finding.
        if (detections.isEmpty()) {
            callback.onResult(defaultResult());
        } else {
            callback.onResult(new StringListResponse(false, detections));
        }

    }

    @Override
    public String getId() {
        return (String) ObfuscatedKeys2.keyD.decrypt();
    }
}
