/*
 * Checks a password against the policies in array order and stops at the first policy that rejects
 * it, reporting that policy's name.
 */
package io.codevo.misalix.sealmfa;

import io.codevo.misalix.sealmfa.pin.validation.PasswordValidationPolicy;

public class PasswordValidator {

    public final PasswordValidationPolicy[] policies;

    public PasswordValidator(PasswordValidationPolicy... policies) {
        this.policies = policies;
    }

    public PasswordValidationResult validate(char[] password) {
        // Only an explicit null array takes this path. A call with no arguments gives an empty
        // array, which also passes.
        if (this.policies == null) {
            return new PasswordValidationResult(true, null);
        } else {
            for (PasswordValidationPolicy policy : this.policies) {
                if (!policy.validate(password)) {
                    return new PasswordValidationResult(false, policy.getName());
                }
            }
            return new PasswordValidationResult(true, null);
        }
    }
}
