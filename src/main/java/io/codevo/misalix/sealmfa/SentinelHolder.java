/*
 * Defines five stateless marker classes that share the SentinelHolder interface, each exposing a
 * static INSTANCE. With no fields or methods, they differ only by type, so code can tell them
 * apart with instanceof.
 */
package io.codevo.misalix.sealmfa;

import org.jetbrains.annotations.NotNull;

public interface SentinelHolder {
    final class SentinelOne implements SentinelHolder {
        @NotNull
        public static final SentinelOne INSTANCE = new SentinelOne();
    }

    final class SentinelTwo implements SentinelHolder {
        @NotNull
        public static final SentinelTwo INSTANCE = new SentinelTwo();
    }

    final class SentinelThree implements SentinelHolder {
        @NotNull
        public static final SentinelThree INSTANCE = new SentinelThree();
    }

    final class SentinelFour implements SentinelHolder {
        @NotNull
        public static final SentinelFour INSTANCE = new SentinelFour();
    }

    final class SentinelFive implements SentinelHolder {
        @NotNull
        public static final SentinelFive INSTANCE = new SentinelFive();
    }
}
