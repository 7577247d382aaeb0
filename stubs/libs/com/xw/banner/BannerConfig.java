// Stand-in for the banner library (youth banner 1.4.x, here under com.xw.banner), which no registry
// here serves: the values the Banner starts with and the indicator positions.
package com.xw.banner;

public class BannerConfig {
    /** Indicator style: a row of dots. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator positions. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
    /** Time a page stays before the next one, in ms. */
    public static final int TIME = 2000;
}
