/*
 * Contract for a group of security checks that exposes an identifier and the list of cases it
 * holds.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

public interface CaseContainer<CaseT extends SecurityCheck2> {

    String getId();

    List<CaseT> getCases();
}
