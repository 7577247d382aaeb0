/*
 * Lets the user check one commodity order, edit delivery details and pay with WeChat or Alipay.
 * Intent extras and the cached user info fill the screen. Submit opens a pay type dialog, and its
 * choice makes OrderPresenter submit the order; showOrderResult then receives the payment data.
 * Alipay runs on a worker thread and its result comes back through PayResultHandler to
 * handlePayResult. WeChat's result arrives later as a "wechat_pay" event in onLoginEvent. On
 * success, both paths post "refresh_commodity" and show the result dialog.
 */
package com.renberix.signage.ui.commodity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.contract.OrderContract;
import com.renberix.signage.dialog.PayResultTipDialog;
import com.renberix.signage.dialog.PayTypeDialog;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.User;
import com.renberix.signage.entity.WeiXin;
import com.renberix.signage.presenter.OrderPresenter;
import com.renberix.signage.utils.EventBusUtils;
import com.renberix.signage.utils.ImageLoader;
import com.renberix.signage.utils.SpUtils;
import com.renberix.signage.view.DeliveryInfoView;
import com.renberix.signage.view.TitleView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: com.renberix.signage.ui.commodity
 * 支付
 */
public class PayActivity extends BaseActivity<OrderPresenter> implements OrderContract.OrderView {
    /**
     * Pay type tags sent with submitOrder; showOrderResult compares its payType argument against
     * them to choose which payment SDK to start.
     */
    public static final String PAY_TYPE_WECHAT = "wechat";
    public static final String PAY_TYPE_ALIPAY = "alipay";
    /**
     * Message.what for an Alipay result map posted from the payment thread to PayResultHandler.
     */
    public static final int MSG_PAY_RESULT = 1001;

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.view_delivery_info)
    DeliveryInfoView deliveryInfoView;

    /**
     * Order details copied from the launching intent's extras in initLoginStatus and shown by
     * initLoadingDialog.
     */
    private String imageUrl;
    private String commodityName;
    private double price;
    private String remark;
    /**
     * Read from the "size" extra; multiplies price for the displayed total and is sent with the
     * order.
     */
    private int quantity;
    private String orderId;
    private User user;
    private int commodityId;
    private PayTypeDialog payTypeDialog;
    private PayResultTipDialog payResultDialog;
    private PayResultHandler payResultHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initLoginStatus() {
        // The extras are read here, before initLoadingDialog uses them. A missing int or double
        // key yields 0, and a missing string key yields null.
        super.initLoginStatus();
        Bundle bundle = getIntent().getExtras();
        commodityId = bundle.getInt("id");
        orderId = bundle.getString("orderId");
        imageUrl = bundle.getString("image");
        commodityName = bundle.getString("name");
        price = bundle.getDouble("price");
        quantity = bundle.getInt("size");
        remark = bundle.getString("remark");
        String info = SpUtils.getString(context, "user_info");
        // Delivery defaults come from the user JSON cached under "user_info"; initLoadingDialog
        // reads user without a null check, so that entry must exist before this screen opens.
        user = new Gson().fromJson(info, User.class);
        presenter = new OrderPresenter(this);
        // The handler binds to the Looper of the thread running this method, and Alipay results
        // are processed on that thread.
        payResultHandler = new PayResultHandler(this);
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setLeftClickListener(v -> finish());
        // DeliveryInfoListener writes confirmed edits back into tvName, tvPhone, tvEmail or
        // tvAddress.
        deliveryInfoView.setonDeliveryListener(new DeliveryInfoListener(this));
    }


    @Override
    protected void initLoadingDialog() {
        super.initLoadingDialog();
        // Fills the views and builds both dialogs from the fields set in initLoginStatus, so it
        // depends on that method having run first.
        ImageLoader.loadImage(context, imageUrl, ivPic);
        tvCommodityName.setText(commodityName);
        // For example, price 12.5 and quantity 2 show "￥12.5 x2".
        tvPrice.setText("￥" + price + " x" + quantity);
        if (remark != null) {
            etRemark.setText(remark);
        }
        // The total is plain double multiplication turned into text: 12.5 × 2 shows "25.0".
        tvTotalPrice.setText(String.valueOf(price * (double) quantity));
        tvName.setText(user.getAddressee());
        tvPhone.setText(user.getContact_number());
        tvEmail.setText(user.getEmail());
        tvAddress.setText(user.getAddress());
        // Type 0 submits with the WeChat tag and type 1 with the Alipay tag; any other value does
        // nothing. The loading message stays up until showOrderResult or showMessage dismisses it.
        payTypeDialog = new PayTypeDialog(context, (type) -> {
            if (type == 0) {
                showLoadingMessage("请稍后");
                presenter.submitOrder(commodityId, orderId, quantity, PAY_TYPE_WECHAT);
            } else if (type == 1) {
                showLoadingMessage("请稍后");
                presenter.submitOrder(commodityId, orderId, quantity, PAY_TYPE_ALIPAY);
            }
        });
        payResultDialog = new PayResultTipDialog(context);
        // Only type 1 from the result dialog closes the activity; any other type leaves it open.
        payResultDialog.setListener(type -> {
            if (type == 1) {
                finish();
            }
        });
    }

    /**
     * These view getters hand the presenter the edited delivery fields.
     */
    @Override
    public String getAddressee() {
        // Values are trimmed, so input made only of spaces reaches the presenter as an empty
        // string.
        return tvName.getText().toString().trim();
    }

    @Override
    public String getContactNumber() {
        return tvPhone.getText().toString().trim();
    }

    @Override
    public String getRemark() {
        return etRemark.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return tvAddress.getText().toString().trim();
    }

    @Override
    public String getEmail() {
        return tvEmail.getText().toString().trim();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open delivery editor first and only leaves the page when the editor is
        // hidden.
        if (deliveryInfoView.isShown()) {
            deliveryInfoView.setVisibility(View.GONE);
            hideKeyboard();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.tv_name, R.id.tv_phone, R.id.tv_email, R.id.tv_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Each delivery field opens the same overlay, preloaded with that field's current text and
        // tagged with the type code that DeliveryInfoListener.onConfirm uses to pick which field
        // to update.
        switch (view.getId()) {
            case R.id.tv_name:
                deliveryInfoView.setVisibility(View.VISIBLE);
                deliveryInfoView.setName(tvName.getText().toString());
                deliveryInfoView.setDeliveryType(1);
                showKeyboard(deliveryInfoView.getInputEdit());
                break;
            case R.id.tv_phone:
                deliveryInfoView.setVisibility(View.VISIBLE);
                deliveryInfoView.setName(tvPhone.getText().toString());
                deliveryInfoView.setDeliveryType(2);
                showKeyboard(deliveryInfoView.getInputEdit());
                break;
            case R.id.tv_email:
                deliveryInfoView.setVisibility(View.VISIBLE);
                deliveryInfoView.setName(tvEmail.getText().toString());
                deliveryInfoView.setDeliveryType(3);
                showKeyboard(deliveryInfoView.getInputEdit());
                break;
            case R.id.tv_address:
                deliveryInfoView.setVisibility(View.VISIBLE);
                deliveryInfoView.setName(tvAddress.getText().toString());
                deliveryInfoView.setDeliveryType(4);
                showKeyboard(deliveryInfoView.getInputEdit());
                break;
            case R.id.tv_submit:
                // Submit only opens the pay type choice; the order itself is sent from that
                // dialog's callback.
                payTypeDialog.show();
                break;
        }
    }

    @Override
    public void showOrderResult(HttpResult<String> result, String payType) {
        dismissLoading();
        String data = result.getData();
        if (PAY_TYPE_ALIPAY.equals(payType)) {
            // payV2 runs on a new thread and returns a result map. That map goes back through
            // payResultHandler because handlePayResult updates views and dialogs.
            new Thread(() -> {
                PayTask alipay = new PayTask(this);
                Map<String, String> pay = alipay.payV2(data, true);
                Message message = new Message();
                message.what = MSG_PAY_RESULT;
                message.obj = pay;
                payResultHandler.sendMessage(message);
            }).start();
        } else if (PAY_TYPE_WECHAT.equals(payType)) {
            try {
                Log.e(simpleName, "微信支付信息：" + data);
                // Every field from the JSON is required. A missing key throws JSONException: no
                // WeChat request is sent and the payment is shown as failed.
                JSONObject jsonObject = new JSONObject(data);
                String appId = jsonObject.getString("appid");
                String partnerId = jsonObject.getString("partnerid");
                String prepayId = jsonObject.getString("prepayid");
                String nonceStr = jsonObject.getString("noncestr");
                String packageStr = jsonObject.getString("package");
                String timestamp = jsonObject.getString("timestamp");
                String signStr = jsonObject.getString("sign");
                PayReq request = new PayReq();
                request.appId = appId;
                request.partnerId = partnerId;
                request.prepayId = prepayId;
                request.packageValue = packageStr;
                request.nonceStr = nonceStr;
                request.timeStamp = timestamp;
                request.sign = signStr;
                // sendReq hands the request to the WeChat app; the outcome arrives later as a
                // "wechat_pay" event handled in onLoginEvent.
                IWXAPI iApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                iApi.sendReq(request);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(simpleName, "微信支付报错：" + e.getMessage());
                showLongToast("订单支付失败，请联系管理员");
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        // Messages from the presenter also end the loading state that began when an order was
        // submitted.
        super.showMessage(msg);
        dismissLoading();
    }

    @Override
    public void onLoginEvent(Event event) {
        super.onLoginEvent(event);
        String action = event.getAction();
        // Only the "wechat_pay" action is handled here, and its data must be a WeiXin object or
        // the cast throws.
        if ("wechat_pay".equals(action)) {
            WeiXin data = (WeiXin) event.getData();
            int errCode = data.getErrCode();
            String errStr = data.getErrStr();
            Log.e(simpleName, "微信支付返回，errCode = " + errCode + ",errStr = " + errStr);
            // errCode 0 shows success and -1 shows the failure dialog; -2 only shows a toast, and
            // any other code does nothing.
            if (errCode == 0) {
                // 支付成功
                EventBusUtils.post(new Event("refresh_commodity"));
                payResultDialog.updatePayStatus(1);
                payResultDialog.show();
            } else if (errCode == -1) {
                // 失败
                showLongToast("订单支付失败，请联系管理员");
                payResultDialog.updatePayStatus(0);
                payResultDialog.show();
            } else if (errCode == -2) {
                showLongToast("用户取消支付");
            }
        }
    }

    /**
     * 处理支付宝支付结果
     */
    private void handlePayResult(Map<String, String> map) {
        String resultStatus = map.get("resultStatus");
        String memo = map.get("memo");
        String result = map.get("result");
        // 9000 is handled like WeChat success. 8000 and 6004 show an unknown-result toast and
        // close the screen. 4000 and any unlisted status show the failure dialog. 5000, 6001 and
        // 6002 only show a toast and keep the screen open.
        switch (resultStatus) {
            case "9000":
                EventBusUtils.post(new Event("refresh_commodity"));
                payResultDialog.updatePayStatus(1);
                payResultDialog.show();
                break;
            case "8000":
                showLongToast("正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                finish();
                break;
            case "4000":
                payResultDialog.updatePayStatus(0);
                payResultDialog.show();
                break;
            case "5000":
                showLongToast("重复请求");
                break;
            case "6001":
                showLongToast("用户取消支付");
                break;
            case "6002":
                showLongToast("网络连接出错");
                break;
            case "6004":
                showLongToast("支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                finish();
                break;
            default:
                payResultDialog.updatePayStatus(0);
                payResultDialog.show();
                break;
        }
    }

    /**
     * Passes MSG_PAY_RESULT messages to the enclosing activity's handlePayResult on the handler's
     * thread; messages with any other code are ignored.
     */
    class PayResultHandler extends Handler {

        WeakReference<PayActivity> activityRef;

        PayResultHandler(PayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_PAY_RESULT) {
                // The cast is unchecked; in this class only the Alipay thread in showOrderResult
                // sends this code, and it always attaches the payV2 result map.
                Map<String, String> map = (Map<String, String>) msg.obj;
                PayActivity.this.handlePayResult(map);
            }
        }
    }
}
