/*
 * Adapts a WebRTC VideoTrack to MediaTrack with track type 1, remembering the PeerMediaStream it
 * belongs to. setEnabled toggles the track only while the owner's stream still lists it among its
 * video tracks; otherwise the call does nothing.
 */
package unnamed;

import org.webrtc.VideoTrack;

public class VideoTrackWrapper implements MediaTrack {
    public VideoTrack videoTrack;
    public PeerMediaStream owner;

    public VideoTrackWrapper(VideoTrack videoTrack, PeerMediaStream stream) {
        this.videoTrack = videoTrack;
        this.owner = stream;
    }

    @Override
    public int getTrackType() {
        return 1;
    }

    public VideoTrack getVideoTrack() {
        return videoTrack;
    }

    @Override
    public void setEnabled(boolean enabled) {
        if(owner.getMediaStream().videoTracks.contains(videoTrack)) videoTrack.setEnabled(enabled);
    }
}
