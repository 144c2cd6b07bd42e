/*
 * Decides which checks may run by matching their ids against regular expressions read from
 * configuration. Checks without the background marker annotation always pass. Marked checks pass
 * only when some pattern matches their whole id.
 */
package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class PatternFilter implements RuleFilter {

    public final List<Pattern> patterns = new ArrayList<>();

    public PatternFilter(TaskRunner2 taskRunner) {
        try {
            String patternsAsStr = (String) taskRunner.execute3(ConfigItems.backgroundTaskPatterns);
            if (StringUtils.isEmpty(patternsAsStr)) return;
            // For "a.*;;b", the empty middle part is skipped, which leaves two patterns. A pattern
            // that fails to compile throws, the error is logged, and parsing stops, keeping only
            // the patterns compiled before it.
            String[] arr = patternsAsStr.split(";");
            for (String pattern : arr) {
                if (StringUtils.isNotEmpty(pattern)) {
                    patterns.add(Pattern.compile(pattern));
                }
            }
        } catch (Throwable t) {
            Log2.logWtf("#CAF02#", t);
        }
    }

    public static PatternFilter create(TaskRunner2 taskRunner) {
        return new PatternFilter(taskRunner);
    }

    @Override
    public boolean matches2(SecurityCheck2<?> seal) {
        TaskAnnotations.BackgroundMarker annotation = seal.getClass().getAnnotation(TaskAnnotations.BackgroundMarker.class);
        if (annotation == null) {
            return true;
        }
        if (patterns != null && !patterns.isEmpty())  {
            try {
                for (Pattern pattern : patterns) {
                    // matches() requires the entire id to match, not just a substring. Any
                    // exception during matching ends the loop, and the check is rejected.
                    if (pattern.matcher(seal.getId()).matches()) {
                        Log2.logTrace("#CAF03#" + seal.getId());
                        seal.getId();
                        return true;
                    }
                }
            } catch (Throwable ignored) {
                // no-op
            }
        }
        // A marked check is rejected when no pattern is configured or none matches.
        return false;
    }
}
