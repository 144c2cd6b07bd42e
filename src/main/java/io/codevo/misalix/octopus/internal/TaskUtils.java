/*
 * Helpers over the task API. map and mapOn derive a new task whose result is the mapper applied to
 * the source result, and forwardResult copies a task's outcome into an existing
 * TaskCompletionSource. In both, a null executor means listeners are added without one; otherwise
 * the callbacks run on the given executor. Failures of the source task, and exceptions the mapper
 * throws, become the exception of the resulting task.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import io.codevo.misalix.octopus.task.OnCompleteListener;
import io.codevo.misalix.octopus.task.OnFailureListener;
import io.codevo.misalix.octopus.task.OnSuccessListener;
import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.task.TaskCompletionSource;

import java.util.concurrent.Executor;

public class TaskUtils
{
    public static <T, D> Task<D> map( Task<T> task, Mapper2<T, D> mapper ) {
        return mapOn( null, task, mapper );
    }

    public static <T, D> Task<D> mapOn( Executor executor, Task<T> task, final Mapper2<T, D> mapper )
    {
        final TaskCompletionSource<D> source = new TaskCompletionSource<>();
        // Catching here turns a mapper exception into a failed derived task; without it, source
        // would receive neither a result nor an exception.
        final OnSuccessListener<T> successListener = new OnSuccessListener<T>() {
            @Override
            public void onSuccess( T result )
            {
                try
                {
                    D mapped = mapper.apply( result );
                    source.setResult( mapped );
                }
                catch( Exception e )
                {
                    source.setException( e );
                }
            }
        };
        final OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure( @NonNull Exception e ) {
                source.setException( e );
            }
        };
        if( executor == null ) {
            task.addOnSuccessListener( successListener )
                    .addOnFailureListener( failureListener );
        } else {
            task.addOnSuccessListener( executor, successListener )
                    .addOnFailureListener( executor, failureListener );
        }
        return source.getTask();
    }

    public static <T> void forwardResult( Task<T> task, final TaskCompletionSource<T> target, Executor executor )
    {
        OnCompleteListener<T> listener = new OnCompleteListener<T>() {
            @Override
            public void onComplete( @NonNull Task<T> task )
            {
                if( task.isSuccessful() )
                {
                    target.setResult( task.getResult() );
                }
                else if( task.getException() != null )
                {
                    target.setException( task.getException() );
                }
                else
                {
                    // Covers a finished task that is not successful yet carries no exception, so
                    // target is still completed.
                    target.setException( new IllegalStateException( "Task completed with unknown state" ) );
                }
            }
        };
        if( executor == null ) {
            task.addOnCompleteListener( listener );
        } else {
            task.addOnCompleteListener( executor, listener );
        }
    }

    /**
     * Conversion used by map and mapOn; unchecked exceptions it throws are reported as the derived
     * task's failure.
     */
    public interface Mapper2<T, D>
    {
        D apply( T input );
    }
}
