/*
 * Request parameters for changing a PIN, with no fields of its own beyond the extras inherited
 * from BaseParams.
 */
package io.codevo.misalix.sealmfa.request;

import io.codevo.misalix.sealmfa.exception.InvalidExtrasException;
import io.codevo.misalix.sealmfa.BaseParams;
import io.codevo.misalix.sealmfa.Internal;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

@Internal
public class ChangePinParams extends BaseParams
{
    public void putExtras (@NotNull Map<String, String> extras) throws InvalidExtrasException
    {
        // Entries are copied one at a time; a failing put stops the copy with
        // InvalidExtrasException and keeps the entries already added.
        for (Map.Entry<String, String> hit : extras.entrySet()) {
            try {
                super.extras.put(hit.getKey(), hit.getValue());
            } catch (Exception e) {
                throw new InvalidExtrasException(e);
            }
        }
    }
}
