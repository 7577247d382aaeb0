/*
 * An edit panel for one delivery field, chosen by setDeliveryType: 1 consignee name, 2 phone
 * number, 3 email, 4 delivery address. setDeliveryType also sets the title and input hint. Tapping
 * the top area or cancel reports onDismiss. Confirm trims the input and validates it for the
 * current type, showing a toast and stopping on failure. On success it reports the type and
 * trimmed text. The listener may be null, in which case clicks after validation do nothing.
 */
package com.renberix.signage.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.util.message.ToastUtils;

import com.renberix.signage.R;
import com.renberix.signage.utils.ClipboardUtils;

public class DeliveryInfoView extends LinearLayout {
    private Activity activity;
    private View topView;
    private TextView titleText;
    private TextView cancelText;
    private EditText nameEdit;
    private TextView confirmText;

    /**
     * Starts at 0; a type outside 1 to 4 matches no case, so confirm passes the text on without
     * any check, even when empty.
     */
    private int deliveryType;

    public DeliveryInfoView(Context context) {
        this(context,null);
    }
    public DeliveryInfoView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public DeliveryInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        View v = LayoutInflater.from(context).inflate(R.layout.view_delivery_info, this);
        topView = v.findViewById(R.id.view_top);
        titleText = v.findViewById(R.id.tv_title);
        cancelText = v.findViewById(R.id.tv_cancel);
        nameEdit = v.findViewById(R.id.et_name);
        confirmText = v.findViewById(R.id.tv_confirm);

        topView.setOnClickListener(v1 -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        cancelText.setOnClickListener(v1 -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        confirmText.setOnClickListener(v1 -> {
            // Leading and trailing spaces are removed before both the checks and the callback, so
            // an input of only spaces counts as empty.
            String text = nameEdit.getText().toString().trim();
            switch (deliveryType) {
                case 1:
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.show("请输入收货人名称");
                        return;
                    }
                    break;
                case 2:
                    // The empty check runs first, so blank input gets the missing-number toast
                    // rather than the bad-format one.
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.show("请输入手机号码");
                        return;
                    }else if (!ClipboardUtils.isPhoneValid(text)) {
                        ToastUtils.show("手机号码格式不正确");
                        return;
                    }
                    break;
                case 3:
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.show("请输入邮箱");
                        return;
                    }else if (!ClipboardUtils.isEmail(text)) {
                        ToastUtils.show("邮箱格式不正确");
                        return;
                    }
                    break;
                    // An address only needs to be non-empty.
                    case 4:
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.show("请输入配送地址");
                        return;
                    }
                    break;
            }
            // Reached only when the case above did not return, that is, when validation passed or
            // the type had no case.
            if (listener != null) {
                listener.onConfirm(deliveryType, text);
            }
        });
    }

    /**
     * Hides the keyboard for the window of the passed view, which need not be this panel.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Exposes the input so callers can focus it or read it directly.
     */
    public EditText getInputEdit() {
        return nameEdit;
    }

    /**
     * Should be called before the user confirms, since the confirm handler reads deliveryType at
     * click time.
     */
    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
        switch (deliveryType) {
            case 1:
                titleText.setText("编辑收货人");
                nameEdit.setHint("请输入收货人名称");
                break;
            case 2:
                titleText.setText("编辑联系电话");
                nameEdit.setHint("请输入联系电话");
                break;
            case 3:
                titleText.setText("编辑邮箱");
                nameEdit.setHint("请输入邮箱");
                break;
            case 4:
                titleText.setText("编辑配送地址");
                nameEdit.setHint("请输入配送地址");
                break;
        }
    }

    /**
     * Fills the single input whatever the current type.
     */
    public void setName(String name) {
        nameEdit.setText(name);
    }
    
    /**
     * Public, so it can also be assigned directly instead of through the setter.
     */
    public DeliveryListener listener;
    public void setonDeliveryListener(DeliveryListener listener) {
        this.listener = listener;
    }

    public interface DeliveryListener {
        void onDismiss();
        void onConfirm(int type, String text);
    }
}
