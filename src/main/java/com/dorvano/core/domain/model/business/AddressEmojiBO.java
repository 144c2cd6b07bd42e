/*
 * Holds the emoji list as id and url items, plus default entries that each pair an address type
 * with an emoji id.
 */
package com.dorvano.core.domain.model.business;

import java.util.ArrayList;

public class AddressEmojiBO {
    public ArrayList<EmojiItem> list;
    public ArrayList<EmojiDefault> defaults;

    public class EmojiItem {
        public String url;
        public int id;
    }

    public class EmojiDefault {
        public int addressType;
        public int emojiId;
    }
}
