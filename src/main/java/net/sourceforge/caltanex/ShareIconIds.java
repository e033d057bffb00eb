package net.sourceforge.caltanex;

/** Drawable resource ids used by the share screens. */
public final class ShareIconIds {

    /**
     * Must stay equal to the generated R ids, or drawable lookups fail.
     */
    public static final int shareIconFirst = 0x7f0200a8;
    public static final int shareIconSecond = 0x7f020196;
    public static final int shareIconThird = 0x7f020197;
}
