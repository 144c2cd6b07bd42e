package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import io.codevo.misalix.octopus.task.OnFailureListener;
import io.codevo.misalix.octopus.task.OnSuccessListener;
import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.task.TaskCompletionSource;
import io.codevo.misalix.octopus.task.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs integrity checks on background executors and collects their outcomes into one
 * CollectionHolder. Each check waits at most one second for its callback.
 */
public class CheckRunner2 {
    public final Context context;
    public final List checks;
    public final TaskRunner2 config;

    public CheckRunner2(Context context, TaskRunner2 config) {
        this.context = context;
        this.config = config;
        List base = Arrays.asList(
                new DeviceIdProvider(context),
                new BrandProvider(),
                new DeviceSerialProvider(context),
                new CpuAbiCollector(),
                new ImeiCollector(context),
                new ManufacturerCollector(),
                new DeviceIdCollector(context),
                new DeviceModelCheck(),
                new SimSerialProvider(context),
                new PhoneSubscriberIdProvider(context),
                new MacAddressCheck(context),
                new SimOperatorCheck(context),
                new PackageInfoCollector(context),
                new PackageNameCollector(context),
                new AppVersionCheck(context),
                new VersionProvider(context),
                new InstallTimeCollector(context),
                new InstallSourceCheck2(context),
                new InstallerSourceTask(context),
                new PackageUpdateSource(context),
                new InstallSourceCheck(context),
                new DeviceInfoProvider(),
                new OsVersionInfo(),
                new SecurityPatchCheck(),
                new InputMethodScanner(context, config),
                new IdProvider(),
                new TokenProvider(),
                new AdvertisingIdProvider(context),
                new HmsIdProvider(context),
                new HmsTokenProvider(context),
                new CellInfoCollector(context),
                new WifiInfoSource(context),
                new BootCountTask(context),
                new UptimeProvider(),
                new SystemPropertyCollector(),
                new VpnTransportCheck(context),
                new CallLogProvider(context)
        );
        // Copied out of the fixed-size Arrays.asList view so the list is resizable. List order is
        // the order checks are submitted.
        this.checks = new ArrayList<>(base);
    }

    public static CheckRule executeCheckFor(CheckRunner2 runner, IntegrityCheck check) {
        return runner.executeCheck(check);
    }

    public static CheckRunner2 create(Context context, TaskRunner2 config) {
        return new CheckRunner2(context, config);
    }

    /**
     * Filled on the client executor thread and read by the thread waiting in executeCheck.
     */
    public static class Holder<T> {
        public Object value;
    }

    /**
     * Catches any Throwable from the check so the client executor thread survives; the holder gets
     * a failed rule.
     */
    public static void runSafely(IntegrityCheck check, IntegrityCheck.IntegrityCallback externalCallback, Holder holder) {
        try {
            check.check(externalCallback);
        } catch (Throwable unexpected) {
            holder.value = new CheckRule(check.getCheckName(), null, false);
            check.getCheckName();
            unexpected.getMessage();
        }
    }

    /**
     * executeCheck can block for up to one second, so it runs on the IO executor rather than the
     * caller's thread.
     */
    public final Task submitCheck(final IntegrityCheck check) {
        TaskCompletionSource completionSource = new TaskCompletionSource<>();
        Runnable runnable = runnableFor(check, completionSource);
        ExecutorHolder.getIoExecutor().execute(runnable);
        return completionSource.getTask();
    }

    /**
     * Only classes marked with RuntimeAnnotation that also pass shouldRun are submitted. With
     * none, an empty task list is combined.
     */
    public Task<CollectionHolder> collectChecks() {
        List taskList = new ArrayList<>();

        for (IntegrityCheck check : (List<IntegrityCheck>) checks) {
            if (hasCheckAnnotation(check) && shouldRun(check)) {
                Task<CheckRule> task = submitCheck(check);
                taskList.add(task);
            }
        }

        Task aggregatedTask = combineResults(taskList);
        TaskCompletionSource<CollectionHolder> completionSource = new TaskCompletionSource<>();

        aggregatedTask
                .addOnSuccessListener(ExecutorHolder.getSerialExecutor(), new OnSuccessListener<CollectionHolder>() {
                    @Override
                    public void onSuccess(CollectionHolder result) {
                        completionSource.setResult(result);
                    }
                })
                .addOnFailureListener(ExecutorHolder.getSerialExecutor(), new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        completionSource.setException(e);
                    }
                });

        return completionSource.getTask();
    }

    /**
     * Merges per-check tasks into one CollectionHolder. Null results are dropped. Failed checks
     * still arrive as CheckRule with false, so they are kept.
     */
    public final Task combineResults(Collection taskCollection) {
        TaskCompletionSource finalSource = new TaskCompletionSource<>();

        Tasks.whenAllComplete(taskCollection)
                .addOnSuccessListener(ExecutorHolder.getSerialExecutor(), new OnSuccessListener<List<Object>>() {
                    @Override
                    public void onSuccess(List<Object> results) {
                        List<CheckRule> validResults = new ArrayList<>();

                        for (Object result : results) {
                            // Entries from whenAllComplete may be the tasks themselves, so those
                            // are unwrapped to their result.
                            if (result instanceof Task) {
                                result = ((Task) result).getResult();
                            }
                            if (result != null) {
                                validResults.add((CheckRule) result);
                            }
                        }

                        CollectionHolder holder = new CollectionHolder(validResults);
                        finalSource.setResult(holder);
                    }
                });

        // Failure is taken from whenAll, because the listener above only handles success.
        Tasks.whenAll(taskCollection).addOnFailureListener(ExecutorHolder.getSerialExecutor(), new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                finalSource.setException(e);
            }
        });

        return finalSource.getTask();
    }

    /**
     * Always completes the source with the rule executeCheck returns; this runnable never sets an
     * exception.
     */
    public final Runnable runnableFor(final IntegrityCheck check, final TaskCompletionSource completionSource) {
        return new Runnable() {
            @Override
            public void run() {
                CheckRule result = executeCheckFor(CheckRunner2.this, check);
                completionSource.setResult(result);
            }
        };
    }

    /**
     * Needs permissions and minimum API, then the SDK range. Because of short-circuit evaluation,
     * isValid runs only when both pass.
     */
    public final boolean isApplicable(IntegrityCheck check) {
        boolean meetsCriteria = hasRequiredSignature(check) && isWithinSdkRange(check);

        if (check instanceof Validatable) {
            return meetsCriteria && ((Validatable) check).isValid();
        }

        return meetsCriteria;
    }

    public final boolean hasOptionalAnnotation(IntegrityCheck check) {
        Class clazz = check.getClass();
        CheckMarker2 annotation = (CheckMarker2) clazz.getAnnotation(CheckMarker2.class);
        return annotation != null;
    }

    public final boolean hasCheckAnnotation(IntegrityCheck check) {
        Class clazz = check.getClass();
        RuntimeAnnotation annotation = (RuntimeAnnotation) clazz.getAnnotation(RuntimeAnnotation.class);
        return annotation != null;
    }

    public final boolean hasHiddenAnnotation(IntegrityCheck check) {
        Class clazz = check.getClass();
        RuntimeMarker2 annotation = (RuntimeMarker2) clazz.getAnnotation(RuntimeMarker2.class);
        return annotation != null;
    }

    /**
     * No ApiTarget means no requirement. Otherwise every listed permission must be granted and
     * SDK_INT must be at least apiGte.
     */
    public final boolean hasRequiredSignature(IntegrityCheck check) {
        Class clazz = check.getClass();
        ApiTarget annotation = (ApiTarget) clazz.getAnnotation(ApiTarget.class);

        if (annotation == null || annotation.value() == null) {
            return true;
        }

        String[] required = annotation.value();
        int minApi = annotation.apiGte();

        int currentVersion = Build.VERSION.SDK_INT;
        return PermissionUtil.hasPermissions(context, required) && currentVersion >= minApi;
    }

    /**
     * Any check that is not applicable, cannot be scheduled, times out or is interrupted yields a
     * failed rule named after the check. It never yields null.
     */
    public final CheckRule executeCheck(final IntegrityCheck check) {
        check.getCheckName();
        isApplicable(check);

        if (!isApplicable(check)) {
            return new CheckRule(check.getCheckName(), null, false);
        }

        // The latch lets this thread wait for a callback that may come from another thread.
        final Holder holder = new Holder<>();
        final CountDownLatch latch = new CountDownLatch(1);

        IntegrityCheck.IntegrityCallback callback = new IntegrityCheck.IntegrityCallback() {
            @Override
            public void onSuccess(ValueProvider provider) {
                // The holder is written before countDown, so the thread released from await sees
                // the value.
                holder.value = new CheckRule(check.getCheckName(), provider, true);
                latch.countDown();
                if (provider != null) {
                    check.getCheckName();
                    provider.getValue().toString();
                } else {
                    check.getCheckName();
                }
            }

            @Override
            public void onError(Exception e) {
                // Written before countDown for the same visibility reason as onSuccess.
                holder.value = new CheckRule(check.getCheckName(), null, false);
                latch.countDown();
                check.getCheckName();
                e.getMessage();
            }
        };

        SystemClock.elapsedRealtime();

        // The check runs on the client executor; its callback has one second to report back.
        try {
            // The executor may refuse the task; that is caught below and turned into a failed
            // rule.
            ExecutorHolder.getClientExecutor().execute(() -> runSafely(check, callback, holder));
        } catch (Throwable unexpected) {
            check.getCheckName();
            unexpected.getMessage();
            return new CheckRule(check.getCheckName(), null, false);
        }

        try {
            // If no callback arrives within one second, a failed rule is returned. A later
            // callback still writes the holder, but that value is never read.
            if (!latch.await(1, TimeUnit.SECONDS)) {
                return new CheckRule(check.getCheckName(), null, false);
            }
        } catch (InterruptedException e) {
            // An interrupted wait is treated the same as a timeout.
            return new CheckRule(check.getCheckName(), null, false);
        }

        SystemClock.elapsedRealtime();
        check.getCheckName();
        return (CheckRule) holder.value;
    }

    /**
     * Same flow as collectChecks, but it selects classes marked with CheckMarker2.
     */
    public Task<CollectionHolder> collectOptionalChecks() {
        List optionalTasks = new ArrayList<>();

        for (IntegrityCheck check : (List<IntegrityCheck>) checks) {
            if (hasOptionalAnnotation(check) && shouldRun(check)) {
                Task<CheckRule> resultTask = submitCheck(check);
                optionalTasks.add(resultTask);
            }
        }

        Task aggregate = combineResults(optionalTasks);
        TaskCompletionSource completionSource = new TaskCompletionSource<>();

        aggregate
                .addOnSuccessListener(ExecutorHolder.getSerialExecutor(), new OnSuccessListener<CollectionHolder>() {
                    @Override
                    public void onSuccess(CollectionHolder result) {
                        completionSource.setResult(result);
                    }
                })
                .addOnFailureListener(ExecutorHolder.getSerialExecutor(), new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        completionSource.setException(e);
                    }
                });

        return completionSource.getTask();
    }

    public final boolean hasPrimaryAnnotation(IntegrityCheck check) {
        Class clazz = check.getClass();
        RuntimeMarker annotation = (RuntimeMarker) clazz.getAnnotation(RuntimeMarker.class);
        return annotation != null;
    }

    /**
     * Both bounds are inclusive. For example, from = 30 runs on API 30 but not on API 29.
     */
    public final boolean isWithinSdkRange(IntegrityCheck check) {
        Class clazz = check.getClass();
        MinSdkVersion annotation = (MinSdkVersion) clazz.getAnnotation(MinSdkVersion.class);
        if (annotation == null) {
            return true;
        }

        int currentApi = Build.VERSION.SDK_INT;
        return currentApi >= annotation.from() && currentApi <= annotation.to();
    }

    /**
     * RuntimeMarker forces a run. Otherwise a config entry keyed by check name decides. With no
     * entry, a RuntimeMarker2 class is skipped.
     */
    public final boolean shouldRun(IntegrityCheck check) {
        if (hasPrimaryAnnotation(check)) {
            return true;
        } else {
            Map map = (Map) config.execute3(ProviderRegistry.providerK);
            String key = check.getCheckName();
            // A null map, a missing key or a null entry all fall through to the annotation
            // default.
            if (map != null && map.containsKey(key)) {
                Available available = (Available) map.get(key);
                if (available != null) {
                    return available.isAvailable();
                }
            }
            return !hasHiddenAnnotation(check);
        }
    }
}
