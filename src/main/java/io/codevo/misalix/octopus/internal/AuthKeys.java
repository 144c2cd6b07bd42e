/*
 * Keeps two static EncodedString constants for this package; callers get their text through
 * decrypt() when they need it.
 */
package io.codevo.misalix.octopus.internal;

final class AuthKeys {

    public static final EncodedString keyA = new EncodedString<>("7Ex3kMzpvSx/3JLhv/0J23psmjvHiIzcuZ/a7PJT5Ly1uGW1LVc=", 0);
    public static final EncodedString keyB = new EncodedString<>("o0RC7YPhiFEw1KKc8PU8pjVkr0aIgLmh9pfvkb1b0cH4sUbNalPbGRc=", 0);

}
