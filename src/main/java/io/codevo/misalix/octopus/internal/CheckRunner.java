/*
 * Runs SecurityCheck2 cases as tasks and combines their results. runCase builds case info, picks
 * the worker or background queue, and may hook the result into the scheduler and the observable
 * repository. runAll joins case tasks with allSuccessful, runControlWithCases wraps a container's
 * results in a CompositeCheck, and runAllControls filters each container, joins the composites
 * into a TaskBatch and then runs the enabled filtered cases once more. Listeners are attached on
 * the single executor from ThreadPools.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import io.codevo.misalix.octopus.task.OnSuccessListener;
import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.task.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Executes integrity cases and forwards completion signals.
 */
public class CheckRunner {

    public final ObservableValue<OperationResult> caseRepository;
    public final TaskRunner2 config2;
    public final TaskScheduler resultHandler;

    public CheckRunner(ObservableValue<OperationResult> caseRepository, TaskRunner2 config2) {
        this.caseRepository = caseRepository;
        this.config2 = config2;
        // The scheduler is created once per runner and receives finished cases through
        // onCaseResult.
        this.resultHandler = new TaskScheduler(this);
    }

    public static void completeWithResults(TaskCompletionSource completionSource, CaseContainer control, List list) {
        completionSource.setResult(new CompositeCheck(control.getId(), list));
    }

    public static void completeWithList(TaskCompletionSource completionSource, List list) {
        completionSource.setResult(new TaskBatch(list));
    }

    /**
     * Returns an already completed task holding an empty TaskBatch, so callers with no controls
     * still get a task to listen on.
     */
    public final Task emptyTask() {
        TaskCompletionSource completionSource = new TaskCompletionSource();
        completionSource.setResult(new TaskBatch(new LinkedList<>()));
        return completionSource.getTask();
    }

    /** Runs a single case with default options. */
    public <ResultT extends FlagPayload, CaseT extends SecurityCheck2<ResultT>> Task<OperationResult<ResultT>> runCase(@NonNull CaseT item) {
        // Delegates with FeatureToggle.defaultOptions, so whether results are published depends on
        // those defaults unless the case has the secondary flag.
        return runCaseWith(item, FeatureToggle.defaultOptions);
    }

    /** Runs a case using the supplied runner options. */
    public <ResultT extends FlagPayload, CaseT extends SecurityCheck2<ResultT>> Task<OperationResult<ResultT>> runCaseWith(@NonNull CaseT item, FeatureToggle options) {
        TaskCompletionSource completionSource = new TaskCompletionSource();
        ScanResult2 caseInfo = CaseInfoFactory.buildCaseInfo(item);
        // With the primary flag, a successful task hands the case to resultHandler.scheduleTask
        // through onCaseResult.
        if (caseInfo.isPrimaryFlag()) {
            onTaskSuccess(completionSource.getTask(), item);
        }
        // The secondary flag forces the options to enabled, so such cases always publish to
        // caseRepository, and routes them to the worker queue instead of the background one.
        if (caseInfo.isSecondaryFlag()) {
            options = options.newBuilder().setEnabled(true).build();
            TaskRunners.enqueueOnWorker(item, completionSource);
        } else {
            TaskRunners.enqueueOnBackground(item, completionSource);
        }
        // Only enabled options push the successful OperationResult into caseRepository.
        if (options.isEnabled()) {
            notifyOnSuccess(completionSource.getTask());
        }
        return completionSource.getTask();
    }

    public final Task runControl(CaseContainer item) {
        return runControlWithCases(item);
    }

    /** Runs every supplied case and aggregates their tasks into one. */
    public <ResultT extends FlagPayload, CaseT extends SecurityCheck2<ResultT>> Task<List<OperationResult<ResultT>>> runAll(@NonNull Collection<CaseT> caseList) {
        List<Task> taskList = new ArrayList<>();
        for (CaseT item : caseList) {
            taskList.add(runCase(item));
        }
        // Every case is already enqueued inside runCase before the tasks are joined, so the cases
        // do not wait on each other to start.
        return TaskUtils2.allSuccessful(taskList);
    }

    /** Runs all controls; their collected cases run again once all controls have completed. */
    public Task<TaskBatch> runAllControls(@NonNull List<CaseContainer<?>> controls) {
        // A null or empty list short-circuits to an empty batch, skipping filter creation and the
        // pending rerun.
        if (ListUtils.isNullOrEmpty(controls)) {
            return emptyTask();
        }
        List<Task> taskList = new ArrayList<>();
        List<SecurityCheck2<?>> pendingList = new LinkedList<>();
        // Both filters are built once from config2 and shared by every FilteredProvider in the
        // loop.
        PatternFilter2 filter = PatternFilter2.create(config2);
        PatternFilter filter2 = PatternFilter.create(config2);
        for (CaseContainer<?> control : controls) {
            FilteredProvider filteredControl = new FilteredProvider(control, filter, filter2);
            taskList.add(runControl(filteredControl));
            // Enabled items are gathered while the controls are started, so the pending list is
            // complete before any completion listener can fire.
            pendingList.addAll(filteredControl.getEnabledItems());
        }
        TaskCompletionSource completionSource = new TaskCompletionSource();
        // The success and failure listeners settle completionSource. The complete listener runs on
        // either outcome, so pending cases rerun even when a control failed.
        TaskUtils2.allSuccessful(taskList)
                .addOnSuccessListener(ThreadPools.getSingleExecutor(), listOfResults -> completeWithList(completionSource, listOfResults))
                .addOnFailureListener(ThreadPools.getSingleExecutor(), completionSource::setException)
                .addOnCompleteListener(ThreadPools.getSingleExecutor(), task -> runPending(pendingList, task));
        return completionSource.getTask();
    }

    /** Hands a finished case to the scheduler. */
    public final void onCaseResult(SecurityCheck2 item, Object o) {
        // The result object is not used; only the case itself reaches the scheduler.
        resultHandler.scheduleTask(item);
    }

    /** Publishes a successful result to the case repository. */
    public final void notifyOnSuccess(Task task) {
        task.addOnSuccessListener(ThreadPools.getSingleExecutor(), (OnSuccessListener<OperationResult>) caseRepository::setValue);
    }

    /** Reports the case to the scheduler once the task succeeds. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void onTaskSuccess(Task task, SecurityCheck2 item) {
        task.addOnSuccessListener(ThreadPools.getSingleExecutor(), o -> onCaseResult(item, o));
    }

    /** Runs the collected cases again after the controls complete. */
    public final void runPending(List<SecurityCheck2<?>> list, Task task) {
        // The returned tasks are ignored; results reach observers only through the listeners that
        // runCase attaches.
        for (SecurityCheck2 item : list) {
            runCase(item);
        }
    }

    /** Executes every case belonging to the provided control and aggregates their runtime results. */
    public <ResultT extends FlagPayload, CaseT extends SecurityCheck2<ResultT>, ControlT extends CaseContainer<CaseT>> Task<CompositeCheck<ResultT>> runControlWithCases(@NonNull ControlT item) {
        TaskCompletionSource completionSource = new TaskCompletionSource();
        // If the aggregate fails, its exception becomes this task's failure. On success, the
        // control's id and the result list are wrapped in a CompositeCheck.
        runAll(item.getCases())
                .addOnSuccessListener(ThreadPools.getSingleExecutor(), results -> completeWithResults(completionSource, item, results))
                .addOnFailureListener(ThreadPools.getSingleExecutor(), completionSource::setException);
        return completionSource.getTask();
    }
}
