/*
 * Module holding front and back ID photo models and a channel to an ID-card save actor, all
 * created in the constructor, with the actor dispatched under a fixed name. closeChannel sends
 * that actor the empty argument.
 */
package unnamed;

public class IdCardModule extends BaseModule {
    public IdFrontPhotoModel photoStore;
    public IdBackPhotoModel cardStore;
    public ActorRef idCardChannel;

    public IdCardModule(ActorContext context) {
        super(context);

        photoStore = new IdFrontPhotoModel();
        cardStore = new IdBackPhotoModel();

        idCardChannel = DispatcherRegistry.getInstance().dispatch(
                NamedFactory.of(new ActorFactory() {
                    @Override
                    public IdCardSaveActor create() {
                        // The actor is given the same context this module was built with.
                        return new IdCardSaveActor(context);
                    }
                }), "diyalog/fiba/idcard");
    }

    public IdBackPhotoModel getCardStore() {
        return cardStore;
    }

    public IdFrontPhotoModel getPhotoStore() {
        return photoStore;
    }

    public void closeChannel() {
        if (idCardChannel != null) {
            idCardChannel.send(EmptyArg.INSTANCE);
        }
    }
}
