package io.codevo.misalix.sealmfa.pin;

import io.codevo.misalix.sealmfa.PinStatusReport;
import io.codevo.misalix.sealmfa.Internal;

/**
 * This interface is offered to callers of {@link PinHandler#submitPin(UserPin, PinStatusReporter)}
 * and is used to report updates on the input PIN.
 */
@Internal
public interface PinStatusReporter
{
    /**
     * Called when the state of the input PIN changes.
     * @param report The report on the input PIN
     */
    void report(PinStatusReport report);
}
