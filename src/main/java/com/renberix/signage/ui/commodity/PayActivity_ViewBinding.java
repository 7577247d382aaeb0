/*
 * Binds PayActivity's views by id and wires its five clickable fields to debounced listeners that
 * all call onViewClicked. The constructor fills the activity's fields and keeps the clickable
 * views so unbind can detach their listeners. unbind clears everything and may run once only.
 */
package com.renberix.signage.ui.commodity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;
import com.renberix.signage.view.DeliveryInfoView;
import com.renberix.signage.view.TitleView;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    private View viewName;
    private View viewPhone;
    private View viewEmail;
    private View viewAddress;
    private View viewSubmit;

    @UiThread
    public PayActivity_ViewBinding(PayActivity target) {
        // Binds against the activity's decor view, so the content view must already be set or the
        // required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayActivity_ViewBinding(PayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, and the message names the field.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        View view;
        // Clickable views are found first, then cast for the field and kept in a view field, so
        // unbind can remove the listener later.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewName = view;
        // The five listener classes differ only in name; each calls onViewClicked, which tells the
        // views apart by id.
        view.setOnClickListener(new PayNameClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        viewPhone = view;
        view.setOnClickListener(new PayPhoneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onViewClicked'");
        target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
        viewEmail = view;
        view.setOnClickListener(new PayEmailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        viewAddress = view;
        view.setOnClickListener(new PayAddressClickListener(this, target));
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new PaySubmitClickListener(this, target));
        target.deliveryInfoView = Utils.findRequiredViewAsType(source, R.id.view_delivery_info, "field 'deliveryInfoView'", DeliveryInfoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of touching views
        // that are already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.titleView = null;
        target.ivPic = null;
        target.tvCommodityName = null;
        target.tvPrice = null;
        target.etRemark = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvEmail = null;
        target.tvAddress = null;
        target.tvTotalPrice = null;
        target.tvSubmit = null;
        target.deliveryInfoView = null;

        // Detaching each listener drops the view's reference to the listener, which holds both
        // this binding and the activity.
        viewName.setOnClickListener(null);
        viewName = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewEmail.setOnClickListener(null);
        viewEmail = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
