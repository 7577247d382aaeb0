// Stand-in for the banner library (youth banner 1.4.x, here under com.xw.banner), which no registry
// here serves: the page animations Banner.setBannerAnimation takes.
package com.xw.banner;

import androidx.viewpager.widget.ViewPager;

import com.xw.banner.transformer.DefaultTransformer;

public class Transformer {
    /** The plain slide from one page to the next. */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
