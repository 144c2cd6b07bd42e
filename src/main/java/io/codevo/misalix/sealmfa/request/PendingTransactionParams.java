package io.codevo.misalix.sealmfa.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.codevo.misalix.sealmfa.BaseParams;
import io.codevo.misalix.sealmfa.Internal;

/**
 * These params are used for a pending transaction.
 */
@Internal
public class PendingTransactionParams extends BaseParams
{
    @Nullable
    private String transactionRef;

    @Nullable
    private String transactionId;

    /**
     * The id comes first and the reference second, the reverse of the field declarations.
     */
    public PendingTransactionParams(@NonNull String transactionId, @NonNull String transactionRef)
    {
        super();
        this.transactionId = transactionId;
        this.transactionRef = transactionRef;
    }

    public PendingTransactionParams()
    {
       // These match the default null values. Both are then set through the with-methods.
       transactionId = null;
       transactionRef = null;
    }

    /**
     * The reference of a transaction
     *
     * @return The reference of a transaction
     */
    @Nullable
    public String getTransactionRef()
    {
        return transactionRef;
    }

    /**
     * The identifier of a transaction
     *
     * @return The identifier of a transaction
     */
    @Nullable
    public String getTransactionId()
    {
        return transactionId;
    }

    /**
     * Accepts null, which clears a reference set earlier. Returns this for chaining.
     */
    public PendingTransactionParams withTransactionRef(@Nullable String transactionRef)
    {
        this.transactionRef = transactionRef;
        return this;
    }

    public PendingTransactionParams withTransactionId(@Nullable String transactionId)
    {
        this.transactionId = transactionId;
        return this;
    }
}
