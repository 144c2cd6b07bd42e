package io.codevo.misalix.octopus.internal;

import java.util.Collection;

public interface RuleFilter {

    boolean matches2(SecurityCheck2<?> securityCheck2);

    final class RuleFilters {

        /**
         * A null or empty collection accepts everything. Evaluation stops at the first filter that
         * fails, so later filters are not called.
         */
        public static boolean allMatch(SecurityCheck2<?> securityCheck2, Collection < RuleFilter > filters) {
            if (filters == null || filters.isEmpty()) {
                return true;
            }
            boolean matches = true;
            for (RuleFilter filter : filters) {
                matches = matches && filter.matches2(securityCheck2);
                if (!matches) {
                    break;
                }
            }
            return matches;
        }

    }

}
