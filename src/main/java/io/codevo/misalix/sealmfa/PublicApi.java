package io.codevo.misalix.sealmfa;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks SDK types and members that are part of its public API.
 */
@Retention(RetentionPolicy.CLASS)
public @interface PublicApi {
}
