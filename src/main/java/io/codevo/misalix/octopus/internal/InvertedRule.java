/*
 * Rule filter that matches a task only when CaseInfoFactory reports its case as not passed.
 */
package io.codevo.misalix.octopus.internal;

public class InvertedRule implements RuleFilter {

    public static InvertedRule create() {
        return new InvertedRule();
    }

    @Override
    public boolean matches2(SecurityCheck2<?> task) {
        return !CaseInfoFactory.buildCaseInfo(task).isPassed();
    }

}
