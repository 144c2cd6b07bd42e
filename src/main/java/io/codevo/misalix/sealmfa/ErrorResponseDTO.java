/*
 * Turns an error response body, given as a JSON string, into readable fields and classifies the
 * error by comparing its message against fixed code strings. parse fills the message, request id,
 * success flag and an extras map taken from a nested JSON string, while setState and fromFlags set
 * the retryable, blocked, locked and fatal flags and the throwable separately. The message-based
 * checks only give true after parse or setMessage has supplied a message. Transaction state is
 * never derived from the response; callers set it themselves.
 */
package io.codevo.misalix.sealmfa;

import io.codevo.misalix.sealmfa.annotation.RuntimeSensitive;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

@RuntimeSensitive @Internal
public class ErrorResponseDTO implements ResponseParser {

    /**
     * Holds the last parsed body and stays null until parse gets non-null input.
     */
    protected JSONObject responseJson;
    private String message;
    private boolean retryable;
    private boolean blocked;
    private boolean locked;
    private boolean fatal;
    private String requestId;
    private Throwable throwable;
    private TransactionState transactionState;

    /**
     * Key for the message field; its text is built afresh from a byte array with the platform
     * default charset on each toString call.
     */
    private final static LazyString messageKey = new LazyString(new Object() {
        public int seed;

        @NotNull
        @Override
        public String toString() {
            seed = 1218628398;
            byte[] k = new byte[]{(byte) 541313891, (byte) 2927, (byte) 612, (byte) 152328549};
            return new String(k);
        }
    });
    /**
     * Key whose value is itself a JSON object serialized as a string, parsed a second time into
     * extras.
     */
    private final static LazyString extrasKey = new LazyString(new Object() {
        public int seed;

        @NotNull
        @Override
        public String toString() {
            seed = 1914499444;
            byte[] k = new byte[]{(byte) 513261170, (byte) 90483, (byte) 3739256};
            return new String(k);
        }
    });


    /**
     * Not private, so code in the same package can compare against it too; isPendingError uses it.
     */
    static final LazyString pendingCode = new LazyString(new Object() {
        public int seed;

        @NotNull
        @Override
        public String toString() {
            seed = -464712451;
            byte[] k = new byte[]{(byte) 255093569, (byte) 63715413, (byte) 84, (byte) 292936008, (byte) 79, (byte) 257253202,
                    (byte) 24137, (byte) 346, (byte) 1089, (byte) 881492, (byte) 15689, (byte) 136527, (byte) 258530638,
                    (byte) 607, (byte) 5446, (byte) 833, (byte) 9208649, (byte) 76, (byte) 7122501, (byte) 3652};
            return new String(k);
        }
    });
    static final LazyString expiredCode = new LazyString(new Object() {
        public int seed;

        @NotNull
        @Override
        public String toString() {
            seed = 1402594576;
            byte[] k = new byte[]{(byte) 14548565, (byte) 52948051, (byte) 23365, (byte) 406866, (byte) 30815, (byte) 78,
                    (byte) 225271375, (byte) 2895700, (byte) 27366751, (byte) 6284358, (byte) 17999, (byte) 1575509,
                    (byte) 3662, (byte) 350648644};
            return new String(k);
        }
    });
    /**
     * Used only by isLockedError, which reads the message, unlike isLocked, which reads the flag
     * from setState.
     */
    private static final LazyString lockedCode = new LazyString(new Object() {
        public int seed;

        @NotNull
        @Override
        public String toString() {
            seed = 1426143009;
            byte[] k = new byte[]{(byte) 340, (byte) 3401, (byte) 333, (byte) 319982405, (byte) 30720079, (byte) 2133,
                    (byte) 340};
            return new String(k);
        }
    });

    /**
     * Reuses the given instance or makes a new one, then overwrites all five state fields while
     * leaving parsed fields alone. For example, fromFlags(null, true, false, false, false, null)
     * returns an object with a null message, so every is...Error check returns false.
     */
    public static ErrorResponseDTO fromFlags(ErrorResponseDTO error, boolean retryable, boolean blocked, boolean locked, boolean fatal, Throwable throwable) {
        if (error == null) {
            error = new ErrorResponseDTO();
        }
        error.setState(retryable, blocked, locked, fatal, throwable);
        return error;
    }

    /**
     * Never cleared, so parsing twice merges both extras sets, with later values replacing earlier
     * ones under the same key.
     */
    private final Map<String, String> extras = new HashMap<>();
    /**
     * Starts as FALSE and parse always assigns a non-null value.
     */
    private Boolean successFlag = Boolean.FALSE;

    @Override
    public void parse(String response) throws JSONException {
        // A null response keeps every field from before, including earlier parse results.
        if (response == null) return;
        responseJson = new JSONObject(response);
        // isNull is true both for a missing key and for a JSON null, so either gives a null
        // message.
        message = responseJson.isNull(messageKey.toString()) ? null : responseJson.getString(messageKey.toString());
        requestId = responseJson.isNull((String) StringDecoder.decodeSerialized(EncryptedConstants2.encoded01.value, EncryptedConstants2.encoded01.mode)) ? null : responseJson.getString((String) StringDecoder.decodeSerialized(EncryptedConstants2.encoded01.value, EncryptedConstants2.encoded01.mode));
        // Gives false when the key is missing or null; otherwise getBoolean decides, and it throws
        // JSONException for non-boolean values.
        successFlag = !responseJson.isNull((String) StringDecoder.decodeSerialized(EncryptedConstants2.encoded02.value, EncryptedConstants2.encoded02.mode)) && responseJson.getBoolean((String) StringDecoder.decodeSerialized(EncryptedConstants2.encoded02.value, EncryptedConstants2.encoded02.mode));
        String encodedExtras = responseJson.isNull(extrasKey.toString()) ? null : responseJson.getString(extrasKey.toString());
        // Without extras the map keeps whatever it already held.
        if (encodedExtras == null) return;
        // A malformed extras string throws here, after message, request id and success flag have
        // already been set.
        JSONObject extrasJson = new JSONObject(encodedExtras);
        for (Iterator<String> iter = extrasJson.keys(); iter.hasNext(); ) {
            String key = iter.next();
            extras.put(key, extrasJson.getString(key));
        }
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String getMessage() {
        return message;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public boolean isBlocked() {
        return blocked;
    }

    /**
     * Replaces all five flags together; the message and extras are not touched.
     */
    public void setState(boolean retryable, boolean blocked, boolean locked, boolean fatal, Throwable throwable) {
        this.retryable = retryable;
        this.blocked = blocked;
        this.locked = locked;
        this.fatal = fatal;
        this.throwable = throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Exact, case-sensitive match; a null message gives false.
     */
    public boolean isPendingError() {
        return message != null && message.equals(pendingCode.toString());
    }


    /**
     * parse never sets this, so it stays null until setTransactionState is called.
     */
    public enum TransactionState {
        PENDING_TRANSACTION_ERROR,
        NO_PENDING_TRANSACTION,
        DOCUMENT_DOWNLOAD_ERROR;
    }


    public TransactionState getTransactionState() {
        return transactionState;
    }

    public void setTransactionState(TransactionState transactionState) {
        this.transactionState = transactionState;
    }


    public boolean isExpiredError() {
        return message != null && message.equals(expiredCode.toString());
    }

    public boolean isDeviceError() {
        return message != null && message.equals(
                StringDecoder.decodeSerialized(EncryptedConstants2.encoded03.value, EncryptedConstants2.encoded03.mode)
        );
    }
    public boolean isSessionError() {
        return message != null && message.equals(
                StringDecoder.decodeSerialized(EncryptedConstants2.encoded04.value, EncryptedConstants2.encoded04.mode)
        );
    }

    public boolean isTransactionError() {
        return message != null && message.equals(
                StringDecoder.decodeSerialized(EncryptedConstants2.encoded05.value, EncryptedConstants2.encoded05.mode)
        );

    }
    public boolean isLockedError() {
        return message != null && message.equals(lockedCode.toString());

    }

    public boolean isFatal() {
        return fatal;
    }

    public String getRequestId() {
        return requestId;
    }

    public Boolean getSuccessFlag() {
        return successFlag;
    }

    /**
     * Returns the live internal map, so changes made by the caller show up in this object.
     */
    public @NotNull Map<String, String> getExtras() {
        return extras;
    }

    public boolean isDeprecatedError() {
        return message != null && message.equals(
                StringDecoder.decodeSerialized(EncryptedConstants2.encoded06.value, EncryptedConstants2.encoded06.mode)
        );
    }
}
