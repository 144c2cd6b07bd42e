/*
 * Carries the message and confirmation data for authorizing a transaction, plus extras copied into
 * the map inherited from BaseParams. The message is set with a chainable with-method, while the
 * confirmation data uses a plain setter that accepts null.
 */
package io.codevo.misalix.sealmfa.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.codevo.misalix.sealmfa.confirmation.prompter.SealConfirmationData;
import io.codevo.misalix.sealmfa.exception.InvalidExtrasException;
import io.codevo.misalix.sealmfa.BaseParams;
import io.codevo.misalix.sealmfa.Internal;

import java.util.Map;

/**
 * This class holds various information that are part of capturing requests made during authorizing a transaction.
 */
@Internal
public class TransactionAuthorizationParams extends BaseParams
{
    /**
     * Null until withMessage is called.
     */
    @Nullable
    private String message;

    @Nullable
    private SealConfirmationData confirmationData;

    /**
     * The confirmation data.
     *
     * @return The confirmation data
     */

    @Nullable
    public SealConfirmationData getConfirmationData()
    {
        return confirmationData;
    }

    /**
     * The authorization message.
     *
     * @return The auth message
     */

    @Nullable
    public String getMessage()
    {
        return message;
    }

    public void putExtras(@NonNull Map<String, String> extras) throws InvalidExtrasException
    {
        // Any exception from the inherited map's put is rethrown as InvalidExtrasException, and
        // entries copied before it are not removed.
        for (Map.Entry<String, String> hit : extras.entrySet()) {
            try {
                super.extras.put(hit.getKey(), hit.getValue());
            } catch (Exception e) {
                throw new InvalidExtrasException(e);
            }
        }
    }

    /**
     * Passing null clears any confirmation data set before.
     */
    public void setConfirmationData(@Nullable SealConfirmationData confirmationData) {
        this.confirmationData = confirmationData;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public TransactionAuthorizationParams withMessage(@NonNull String message) {
        this.message = message;
        return this;
    }
}
