/*
 * Named int constants for picker text sizes and top-bar height, padding and button sizes, in one
 * consecutive block.
 */
package app.pickerview;

public final class PickerDimenIds {
    public static final int pickerview_textsize = 2131165700;
    public static final int pickerview_topbar_btn_textsize = 2131165701;
    public static final int pickerview_topbar_height = 2131165702;
    public static final int pickerview_topbar_padding = 2131165703;
    public static final int pickerview_topbar_title_textsize = 2131165704;
}
