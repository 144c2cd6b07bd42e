/*
 * Feeds message items from a display list into a recycler list, picks a view holder for each kind
 * of content, and keeps read and delivered marks current. The constructor gets the peer's read
 * state from the messenger and seeds readDate and deliveredDate from it. It then binds listeners
 * so that when either mark rises, only the rows the rise newly covers are refreshed.
 * getItemViewType maps each content class to a number, and onCreateViewHolder turns that number
 * into a holder, letting the engine substitute a delegated one. onBindViewHolder then hands each
 * holder its item, the neighbouring items, both marks and a prepared event, while a
 * multi-selection map keyed by rid backs the selection methods.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import im.diyalog.runtime.mvvm.Value;
import im.diyalog.runtime.mvvm.ValueChangedListener;
import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.util.DiyalogEngineMessenger;

import java.util.HashMap;

public class MessageAdapter extends BoundListAdapter<MessageItem, MessageViewHolder>
{
    public MessagesFragment dialog;
    public Context context;
    /**
     * Holds the two subscriptions made in the constructor to the peer's read and receive values;
     * callers reach it through getLiveValues.
     */
    public ViewBinder liveValues;
    /**
     * Passed into every bind, and replaced by the read listener whenever the peer's read date
     * moves; deliveredDate below works the same way for the receive date.
     */
    public long readDate;
    public long deliveredDate;
    /**
     * Starts at -1 from the constructor.
     */
    public long selectedId;

    /**
     * Keyed by rid, so two items with the same rid occupy one entry and the later put wins.
     */
    public HashMap<Long, MessageItem> selectedItems;

    /**
     * Unlike setSelected and clearSelection, this only stores the value and does not call
     * notifyDataSetChanged.
     */
    public void setSelectedId(long selectedMessageId) {
        this.selectedId = selectedMessageId;
    }

    @Override
    public void onViewRecycled(MessageViewHolder vh) {
        vh.unbind();
    } // here call unbind() on MessageViewHolder

    @Override
    public void onBindViewHolder(MessageViewHolder baseHolder, int baseItem, MessageItem item) {
        MessageItem prevItem = null;
        MessageItem nextItem = null;
        if (baseItem > 1) {
            prevItem = this.getItem((int) (baseItem - 1));
        }

        // nextItem stays null for the last position.
        if (baseItem < this.getItemCount() - 1) {
            nextItem = this.getItem((int) (baseItem + 1));
        }

        // The prepared data is cast to EventBatch and indexed by the same position as the item, so
        // its events array must line up one-to-one with the adapter's items or the lookup throws.
        EventBatch events = (EventBatch)this.getPreparedData();
        baseHolder.bind(item, nextItem, prevItem, this.readDate, this.deliveredDate, events.getEvents()[baseItem]);
    } // here bind a MessageViewHolder

    /**
     * Re-selecting an rid overwrites the stored item, and deselecting an rid that is not stored
     * changes nothing; either way the whole list is refreshed, not just this row.
     */
    public void setSelected(MessageItem item, boolean isSelected) {
        if(isSelected) {
            this.selectedItems.put(item.getRid(), item);
        } else {
            this.selectedItems.remove(item.getRid());
        }

        this.notifyDataSetChanged();
    }

    public boolean isSelected(MessageItem item) {
        return this.selectedItems.containsKey(item.getRid());
    }

    public void clearSelection() {
        this.selectedItems.clear();
        this.notifyDataSetChanged();
    }

    public ViewBinder getLiveValues() {
        return this.liveValues;
    }

    public Context getContext() {
        return this.context;
    }

    public long getSelectedId() {
        return this.selectedId;
    }

    public MessagesFragment getDialog() {
        return this.dialog;
    }

    /**
     * The array follows HashMap iteration order, not list order; with nothing selected it has
     * length zero.
     */
    public MessageItem[] getSelectedItems() {
        return this.selectedItems.values().toArray(new MessageItem[this.selectedItems.size()]);
    }

    public int getSelectedCount()
    {
        return this.selectedItems.size();
    }

    public MessageAdapter(DisplayList<MessageItem> dataSource, MessagesFragment dialog, Context context) {
        super(dataSource);
        this.liveValues = new ViewBinder();
        this.selectedId = -1L;
        this.selectedItems = new HashMap<>();
        this.dialog = dialog;
        this.context = context;
        // The read state is looked up by the fragment's peer, so dialog must already know its peer
        // when the adapter is built.
        ConversationReadState userProfile = DiyalogEngineMessenger.messenger().getConversationReadState(dialog.getPeer());
        // The starting marks are read before the listeners are bound, so the first change is
        // compared against these values.
        this.readDate = (userProfile.getReadDate().get());
        this.deliveredDate = (userProfile.getReceiveDate().get());
        // Refreshes only the rows whose sort date lies above the old read mark and at or below the
        // new one. For example, with a mark of 100 moving to 150 and rows dated 200, 150, 120 and
        // 90, the listener refreshes 150 and 120, skips 200, and stops at 90.
        this.liveValues.bind(userProfile.getReadDate(), new ValueChangedListener<Long>() {

            @Override
            public void onChanged(Long aLong, Value<Long> livePeerDate) {
                // An unchanged value does nothing.
                if(aLong.longValue() != MessageAdapter.this.readDate) {
                    for(int index = 0; index < dataSource.getSize(); ++index) {
                        long rid = ((MessageItem)dataSource.getItem(index)).getSortDate();
                        if(rid > MessageAdapter.this.readDate && rid <= aLong.longValue()) {
                            MessageAdapter.this.notifyItemChanged(index);
                        }

                        // The scan stops at the first row at or below the old mark, so it relies
                        // on the list running from newest to oldest sort date.
                        if(rid <= MessageAdapter.this.readDate) {
                            break;
                        }
                    }

                    // The mark is updated only after the scan, because the loop compares every row
                    // against the old value.
                    MessageAdapter.this.readDate = aLong.longValue();
                }
            }
        });
        // Same scan as the read listener, applied to the receive date and deliveredDate.
        this.liveValues.bind(userProfile.getReceiveDate(), new ValueChangedListener<Long>() {
            @Override
            public void onChanged(Long aLong, Value<Long> livePeerDate) {
                if(aLong.longValue() != MessageAdapter.this.deliveredDate) {
                    for(int index = 0; index < dataSource.getSize(); ++index) {
                        long rid = ((MessageItem)dataSource.getItem(index)).getSortDate();
                        if(rid > MessageAdapter.this.deliveredDate && rid <= aLong.longValue()) {
                            MessageAdapter.this.notifyItemChanged(index);
                        }

                        if(rid <= MessageAdapter.this.deliveredDate) {
                            break;
                        }
                    }

                    MessageAdapter.this.deliveredDate = aLong.longValue();
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        MessageWrapper content = ((MessageItem)this.getItem(position)).getContent();
        // The first matching instanceof wins, so a content class extending an earlier-listed one
        // gets the earlier number. Photo and video both map to 2 and share a holder. Generic
        // messages get a number computed from their payload, and any other content gets -1.
        return content instanceof SpecialMessageWrapper ? 0: (((content instanceof TextContent2) ? 1: (((content instanceof PhotoContent) ? 2: (((content instanceof VideoTrack2) ? 2: (((content instanceof AudioFile) ? 4: (((content instanceof AudioMessageWrapper) ? 3: (((content instanceof ContactCard) ? 5: (((content instanceof LocationContent) ? 6: (((content instanceof AttachmentWrapper) ? 7: (((content instanceof GenericTemplateMessage) ? 8: (((content instanceof ButtonTemplateContent) ? 9: (((content instanceof QuickReplyMessage) ? 10: (((content instanceof CardContent) ? 11: (((content instanceof YouTubeVideoMessage) ? 12: (((content instanceof TriggerAppMessage) ? 13: (((content instanceof GenericMessage) ? this.getPayloadType((GenericMessage)content) :-1))))))))))))))))))))))))))))));
    }

    // custom messages are typed by the hash of their "dataType" field
    private int getPayloadType(GenericMessage message) {
        // If the JSON cannot be read, the method returns -1, the same number as unknown content,
        // so such a message gets the fallback holder.
        try {
            return new JsonObjectWrapper(message.getRawJson()).getString("dataType").hashCode();
        } catch (JsonException e) {
            return -1;
        }
    }

    public View inflateView(int layoutId, ViewGroup parent){
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return LayoutInflater.from(this.context).inflate(layoutId, parent, false);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Each fixed number from getItemViewType has a case here. Each case from 0 to 13 asks the
        // engine for a delegated holder of its class, passing a provider that builds the stock
        // holder and, as arguments, the adapter and an inflated view.
        switch(viewType) {
            // -1 bypasses the engine and builds the fallback holder on the text layout directly.
            case -1:
                return new FallbackMessageViewHolder(this, this.inflateView(R.layout.adapter_dialog_text, parent));
            case 0:
                return (TextMessageViewHolder)DiyalogEngine.diyalogInstance().getDelegatedViewHolder(TextMessageViewHolder.class, new DiyalogEngine.Provider2<TextMessageViewHolder>() {
                    public TextMessageViewHolder create() {
                        return new TextMessageViewHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_text, parent));
                    }
                }, new Object[]{this, this.inflateView(R.layout.adapter_dialog_text, parent)});
            case 1:
                return (ServiceMessageViewHolder)DiyalogEngine.diyalogInstance().getDelegatedViewHolder(ServiceMessageViewHolder.class, new DiyalogEngine.Provider2<ServiceMessageViewHolder>() {
                    public ServiceMessageViewHolder create() {
                        return new ServiceMessageViewHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_service, parent));
                    }
                }, new Object[]{this, this.inflateView(R.layout.adapter_dialog_service, parent)});
            case 2:
                return (PhotoMessageViewHolder)DiyalogEngine.diyalogInstance().getDelegatedViewHolder(PhotoMessageViewHolder.class, new DiyalogEngine.Provider2<PhotoMessageViewHolder>() {
                    public PhotoMessageViewHolder create() {
                        return new PhotoMessageViewHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_photo, parent));
                    }
                }, new Object[]{this, this.inflateView(R.layout.adapter_dialog_photo, parent)});
            case 3:
                return (DocMessageViewHolder)DiyalogEngine.diyalogInstance().getDelegatedViewHolder(DocMessageViewHolder.class, new DiyalogEngine.Provider2<DocMessageViewHolder>() {
                    public DocMessageViewHolder create() {
                        return new DocMessageViewHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_doc, parent));
                    }
                }, new Object[]{this, this.inflateView(R.layout.adapter_dialog_doc, parent)});
            case 4:
                return (AudioMessageViewHolder)DiyalogEngine.diyalogInstance().getDelegatedViewHolder(AudioMessageViewHolder.class, new DiyalogEngine.Provider2<AudioMessageViewHolder>() {
                    public AudioMessageViewHolder create() {
                        return new AudioMessageViewHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_audio, parent));
                    }
                }, new Object[]{this, this.inflateView(R.layout.adapter_dialog_audio, parent)});
            case 5:
                return (ConversationBubbleHolder)DiyalogEngine.diyalogInstance().getDelegatedViewHolder(ConversationBubbleHolder.class, new DiyalogEngine.Provider2<ConversationBubbleHolder>() {
                    public ConversationBubbleHolder create() {
                        return new ConversationBubbleHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_contact, parent));
                    }
                }, new Object[]{this, this.inflateView(R.layout.adapter_dialog_contact, parent)});
            case 6:
                return (LocationMessageViewHolder)DiyalogEngine.diyalogInstance().getDelegatedViewHolder(LocationMessageViewHolder.class, new DiyalogEngine.Provider2<LocationMessageViewHolder>() {
                    public LocationMessageViewHolder create() {
                        return new LocationMessageViewHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_locaton, parent));
                    }
                }, new Object[]{this, this.inflateView(R.layout.adapter_dialog_locaton, parent)});
            case 7:
                return (StickerMessageViewHolder)DiyalogEngine.diyalogInstance().getDelegatedViewHolder(StickerMessageViewHolder.class, new DiyalogEngine.Provider2<StickerMessageViewHolder>() {
                    public StickerMessageViewHolder create() {
                        return new StickerMessageViewHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_sticker, parent));
                    }
                }, new Object[]{this, this.inflateView(R.layout.adapter_dialog_sticker, parent)});
            case 8:
                return (GenericTemplateViewHolder)DiyalogEngine.diyalogInstance().getDelegatedViewHolder(GenericTemplateViewHolder.class, new DiyalogEngine.Provider2<GenericTemplateViewHolder>() {
                    public GenericTemplateViewHolder create() {
                        return new GenericTemplateViewHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_generic_template, parent));
                    }
                }, new Object[]{this, this.inflateView(R.layout.adapter_dialog_generic_template, parent)});
            case 9:
                return (ButtonTemplateViewHolder)DiyalogEngine.diyalogInstance().getDelegatedViewHolder(ButtonTemplateViewHolder.class, new DiyalogEngine.Provider2<ButtonTemplateViewHolder>() {
                    public ButtonTemplateViewHolder create() {
                        return new ButtonTemplateViewHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_button_template, parent));
                    }
                }, new Object[]{this, this.inflateView(R.layout.adapter_dialog_button_template, parent)});
            case 10:
                return (QuickReplyViewHolder)DiyalogEngine.diyalogInstance().getDelegatedViewHolder(QuickReplyViewHolder.class, new DiyalogEngine.Provider2<QuickReplyViewHolder>() {

                    public QuickReplyViewHolder create() {
                        return new QuickReplyViewHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_quick_replay_template, parent));
                    }
                }, new Object[]{this, this.inflateView(R.layout.adapter_dialog_quick_replay_template, parent)});
            case 11:
                return (OtpMessageViewHolder)DiyalogEngine.diyalogInstance().getDelegatedViewHolder(OtpMessageViewHolder.class, new DiyalogEngine.Provider2<OtpMessageViewHolder>() {

                    public OtpMessageViewHolder create() {
                        return new OtpMessageViewHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_otp_template, parent));
                    }
                }, new Object[]{this, this.inflateView(R.layout.adapter_dialog_otp_template, parent)});
            case 12:
                return (YouTubeMessageViewHolder)DiyalogEngine.diyalogInstance().getDelegatedViewHolder(YouTubeMessageViewHolder.class, new DiyalogEngine.Provider2<YouTubeMessageViewHolder>() {

                    public YouTubeMessageViewHolder create() {
                        return new YouTubeMessageViewHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_youtube, parent));
                    }
                }, new Object[]{this, this.inflateView(R.layout.adapter_dialog_youtube, parent)});
            // 13 uses the same holder class and layout as case 0.
            case 13:
                return (TextMessageViewHolder)DiyalogEngine.diyalogInstance().getDelegatedViewHolder(TextMessageViewHolder.class, new DiyalogEngine.Provider2<TextMessageViewHolder>() {

                    public TextMessageViewHolder create() {
                        return new TextMessageViewHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_text, parent));
                    }
                }, new Object[]{this, this.inflateView(R.layout.adapter_dialog_text, parent)});
            // Any other number is a dataType hash, so the engine is asked for a custom holder by
            // that number, with a provider for the fallback holder on the text layout.
            default:
                return DiyalogEngine.diyalogInstance().getDelegatedCustomMessageViewHolder(viewType, new DiyalogEngine.Provider2<MessageViewHolder>() {

                    public MessageViewHolder create() {
                        return new FallbackMessageViewHolder(MessageAdapter.this, MessageAdapter.this.inflateView(R.layout.adapter_dialog_text, parent));
                    }
                }, this,  parent);
        }
    }

}
