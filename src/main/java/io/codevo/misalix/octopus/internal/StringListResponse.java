package io.codevo.misalix.octopus.internal;

import java.util.List;

/**
 * Adds no behaviour; it only fixes the list element type to String.
 */
public class StringListResponse extends ListPayload2<String> {

    public StringListResponse(boolean retry, List<NamedValue<String>> items) {
        super(retry, items);
    }

}
