package io.codevo.misalix.octopus.internal;

import java.util.List;

/**
 * ListResult2 holds a list of named values and a boolean flag.
 */
public class ListResult2<T> extends ListPayload2<T> {

    /**
     * Passes the flag and list straight to ListPayload2. This class adds no state.
     */
    public ListResult2(boolean flag, List<NamedValue<T>> list) {
        super(flag, list);
    }
}
