/*
 * Keeps calls in a map keyed by call id and builds the Call2 objects that go into it.
 * startRingingCall works out who to ring from the peer: the one private peer, or every group
 * member except the current user. It then hands that list to createCallWithMembers. createCall
 * instead stores a call with no participants but with handshake data. Every method is synchronized
 * on the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class CallRegistry
{
	/**
	 * Raw map from boxed long call id to Call2; get and put autobox the long key the same way.
	 */
	public final HashMap callsById;

	public final ActorContext sessionContext;
	public CallRegistry(ActorContext sessionContext)
	{
		this.sessionContext = sessionContext;
		callsById = new HashMap();
	}

	/**
	 * Returns null when no call with this id has been stored.
	 */
	public synchronized Call2 getCall(long callId)
	{
		return (Call2) callsById.get(callId);
	}

	public synchronized Call2 startRingingCall(long callId, Peer peer, boolean incoming, boolean isPeerActive)
	{
		ArrayList<CallParticipant> members = new ArrayList<CallParticipant>();

		// Peer types other than private, encrypted private or group fall through with an empty
		// member list.
		if(peer.getPeerType() == KeyGroupKind.PRIVATE || peer.getPeerType() == KeyGroupKind.PRIVATE_ENCRYPTED)
		{
			members.add(new CallParticipant(peer.getPeerId(),CallState.RINGING));
		}
		else if(peer.getPeerType() == KeyGroupKind.GROUP)
		{
			// Relies on the group already being in the groups store; its member list drives who
			// gets rung.
			GroupInfo groupInfo = (GroupInfo) sessionContext.getGroupsModule().getGroups().getValue(peer.getPeerId());

			Iterator iterator = groupInfo.getMembers().iterator();

			while (iterator.hasNext())
			{
				GroupMember m = (GroupMember) iterator.next();

				// the caller is not rung
				if (m.getUid() != sessionContext.getAuthModule().getMyUid())
					members.add(new CallParticipant(m.getUid(), CallState.RINGING));
			}
		}

		// Calls created here are always marked as initializing and start in RINGING.
		return createCallWithMembers(callId, peer, true, incoming, isPeerActive, members, CallState2.RINGING);
	}

	/**
	 * Unlike createCallWithMembers, this starts not initializing, with an empty participant list
	 * and the given handshake state and blob.
	 */
	public synchronized Call2 createCall(long callId, Peer peer, boolean incoming, boolean isPeerActive, CallState2 callState, Integer callHandShakeState, String callHandShakeBlob)
	{
		Call2 call = new Call2(callId, peer, false, incoming, isPeerActive, new ArrayList<CallParticipant>(), callState, callHandShakeState, callHandShakeBlob);

		// Locks the map as well as the registry; put replaces any call already stored under the
		// same id.
		synchronized (callsById)
		{
			this.callsById.put(callId, call);

			return call;
		}
	}

	public synchronized Call2 createCallWithMembers(long callId, Peer peer, boolean initializing, boolean incoming, boolean isPeerActive, ArrayList<CallParticipant> members, CallState2 callState)
	{
		Call2 call = new Call2(callId, peer, initializing, incoming, isPeerActive, members, callState, null, null);

		synchronized (callsById)
		{
			this.callsById.put(callId, call);

			return call;
		}
	}
}
