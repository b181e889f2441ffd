/*
 * Attribute table for the picker wheel: pickerview holds seven ints, and each named constant from
 * 0 to 6 is an index into it, selecting divider, gravity, spacing, color or text-size settings.
 */
package app.pickerview;

public final class PickerAttrs {
    public static final int[] pickerview = {2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658};
    public static final int pickerview_wheelview_dividerColor = 0;
    public static final int pickerview_wheelview_dividerWidth = 1;
    public static final int pickerview_wheelview_gravity = 2;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
    public static final int pickerview_wheelview_textColorCenter = 4;
    public static final int pickerview_wheelview_textColorOut = 5;
    public static final int pickerview_wheelview_textSize = 6;
}
