/*
 * Immutable record of one pending transaction, built either directly or by fromJson. fromJson
 * reads its JSON keys from strings that StringDecoder produces from SealTokens entries.
 */
package io.codevo.misalix.sealmfa;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

@Internal
public final class PendingTransaction {
    private final @NotNull String id;
    private final @Nullable String recipient;
    private final @Nullable String currency;
    private final @Nullable String reference;
    private final @NotNull Long amount;
    private final @NotNull Long timestamp;
    private final @NotNull String type;

    /**
     * Parameter order differs from field order: type comes second, and amount and timestamp come
     * last.
     */
    public PendingTransaction(@NotNull String id,
                              @NotNull String type,
                              @Nullable String recipient,
                              @Nullable String currency,
                              @Nullable String reference,
                              @NotNull Long amount,
                              @NotNull Long timestamp) {
        this.id = id;
        this.type = type;
        this.recipient = recipient;
        this.currency = currency;
        this.reference = reference;
        this.amount = amount;
        this.timestamp = timestamp;
    }


    /**
     * Returns null unless the keys from tokenText1, tokenText2 and tokenText6 are present and
     * non-null. These give the id, the type and the amount. The next three keys are optional and
     * become null when absent. The timestamp key from tokenText7 is not in that check, so a
     * missing timestamp reaches getLong and raises a JSONException instead of returning null.
     */
    public static PendingTransaction fromJson(JSONObject json) throws JSONException {
        return !json.isNull(
                StringDecoder.decodeSerialized(SealTokens.tokenText1.value, SealTokens.tokenText1.mode)
        ) && !json.isNull(
                StringDecoder.decodeSerialized(SealTokens.tokenText2.value, SealTokens.tokenText2.mode)
        ) && !json.isNull(
                StringDecoder.decodeSerialized(SealTokens.tokenText6.value, SealTokens.tokenText6.mode)
        ) ? new PendingTransaction(
                json.getString(StringDecoder.decodeSerialized(SealTokens.tokenText1.value, SealTokens.tokenText1.mode)),
                json.getString(StringDecoder.decodeSerialized(SealTokens.tokenText2.value, SealTokens.tokenText2.mode)),
                json.isNull(StringDecoder.decodeSerialized(SealTokens.tokenText3.value, SealTokens.tokenText3.mode)) ? null : json.getString(StringDecoder.decodeSerialized(SealTokens.tokenText3.value, SealTokens.tokenText3.mode)),
                json.isNull(StringDecoder.decodeSerialized(SealTokens.tokenText4.value, SealTokens.tokenText4.mode)) ? null : json.getString(StringDecoder.decodeSerialized(SealTokens.tokenText4.value, SealTokens.tokenText4.mode)),
                json.isNull(StringDecoder.decodeSerialized(SealTokens.tokenText5.value, SealTokens.tokenText5.mode)) ? null : json.getString(StringDecoder.decodeSerialized(SealTokens.tokenText5.value, SealTokens.tokenText5.mode)),
                json.getLong(StringDecoder.decodeSerialized(SealTokens.tokenText6.value, SealTokens.tokenText6.mode)),
                json.getLong(StringDecoder.decodeSerialized(SealTokens.tokenText7.value, SealTokens.tokenText7.mode)))
                : null;
    }

    public @Nullable String getRecipient() {
        return recipient;
    }

    public @NotNull String getId() {
        return id;
    }

    public @Nullable String getReference() {
        return reference;
    }

    public @NotNull Long getAmount() {
        return amount;
    }

    public @Nullable String getCurrency() {
        return currency;
    }

    public @NotNull Long getTimestamp() {
        return timestamp;
    }

    public @NotNull String getType() {
        return type;
    }
}
