/*
 * Typed check result that passes a notFound flag and a list of named values straight to
 * ListPayload2.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

public class CheckResult2<T> extends ListPayload2<T> {

    public CheckResult2(boolean notFound, List<NamedValue<T>> result) {
        super(notFound, result);
    }

}
