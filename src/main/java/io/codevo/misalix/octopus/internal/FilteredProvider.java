/*
 * Wraps a CaseContainer and serves a filtered view of its cases. The cases and one ScanResult2 per
 * case are copied once in the constructor, so later changes to the source are not seen; only getId
 * reads the source on each call. getCases checks each case with RuleFilter.RuleFilters.allMatch
 * against the caller's filters plus an InvertedRule.create() rule. getEnabledItems needs the
 * case's secondary flag and allMatch against the caller's filters only.
 */
package io.codevo.misalix.octopus.internal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FilteredProvider<T extends SecurityCheck2<?>> implements CaseContainer<T> {
    public final Map statusByItem;
    public final List filters;
    public final List activeFilters;
    public final CaseContainer source;
    public final List items;

    public FilteredProvider(CaseContainer<T> container, RuleFilter... filters) {
        statusByItem = new HashMap<>();
        this.filters = new LinkedList<>();
        activeFilters = new LinkedList<>();
        source = container;

        items = new LinkedList<>(container.getCases());
        Iterator<SecurityCheck2<?>> iterator = items.iterator();

        while (iterator.hasNext()) {
            SecurityCheck2<?> item = iterator.next();
            ScanResult2<?> status = CaseInfoFactory.buildCaseInfo(item);
            statusByItem.put(item, status);
        }

        // With null varargs both lists stay empty, and getCases is left with only the extra rule
        // added below.
        if (filters != null) {
            this.filters.addAll(Arrays.asList(filters));
            activeFilters.addAll(this.filters);
        }

        // Appended after activeFilters was filled, so only filters, which getCases uses, holds
        // this extra rule.
        this.filters.add(InvertedRule.create());
    }

    public List<T> getEnabledItems() {
        List<T> enabled = new LinkedList();
        // Iterates the HashMap, so the result order is unspecified, unlike getCases, which keeps
        // the source order.
        Iterator<Map.Entry> iterator = statusByItem.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            ScanResult2<?> status = (ScanResult2<?>) entry.getValue();
            if (status.isSecondaryFlag() && RuleFilter.RuleFilters.allMatch((SecurityCheck2<?>) entry.getKey(), activeFilters)) {
                enabled.add((T)entry.getKey());
            }
        }

        return enabled;
    }

    @Override
    public String getId() {
        return source.getId();
    }

    @Override
    public List<T> getCases() {
        List<T> filtered = new LinkedList();
        Iterator<SecurityCheck2<?>> iterator = items.iterator();

        while (iterator.hasNext()) {
            SecurityCheck2<?> item = iterator.next();
            if (RuleFilter.RuleFilters.allMatch(item, filters)) {
                filtered.add((T) item);
            }
        }

        return filtered;
    }
}
