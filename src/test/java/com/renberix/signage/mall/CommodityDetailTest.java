/*
 * Tests CommodityDetailActivity against the API server from TestSupport: the loaded title,
 * delivery texts, prices, related list and description page, and the size dialog's total. The
 * first test follows the buy button through the dialog to the login prompt when no one is signed
 * in; the second builds a CommoditySizeDialog directly and changes its price after it is shown,
 * checking the total is quantity times price as a decimal amount.
 */
package com.renberix.signage.mall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.dialog.CommoditySizeDialog;
import com.renberix.signage.ui.commodity.CommodityDetailActivity;
import com.renberix.signage.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.renberix.signage.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The commodity detail screen and its size dialog. */
@RunWith(RobolectricTestRunner.class)
public class CommodityDetailTest {

    /**
     * Reads a TextView's text under root; a missing id or a non-TextView fails the test with an
     * exception.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The bottom price bar becoming visible is taken as the sign that the commodity detail has
     * loaded.
     */
    private static CommodityDetailActivity openDetail(int id) {
        CommodityDetailActivity detail = Robolectric.buildActivity(CommodityDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        waitUntil(() -> detail.findViewById(R.id.ad_bottom_view).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void detailShowsDeliveryTextsAndRelatedAndBuyingAsksForLogin() {
        TestSupport.server();
        CommodityDetailActivity detail = openDetail(1);
        View root = detail.getWindow().getDecorView();
        ListView related = detail.findViewById(R.id.lv_related);
        // The related list and the delivery texts fill separately, so both are awaited: seven
        // related items and a non-empty tv_tigong.
        waitUntil(() -> related.getCount() == 7 && text(root, R.id.tv_tigong).length() > 0);

        assertEquals("定制发光字", text(root, R.id.tv_commodity_title));
        assertEquals("定制发光字为定制产品，同城可送货上门安装", text(root, R.id.tv_peisong));
        assertEquals("确认设计稿后7-15个工作日发货", text(root, R.id.tv_fahuo));
        assertEquals("提供免费设计稿与安装指导", text(root, R.id.tv_tigong));
        View bottom = detail.findViewById(R.id.ad_bottom_view);
        assertEquals("￥31.00", text(bottom, R.id.tv_price));
        assertEquals("￥41.00", text(bottom, R.id.tv_original_price));
        // The description WebView is loaded with a page named after the commodity id, here 1.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/1.html"));

        detail.findViewById(R.id.tv_pay).performClick();
        Dialog size = ShadowDialog.getLatestDialog();
        // For quantity one at 31.00 the dialog shows 31.0, with no currency sign and one decimal.
        assertEquals("31.0", text(size.getWindow().getDecorView(), R.id.tv_total_price));
        size.findViewById(R.id.tv_confirm).performClick();
        // With no one signed in, confirming shows the login toast and starts LoginActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSizeDialogTotalFollowsAPriceSetAfterItShows() {
        TestSupport.server();
        CommoditySizeDialog dialog = new CommoditySizeDialog(openDetail(2));
        dialog.show();
        // The add button raises the quantity from one to two, so a price of 12.5 then gives 25.0.
        dialog.findViewById(R.id.iv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        dialog.setPrice("12.5");
        assertEquals("25.0", text(dialog.getWindow().getDecorView(), R.id.tv_total_price));
        // A money amount, not the binary product 0.30000000000000004.
        dialog.setPrice("0.1");
        // After the price becomes 0.1 another add makes the quantity three, and 3 × 0.1 must show
        // 0.3.
        dialog.findViewById(R.id.iv_add).performClick();
        assertEquals("0.3", text(dialog.getWindow().getDecorView(), R.id.tv_total_price));
    }
}
