/*
 * Holds a nullable list of pending transactions, fixed at construction, and a cursor string that
 * can be set afterwards.
 */
package io.codevo.misalix.sealmfa;

import androidx.annotation.Nullable;

import java.util.List;

@Internal
public class PendingTransactionResult {
    private final @Nullable List<PendingTransaction> transactions;
    private @Nullable String cursor;

    public PendingTransactionResult(@Nullable List<PendingTransaction> transactions) {
        this.transactions = transactions;
    }

    public @Nullable String getCursor() {
        return cursor;
    }

    public @Nullable List<PendingTransaction> getTransactions() {
        return transactions;
    }

    /**
     * Mutates this instance and returns it, so the call chains after the constructor; passing null
     * clears the cursor.
     */
    public PendingTransactionResult withCursor(@Nullable String cursor) {
        this.cursor = cursor;
        return this;
    }
}
