// Stand-in for the banner library (youth banner 1.4.x, here under com.xw.banner), which no registry
// here serves: the plain slide, which leaves each page where the ViewPager puts it.
package com.xw.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(0);
        page.setAlpha(1);
    }
}
