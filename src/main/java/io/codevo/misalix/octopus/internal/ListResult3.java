/*
 * Passes a not-applicable flag and named values straight to ListPayload2 and adds no state of its
 * own.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

public class ListResult3<T> extends ListPayload2<T> {

    public ListResult3(boolean notApplicable, List<NamedValue<T>> values) {
        super(notApplicable, values);
    }
}
