/*
 * States of one integrity-token request as IntegrityVerifier tracks it.
 */
package io.codevo.misalix.octopus.internal;

enum IntegrityStatus2 {
    NOT_REQUESTED,
    IN_PROGRESS,
    SUCCESS,
    FAIL
}
