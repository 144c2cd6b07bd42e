/*
 * Keeps listeners for runtime integrity status, scan completion and client actions, and fans each
 * event out to them. notifyRuntimeStatus and notifyScanComplete store the latest event before
 * dispatching, and the register methods replay that stored event to a listener added later. Each
 * callback is either run on the shared TaskExecutor or posted to the main looper, chosen per
 * registration or, for actions, per item. Actions arriving while no action handler exists are
 * buffered in pendingActions. reset drops stored events and the buffer but keeps listeners, while
 * clearHandlers drops scan and integrity listeners only.
 */
package io.codevo.misalix.octopus.internal;

import android.os.Handler;
import android.os.Looper;

import io.codevo.misalix.octopus.event.ClientActionHandler;
import io.codevo.misalix.octopus.event.OctopusEventRegistry;
import io.codevo.misalix.octopus.event.OnOctopusScanCompleteHandler;
import io.codevo.misalix.octopus.event.OnRuntimeIntegrityStatusChangeHandler;
import io.codevo.misalix.octopus.runtime.RuntimeIntegrityStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IntegrityEventDispatcher implements OctopusEventRegistry
{
    /**
     * Each status listener's registration: its isConfigFlagSet() suppresses complete events, and
     * its isEnabled() picks the executor over the main thread.
     */
    public final Map<OnRuntimeIntegrityStatusChangeHandler, RuntimeIntegrityRegistration> integrityHandlers = new HashMap<>();
    /**
     * Each scan listener's FlagResult, built from addScanHandler's immediate flag;
     * dispatchScanComplete uses its getEnabled() to choose the executor or the main thread.
     */
    public final Map<OnOctopusScanCompleteHandler, FlagResult> scanHandlers = new HashMap<>();
    /**
     * A set, so adding the same handler twice keeps one entry; HashSet iteration gives no fixed
     * delivery order.
     */
    public final Set<ClientActionHandler> actionHandlers = new HashSet<>();
    public final TaskExecutor executor;
    /**
     * Last status event, replayed to integrity handlers registered later; null before the first
     * notifyRuntimeStatus and after reset.
     */
    public RuntimeState runtimeState;
    /**
     * Last scan event, replayed to scan handlers registered later and read for the complete flag
     * of status replays; null until notifyScanComplete and after reset.
     */
    public ScanState scanState;

    // Actions received while no action handler is registered
    public List<ClientActionHandler2.ClientActionItem> pendingActions = new ArrayList<>();

    public IntegrityEventDispatcher( TaskExecutor executor )
    {
        this.executor = executor;
    }

    @Override
    public void removeActionHandler( ClientActionHandler handler )
    {
        // null is ignored here and in every add method, so no null key ever enters the maps or the
        // set.
        if( handler == null )
        {
            return;
        }
        actionHandlers.remove( handler );
    }

    @Override
    public void removeScanHandler( OnOctopusScanCompleteHandler handler )
    {
        if( handler == null )
        {
            return;
        }
        scanHandlers.remove( handler );
    }

    @Override
    public void addActionHandler( ClientActionHandler handler )
    {
        if( handler == null )
        {
            return;
        }
        actionHandlers.add( handler );
        // Buffered actions go only to this newly added handler, and the buffer is then emptied so
        // none is delivered twice.
        if( !pendingActions.isEmpty() )
        {
            Handler newHandler = new Handler( Looper.getMainLooper() );
            deliverActions( pendingActions, newHandler, handler );
            pendingActions.clear();
        }
    }

    @Override
    public void addScanHandler( OnOctopusScanCompleteHandler handler )
    {
        // The two public scan registrations differ only in the flag given to FlagResult: true
        // here, false in addDeferredScanHandler.
        addScanHandler( handler, true );
    }

    @Override
    public void removeIntegrityHandler( OnRuntimeIntegrityStatusChangeHandler handler )
    {
        if( handler == null )
        {
            return;
        }
        integrityHandlers.remove( handler );
    }

    @Override
    public OnRuntimeIntegrityStatusChangeHandler.Registration addForcedIntegrityHandler( OnRuntimeIntegrityStatusChangeHandler handler )
    {
        // Forced and plain registration differ only in the boolean passed to
        // RuntimeIntegrityRegistration.
        return registerIntegrityHandler( handler, true );
    }

    @Override
    public OnRuntimeIntegrityStatusChangeHandler.Registration addIntegrityHandler( OnRuntimeIntegrityStatusChangeHandler handler )
    {
        return registerIntegrityHandler( handler, false );
    }

    @Override
    public void reset()
    {
        scanState = null;
        runtimeState = null;
        pendingActions.clear();
    }

    @Override
    public void addDeferredScanHandler( OnOctopusScanCompleteHandler handler )
    {
        addScanHandler( handler, false );
    }

    public final OnRuntimeIntegrityStatusChangeHandler.Registration registerIntegrityHandler(
            OnRuntimeIntegrityStatusChangeHandler handler, boolean unless )
    {
        if( handler == null )
        {
            // Nothing is registered for null; the caller still receives the object from
            // createNoOp.
            return RuntimeIntegrityRegistration.createNoOp();
        }

        RuntimeIntegrityRegistration registration = new RuntimeIntegrityRegistration( this, handler, unless );

        // Replay the last known status to the new handler
        if( runtimeState != null )
        {
            Handler newHandler = new Handler( Looper.getMainLooper() );
            // The replay's complete flag comes from scanState, not from runtimeState.forced. With
            // no scan yet it is false, so even a registration with the config flag set gets the
            // replay.
            boolean complete = scanState != null && scanState.complete;
            dispatchRuntimeStatus(
                    runtimeState.status, complete, newHandler, handler, registration );
        }
        // Stored after the replay; registering the same listener again replaces its earlier
        // registration.
        integrityHandlers.put( handler, registration );
        return registration;
    }

    public void clearHandlers()
    {
        scanHandlers.clear();
        integrityHandlers.clear();
    }

    public final void addScanHandler( OnOctopusScanCompleteHandler handler, boolean immediate )
    {
        if( handler == null )
        {
            return;
        }

        FlagResult flagResult = new FlagResult( immediate );
        if( scanState != null )
        {
            Handler newHandler = new Handler( Looper.getMainLooper() );
            dispatchScanComplete(
                    scanState.complete, newHandler, handler, flagResult );
        }
        // put replaces any earlier FlagResult for the same listener, so it is not notified twice
        // per event.
        scanHandlers.put( handler, flagResult );
    }

    public void notifyRuntimeStatus( RuntimeIntegrityStatus status, boolean complete )
    {
        // Stored before dispatch for later replays; the complete argument lands in
        // RuntimeState.forced.
        runtimeState = new RuntimeState( status, complete );
        Handler newHandler = new Handler( Looper.getMainLooper() );

        for( Map.Entry<OnRuntimeIntegrityStatusChangeHandler, RuntimeIntegrityRegistration> entry : integrityHandlers.entrySet() )
        {
            dispatchRuntimeStatus(
                    status, complete, newHandler, entry.getKey(), entry.getValue() );
        }
    }

    public final void dispatchRuntimeStatus( final RuntimeIntegrityStatus status, final boolean complete,
                                        Handler handler, final OnRuntimeIntegrityStatusChangeHandler listener,
                                        RuntimeIntegrityRegistration registrationProxy )
    {
        // Worked case: complete=true with isConfigFlagSet() true returns before anything is
        // queued, while complete=false always dispatches.
        if( complete && registrationProxy.isConfigFlagSet() )
        {
            return;
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run()
            {
                listener.onStatusChanged( status );
            }
        };
        // Either run on the executor or post to the main thread
        if( registrationProxy.isEnabled() )
        {
            executor.execute( runnable );
        }
        else
        {
            handler.post( runnable );
        }
    }

    public void dispatchActions( List<ClientActionHandler2.ClientActionItem> actions )
    {
        // Buffered rather than dropped; addActionHandler hands the buffer to the next handler
        // added.
        if( actionHandlers.isEmpty() )
        {
            pendingActions.addAll( actions );
            return;
        }
        Handler handler = new Handler( Looper.getMainLooper() );
        // Each handler receives the whole list, which deliverActions splits separately for each
        // handler.
        for( final ClientActionHandler actionHandler : actionHandlers )
        {
            deliverActions( actions, handler, actionHandler );
        }
    }

    /**
     * The raw list is cast item by item, so it must contain only ClientActionItem elements.
     */
    public final void deliverActions( List actions, Handler handler,
                                 final ClientActionHandler actionHandler )
    {
        // Splitting keeps input order within each group: [a persist, b, c persist] gives
        // non-persistent [b] and persistent [a, c].
        final List<ClientActionHandler2.ClientActionItem> nonPersistList = new ArrayList<>();
        final List<ClientActionHandler2.ClientActionItem> persistList = new ArrayList<>();
        for( ClientActionHandler2.ClientActionItem item : (List<ClientActionHandler2.ClientActionItem>) actions )
        {
            if( item.persist )
            {
                persistList.add( item );
            }
            else
            {
                nonPersistList.add( item );
            }
        }

        // Non-persistent actions go to the main thread, persistent ones to the executor
        if( !CollectionUtils2.isEmpty( nonPersistList ) )
        {
            // A list with both kinds makes two onActions calls on two threads, with no ordering
            // between them.
            handler.post( new Runnable() {
                @Override
                public void run()
                {
                    actionHandler.onActions( nonPersistList );
                }
            } );
        }

        if( !CollectionUtils2.isEmpty( persistList ) )
        {
            Runnable runnable = new Runnable() {
                @Override
                public void run()
                {
                    actionHandler.onActions( persistList );
                }
            };
            executor.execute( runnable );
        }
    }

    public void notifyScanComplete( boolean complete )
    {
        scanState = new ScanState( complete );
        Handler handler = new Handler( Looper.getMainLooper() );
        for( Map.Entry<OnOctopusScanCompleteHandler, FlagResult> entry : scanHandlers.entrySet() )
        {
            dispatchScanComplete( complete, handler, entry.getKey(), entry.getValue() );
        }
    }

    public final void dispatchScanComplete( final boolean complete, Handler handler,
                                       final OnOctopusScanCompleteHandler listener,
                                       FlagResult policy )
    {
        // Unlike status dispatch, nothing is filtered here; the policy only selects the thread.
        Runnable runnable = new Runnable() {
            @Override
            public void run()
            {
                listener.onScanComplete( complete );
            }
        };
        if( policy.getEnabled() )
        {
            executor.execute( runnable );
        }
        else
        {
            handler.post( runnable );
        }
    }

    /**
     * Snapshot of the last status event; forced holds the complete argument of notifyRuntimeStatus
     * and is never read in this class.
     */
    public static class RuntimeState
    {
        public RuntimeIntegrityStatus status;
        public boolean forced;

        public RuntimeState( RuntimeIntegrityStatus status, boolean forced )
        {
            this.status = status;
            this.forced = forced;
        }
    }

    public static class ScanState
    {
        public boolean complete;

        public ScanState( boolean complete )
        {
            this.complete = complete;
        }
    }
}
