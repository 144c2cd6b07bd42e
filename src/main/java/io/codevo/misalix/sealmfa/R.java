package io.codevo.misalix.sealmfa;

public final class R {
    private R() {}
}
