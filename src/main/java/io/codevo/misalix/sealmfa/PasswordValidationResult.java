/*
 * Immutable pair of a validity flag and a message, both fixed at construction; the message may be
 * null.
 */
package io.codevo.misalix.sealmfa;

import androidx.annotation.Nullable;

@Internal
public class PasswordValidationResult {
    private final boolean valid;
    private final String message;

    public PasswordValidationResult(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }

    public @Nullable String getMessage() {
        return message;
    }

    public boolean isValid(){
        return valid;
    }
}
