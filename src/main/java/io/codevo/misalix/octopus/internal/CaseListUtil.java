/*
 * Flattens the cases held by CaseContainer objects into new lists of SecurityCheck2, so callers
 * can change the result without touching any container's own list.
 */
package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;

public class CaseListUtil {

    public static <CaseT extends SecurityCheck2, ControlT extends CaseContainer<CaseT>> List<SecurityCheck2> collectCases(ControlT control) {
        List<CaseT> caseList = control.getCases();
        // When ListUtils.isNotEmpty rejects the list, a new empty list comes back instead, so
        // callers never receive null from here.
        return ListUtils.isNotEmpty(caseList) ? new ArrayList<SecurityCheck2>(caseList) : new ArrayList<SecurityCheck2>();
    }

    /**
     * Containers are read in their list order; an empty containers list gives an empty result.
     */
    public static List<SecurityCheck2> collectAllCases(List<CaseContainer<?>> containers) {
        List<SecurityCheck2> list = new ArrayList<SecurityCheck2>();
        for (CaseContainer<?> container : containers) {
            list.addAll(collectCases(container));
        }

        return list;
    }

}
