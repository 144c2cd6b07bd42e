/*
 * Typed subclass of ListPayload2 that passes the disabled flag and the collected named values
 * straight to its parent.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

public class ListResult4<T> extends ListPayload2<T> {

    public ListResult4(boolean disabled, List<NamedValue<T>> collected) {
        super(disabled, collected);
    }
}
