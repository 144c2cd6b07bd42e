/*
 * One PIN rule: validate returns true if the password passes, and getName labels the rule.
 */
package io.codevo.misalix.sealmfa.pin.validation;

import io.codevo.misalix.sealmfa.Internal;

@Internal
public interface PasswordValidationPolicy
{
    boolean validate(char[] password);

    String getName();
}
