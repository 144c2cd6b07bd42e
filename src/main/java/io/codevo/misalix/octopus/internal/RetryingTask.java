/*
 * Runs an asynchronous step and retries it until it succeeds or the policy declines, exposing the
 * outcome through one completion source. The constructor starts the first attempt right away. Each
 * attempt's completion listener runs on the serial executor and does one of three things: it sets
 * the result, it sets the error, or it increments the shared counter and asks the scheduler to
 * start the next attempt, passing the failed task back to the step factory.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.task.TaskCompletionSource;

public class RetryingTask<TResult> {

    public final TaskCompletionSource completionSource = new TaskCompletionSource();
    public final Counter attempt = new Counter();
    public final TaskStep taskFactory;
    public final ErrorRecoveryPolicy retryCondition;
    public final TaskRunner scheduler = new RetryScheduler();

    public RetryingTask(final TaskStep taskFactory, final ErrorRecoveryPolicy retryCondition) {
        this.taskFactory = taskFactory;
        this.retryCondition = retryCondition;
        // The first attempt starts during construction, receiving the counter and a null previous
        // task, so calling build twice starts two independent retry chains.
        Task task = taskFactory.execute(this.attempt, null);
        attach(task, this.attempt);
    }

    public static final class Builder<TResult> {

        public final TaskStep taskFactory;
        public ErrorRecoveryPolicy retryCondition;

        public Builder(final TaskStep<TResult> taskFactory) {
            this.taskFactory = taskFactory;
        }

        public Builder<TResult> withCondition(ErrorRecoveryPolicy retryCondition) {
            this.retryCondition = retryCondition;
            return this;
        }

        /**
         * withCondition must be called before build, because onAttemptComplete calls shouldRetry
         * on the policy after any failed attempt.
         */
        public RetryingTask<TResult> build() {
            return new RetryingTask<>(taskFactory, retryCondition);
        }
    }

    public Task<TResult> getTask() {
        return completionSource.getTask();
    }

    public final void retryWith(final Counter attempt, Task latestTask) {
        Task task = taskFactory.execute(attempt, latestTask);
        attach(task, attempt);
    }

    public final void attach(Task task, Counter state) {
        final RetryingTask<TResult> self = this;
        task.addOnCompleteListener(
                ExecutorHolder.getSerialExecutor(),
                completed -> self.onAttemptComplete(state, completed)
        );
    }

    public final void onAttemptComplete(final Counter attempt, Task task) {
        if (task.isSuccessful()) {
            completionSource.setResult(task.getResult());
            return;
        }

        final Exception e = task.getException();
        boolean shouldRetry = retryCondition.shouldRetry(e, attempt);
        if (!shouldRetry) {
            completionSource.setException(e);
            return;
        }

        // The same Counter object is incremented and reused across attempts, so both the policy
        // and the scheduler see the running count.
        attempt.increment();
        final RetryingTask<TResult> self = this;

        scheduler.execute(attempt, () -> self.retryWith(attempt, task));
    }
}
