package unnamed;

/**
 * A sticker set a sticker is asked from.
 */
public class StickerInfo {
}
