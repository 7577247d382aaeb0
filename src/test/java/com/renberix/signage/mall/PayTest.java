/*
 * Tests ordering from CommodityDetailActivity with a signed-in user: openPay picks two of
 * commodity 1 and opens PayActivity from the intent the detail screen starts. submit checks the
 * 62.0 total, taps submit, picks a pay type in the dialog and returns the single payOrders request
 * recorded by the server. Both payment tests end with the PayResultTipDialog and an order of
 * status 0 and price 62.00 read back through TestSupport.api(). A third test checks the delivery
 * editor rejects a short phone number and keeps the old one.
 */
package com.renberix.signage.mall;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.dialog.PayResultTipDialog;
import com.renberix.signage.entity.OrderCommodity;
import com.renberix.signage.ui.commodity.CommodityDetailActivity;
import com.renberix.signage.ui.commodity.PayActivity;
import com.renberix.signage.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import standin.api.ApiStandIn;

import static com.renberix.signage.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Ordering from the commodity detail: delivery fields, the order and its payment. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * Reads a TextView's text under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Runs all work queued on the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signed in, two of commodity 1 (activity price 31.00) picked on its detail screen. */
    private static PayActivity openPay() {
        // Signs in as the seed account before the detail screen opens, so buying leads to payment
        // instead of the login prompt.
        TestSupport.login(TestSupport.SEED_MOBILE);
        CommodityDetailActivity detail = Robolectric.buildActivity(CommodityDetailActivity.class, new Intent().putExtra("id", 1)).setup().get();
        waitUntil(() -> detail.findViewById(R.id.ad_bottom_view).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_pay).performClick();
        Dialog size = ShadowDialog.getLatestDialog();
        // One add raises the quantity from one to two.
        size.findViewById(R.id.iv_add).performClick();
        idle();
        size.findViewById(R.id.tv_confirm).performClick();
        idle();
        // Confirming starts PayActivity; Robolectric only records the intent, so it is built here.
        return Robolectric.buildActivity(PayActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    /** Submits the order with the pay type picked in the dialog and waits for the stand-in to create it. */
    private static Map<String, String> submit(PayActivity pay, ApiStandIn server, int payTypeView) {
        // Two at 31.00 gives 62.0.
        assertEquals("62.0", text(pay.getWindow().getDecorView(), R.id.tv_total_price));
        pay.findViewById(R.id.tv_submit).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(payTypeView).performClick();
        // Waits until exactly one order has been created, and returns its form fields.
        waitUntil(() -> server.received("api/pay/payOrders").size() == 1);
        return server.received("api/pay/payOrders").get(0);
    }

    private static void assertUnpaidOrderShown() {
        // Waits until the result dialog shown is a PayResultTipDialog and is on screen.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayResultTipDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("未完成付款", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_pay_status));
        // The user's first order is read back with a blocking call, so its status and pay price
        // are what the server stored.
        OrderCommodity order = TestSupport.api().userCommodity(new HashMap<>()).blockingFirst().getData().get(0);
        assertEquals(0, order.getStatus());
        assertEquals("62.00", order.getPay_price());
    }

    @Test
    public void anAlipayOrderIsCreatedAndAnsweredUnpaid() {
        ApiStandIn server = TestSupport.server();
        Map<String, String> sent = submit(openPay(), server, R.id.tv_pay_ali);

        // With no edits, the order carries these delivery values for the seed account and the
        // quantity two.
        assertEquals("alipay", sent.get("pay_type"));
        assertEquals("2", sent.get("count"));
        assertEquals("张三", sent.get("addressee"));
        assertEquals("13800000000", sent.get("contact_number"));
        assertEquals("zhangsan@example.com", sent.get("email"));
        assertEquals("朝阳区建国路1号", sent.get("address"));
        assertUnpaidOrderShown();
    }

    @Test
    public void aWechatOrderIsAnsweredUnpaidThroughWXPayEntryActivity() {
        ApiStandIn server = TestSupport.server();
        PayActivity pay = openPay();
        assertEquals("wechat", submit(pay, server, R.id.tv_pay_wx).get("pay_type"));
        // The pay-type dialog must have closed before the WeChat reply is sent.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // what the WeChat app sends back when the payment fails, marked with its token
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        // errCode -1 is a failed payment.
        resp.errCode = -1;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // Earlier starts are cleared so the next started activity is the one from send.
        shadowOf(app).clearNextStartedActivities();
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();

        // A failed WeChat payment shows this toast before the unpaid result dialog.
        assertEquals("订单支付失败，请联系管理员", ShadowToast.getTextOfLatestToast());
        assertUnpaidOrderShown();
    }

    @Test
    public void theDeliveryEditorRefusesAMalformedPhone() {
        TestSupport.server();
        PayActivity pay = openPay();
        // Tapping the phone opens the delivery editor filled with the current number.
        pay.findViewById(R.id.tv_phone).performClick();
        idle();
        View editor = pay.findViewById(R.id.view_delivery_info);
        EditText input = editor.findViewById(R.id.et_name);
        assertEquals("13800000000", input.getText().toString());

        // A seven-digit number is refused with a toast, the editor stays open and the shown phone
        // is unchanged.
        input.setText("1380000");
        editor.findViewById(R.id.tv_confirm).performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, editor.getVisibility());
        assertEquals("13800000000", text(pay.getWindow().getDecorView(), R.id.tv_phone));

        // An eleven-digit number is accepted, closing the editor and replacing the shown phone.
        input.setText("13912345678");
        editor.findViewById(R.id.tv_confirm).performClick();
        assertEquals(View.GONE, editor.getVisibility());
        assertEquals("13912345678", text(pay.getWindow().getDecorView(), R.id.tv_phone));
    }
}
