/*
 * Holds two constant arrays of attribute resource ids, one with two entries and one with six.
 */
package app.resources;

/**
 * Attribute id arrays.
 */

public final class StyleableIds {

    public static final int[] attrIdsSmall = {
            2130969223,
            2130969361,
    };

    public static final int[] attrIdsLarge = {
        2130968834,
        2130968835,
        2130968836,
        2130968837,
        2130968951,
        2130969546,
    };

}
