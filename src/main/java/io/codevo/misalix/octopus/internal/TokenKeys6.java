package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class TokenKeys6 {

    /**
     * One long encrypted string, decrypted by its callers when read.
     */
    public static final EncryptedValue value = new EncryptedValue<>("5Qh8m8Wttid2mM395fhBm2l3nyaWm9iasJOY56gcjtaOgxGJVGWCBnGjovnl+EWbaXefIpab3Jqwk5j8qByK1o6DEY5UZY4GcaOi6uX4SZtpd58zlpvbjufb",0);

}
