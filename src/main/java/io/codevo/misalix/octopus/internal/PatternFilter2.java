package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternFilter2 implements RuleFilter {

    public final List patterns;

    /**
     * Patterns come from one config value split on ';', and empty segments are skipped. A bad
     * pattern or a config error stops parsing and keeps the patterns compiled so far.
     */
    public PatternFilter2(TaskRunner2 config) {
        this.patterns = new ArrayList();
        try {
            String pattern = (String) config.execute3(PolicyKey.providerV);
            if (StringUtils.isEmpty(pattern)) return;
            String[] patternArray = pattern.split(";");
            for (String currentPattern : patternArray) {
                if (StringUtils.isNotEmpty(currentPattern)) {
                    this.patterns.add(Pattern.compile(currentPattern));
                }
            }
        } catch (Throwable e) {
            Log2.logWtf("#CAF01#", e);
        }
    }

    public static PatternFilter2 create(TaskRunner2 config) {
        return new PatternFilter2(config);
    }

    /**
     * Returns false only for a task marked with LoaderMarker whose id matches a pattern.
     * Everything else passes, including the case of no patterns or an exception while matching.
     */
    @Override
    public boolean matches2(SecurityCheck2<?> task) {
        List list = this.patterns;
        if (list != null && !list.isEmpty()) {
            if (!task.getClass().isAnnotationPresent(ScheduleAnnotations.LoaderMarker.class)) return true;
            try {
                for (Pattern pattern : (List<Pattern>) this.patterns) {
                    Matcher matcher = pattern.matcher(task.getId());
                    // matches() requires the whole id to match, not a substring.
                    if (matcher.matches()) {
                        Log2.logTrace("#CAF03#" + task.getId());
                        task.getId();
                        return false;
                    }
                }
            } catch (Throwable e) {
            }
        }
        return true;
    }
}
