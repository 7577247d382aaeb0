/*
 * Taps the four bottom tabs of MainActivity in a fixed order. After each tap it checks every tab's
 * icon resource and text colour, and that fragments in id_content are added once each, in tab
 * order, with only the chosen one visible. The arrays below are indexed by tab number 0 to 3, so
 * each one lines up with the others.
 */
package com.renberix.signage.start;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TabSwitchTest {
    private static final int[] TABS = {R.id.ll_first, R.id.ll_second, R.id.ll_third, R.id.ll_fourth};
    private static final int[] ICONS = {R.id.iv_first, R.id.iv_second, R.id.iv_third, R.id.iv_fourth};
    private static final int[] TEXTS = {R.id.tv_first, R.id.tv_second, R.id.tv_third, R.id.tv_fourth};
    private static final int[] SELECTED = {R.mipmap.icon_main_first_sel, R.mipmap.icon_main_second_sel,
            R.mipmap.icon_main_third_sel, R.mipmap.icon_main_fourth_sel};
    private static final int[] NORMAL = {R.mipmap.icon_main_first_normal, R.mipmap.icon_main_second_normal,
            R.mipmap.icon_main_third_normal, R.mipmap.icon_main_fourth_normal};

    @Test
    public void eachTabShowsItsFragmentCreatedOnceAndHidesTheOthers() {
        TestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Fragment> created = new ArrayList<>();
        // The tabs sequence is 1, 2, 3, 0, 2. Tab 0's fragment exists from the start, so the
        // counts run 2, 3, 4. Going back to tabs 0 and 2 adds nothing, so the count stays at 4.
        int[] tabs = {1, 2, 3, 0, 2};
        int[] counts = {2, 3, 4, 4, 4};
        for (int n = 0; n < tabs.length; n++) {
            int tab = tabs[n];
            main.findViewById(TABS[tab]).performClick();
            // Idles the main looper so the fragment transaction started by the tap is committed
            // before checking.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 4; i++) {
                ImageView icon = main.findViewById(ICONS[i]);
                // The chosen tab shows its _sel icon and the others show _normal. Robolectric
                // records which resource each drawable came from.
                assertEquals(i == tab ? SELECTED[i] : NORMAL[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
                assertEquals(main.getResources().getColor(i == tab ? R.color.textBlack : R.color.textGrey),
                        ((TextView) main.findViewById(TEXTS[i])).getCurrentTextColor());
            }
            List<Fragment> fragments = new ArrayList<>();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // Only fragments in the id_content container count.
                if (fragment.getId() == R.id.id_content) fragments.add(fragment);
            }
            assertEquals(counts[n], fragments.size());
            // Fragments are added in tab order, each once, and only the chosen one is shown.
            assertEquals(created, fragments.subList(0, created.size()));
            // Keeps this step's list so the next step can check that it is kept as a prefix.
            created = new ArrayList<>(fragments);
            for (int i = 0; i < fragments.size(); i++) {
                // List position equals tab number, because fragments are added in tab order. For
                // example, after tapping tab 0, fragment 0 is shown and fragments 1 to 3 are
                // hidden.
                assertEquals(i != tab, fragments.get(i).isHidden());
            }
        }
    }
}
