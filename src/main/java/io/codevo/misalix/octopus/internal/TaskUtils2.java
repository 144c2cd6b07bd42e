/*
 * Static helper that turns a collection of tasks into one task yielding their non-null results;
 * the constructor throws, so the class is never instantiated.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import io.codevo.misalix.octopus.task.OnFailureListener;
import io.codevo.misalix.octopus.task.OnSuccessListener;
import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.task.TaskCompletionSource;
import io.codevo.misalix.octopus.task.Tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TaskUtils2 {
	public TaskUtils2() throws InstantiationException {
		throw new InstantiationException("This class should not be initialized");
	}

	public static <ResultT> Task<List<ResultT>> allSuccessful(
			@NonNull Collection<? extends Task> tasks) {
		final TaskCompletionSource<List<ResultT>> completionSource = new TaskCompletionSource<>();

		Tasks.whenAllComplete(tasks)
				.addOnSuccessListener(ThreadPools.getSingleExecutor(),
						new OnSuccessListener<List<Object>>() {
							@Override
							public void onSuccess(List<Object> successTasks) {
								List<ResultT> resultList = new ArrayList<>();
								ResultT result;

								// Each element that is itself a Task contributes its getResult,
								// and anything else is cast directly. Nulls are skipped, so three
								// tasks where one yields null give a list of two.
								for (Object o: successTasks) {
									if (o instanceof Task)
										result = ((Task<ResultT>) o).getResult();
									else
										result = (ResultT) o;

									if (result == null)
										continue;

									resultList.add(result);
								}

								completionSource.setResult(resultList);
							}
						});

		// A second listener on whenAll forwards its exception to the same completion source; both
		// listeners run on the single executor from ThreadPools.
		Tasks.whenAll(tasks)
				.addOnFailureListener(ThreadPools.getSingleExecutor(), new OnFailureListener() {
					@Override
					public void onFailure(@NonNull Exception e) {
						completionSource.setException(e);
					}
				});

		return completionSource.getTask();
	}

}
