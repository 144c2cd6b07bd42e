package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Result of one operation. Payload and error are each optional, and success and cancelled are
 * independent flags.
 */
public class OperationResult<R extends FlagPayload> implements JsonSource {

    public final FlagPayload payload;
    public final Exception error;
    public final boolean success;
    public final boolean cancelled;
    public final String resultId;

    public OperationResult(@NonNull String resultId,
                    @Nullable R payload,
                    @Nullable Exception error,
                    boolean success,
                    boolean cancelled) {

        this.resultId = resultId;
        this.payload = payload;
        this.error = error;
        this.success = success;
        this.cancelled = cancelled;
    }

    @Nullable
    public R getPayload() {
        // The constructor only accepts R, so this cast matches what was stored.
        return (R) payload;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    @NonNull
    public String getResultId() {
        return resultId;
    }

    @Nullable
    public Exception getError() {
        return error;
    }

    @Override
    public JSONObject toJson() {

        // Only the id, payload and error message are written. The success and cancelled flags do
        // not appear in the JSON.
        JSONObject root = new JSONObject();
        JsonHelper.putSafely(root, (String) EncodedTokens.tokenA.decrypt(), resultId);
        if (payload != null) {
            JsonHelper.putSafely(root, (String) EncodedTokens.tokenB.decrypt(), payload.toJson());
        }
        if (error != null) {
            // Only the message is kept. The exception type and stack trace are dropped.
            JsonHelper.putSafely(root, (String) EncodedTokens.tokenC.decrypt(), error.getMessage());
        }

        return root;
    }

}
