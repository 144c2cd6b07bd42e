/*
 * Message with type id 6 that carries an optional AvatarInfo in field 1. parse reads the avatar
 * and keeps any fields the reader could not map. serialize writes the avatar when present and then
 * replays those kept fields, so unknown data survives a parse and serialize round trip.
 */
package unnamed;

import java.io.IOException;

public class ServiceExChangedAvatar extends ProtoMessage {

    public AvatarInfo avatar;

    public ServiceExChangedAvatar(AvatarInfo avatar) {
        this.avatar = avatar;
    }

    public ServiceExChangedAvatar(){

    }

    @Override
    public int getTypeId() {
        return 6;
    }

    public AvatarInfo getAvatar(){
        return this.avatar;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        this.avatar = r.readMessage(1, new AvatarInfo());

        if(r.hasUnmappedObjects()) {
            this.setUnmappedObjects(r.readUnmappedObjects());
        }

    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // A null avatar is skipped quietly, and no error is raised.
        if(this.avatar == null){

        } else {
            w.writeMessage(1, this.avatar);
        }

        if (this.getUnmappedObjects() != null) {
            SparseArrayMap u = this.getUnmappedObjects();

            for(int i = 0; i < u.size(); ++i) {
                int key = u.keyAt(i);
                w.writeUnmapped(key, u.getValue(key));
            }

        }

    }

    public String toString() {
        return "struct ServiceExChangedAvatar{"
                + "avatar=" + (this.avatar != null?"set":"empty")+ "}";
    }
}
