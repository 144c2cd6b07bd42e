package io.codevo.misalix.octopus.internal;

public final class TaskScheduler {
    public final FeatureToggle config;

    public final CheckRunner runner;

    public TaskScheduler(CheckRunner runner) {
        // Every task runs with a config built from the defaults, with enabled forced on.
        this.config = FeatureToggle.defaultOptions.newBuilder().setEnabled(true).build();
        this.runner = runner;
    }

    public final void runTask(final SecurityCheck2 task) {
        runner.runCaseWith(task, config);
    }

    public void scheduleTask(final SecurityCheck2<?> task) {

        final ScanResult2 caseInfo = CaseInfoFactory.buildCaseInfo(task);
        // A task whose case info lacks the primary flag is never scheduled. The delay and unit
        // come from the same case info.
        if (!caseInfo.isPrimaryFlag()) {
            return;
        }

        // One-shot: the task runs once after the delay and is not repeated here.
        ExecutorHolder.getScheduledExecutor().schedule(new Runnable() {
            @Override
            public void run() {
                runTask(task);
            }
        }, caseInfo.getSecondaryInfo().getDelay(), caseInfo.getSecondaryInfo().getTimeUnit());
    }
}
