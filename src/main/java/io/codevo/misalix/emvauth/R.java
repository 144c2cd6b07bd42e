package io.codevo.misalix.emvauth;

public final class R {
}
