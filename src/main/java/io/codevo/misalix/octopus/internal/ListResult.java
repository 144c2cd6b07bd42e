/*
 * A ListPayload2 of named values that passes the success flag and the list straight to its parent.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

public class ListResult<T> extends ListPayload2<T> {

    public ListResult(boolean success, List<NamedValue<T>> list) {
        super(success, list);
    }

}
