package io.codevo.misalix.keyvault;

public final class R {
    private R() {
    }
}
