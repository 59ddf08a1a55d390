/*
 * Holds three constant integer arrays named as attribute id groups, with five, one and one
 * entries.
 */
package app.watchface.support;

public abstract class AttrIds {
    public static final int[] attrGroupOne   = { 2130969052, 2130969053, 2130969054, 2130969055, 2130969057 };
    public static final int[] attrGroupTwo   = { 2130969051 };
    public static final int[] attrGroupThree = { 2130969056 };
}
