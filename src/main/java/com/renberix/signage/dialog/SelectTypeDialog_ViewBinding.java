/*
 * Binds SelectTypeDialog's views by id. The five containers and labels are only looked up. Each of
 * the eleven option TextViews is also kept in a typeNNView field and given its own listener
 * object, built from this binding and the target. unbind reverses both steps: it nulls the
 * dialog's fields, then removes each listener and drops the kept view. Lookups search the dialog's
 * decor view by default, and any missing id makes the required-view lookup fail, with the field
 * name in its message.
 */
package com.renberix.signage.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;
import com.renberix.signage.view.FlowLayout;

public class SelectTypeDialog_ViewBinding implements Unbinder {

    @UiThread
    public SelectTypeDialog_ViewBinding(SelectTypeDialog target) {
        // The decor view holds the layout only after setContentView, so binding must follow it, as
        // onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectTypeDialog_ViewBinding(SelectTypeDialog target, View source) {
        this.target = target;

        // Containers and labels get no click handling here, so each is found and cast in one call.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FlowLayout.class);
        target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
        target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'llType2'", LinearLayout.class);

        // Options are found as plain Views first, so one reference can be cast into the dialog
        // field and also kept for listener removal. The message names both the field and
        // onViewClicked.
        View tvType11 = Utils.findRequiredView(source, R.id.tv_type1_1, "field 'tvType11' and method 'onViewClicked'");
        target.tvType11 = Utils.castView(tvType11, R.id.tv_type1_1, "field 'tvType11'", TextView.class);

        // Kept only so that unbind can detach this listener; the dialog's own field is nulled
        // separately.
        type11View = tvType11;
        // Each option has its own listener class, named after the option's field.
        tvType11.setOnClickListener(new SelectTypeOption11ClickListener(this, target));

        View tvType12 = Utils.findRequiredView(source, R.id.tv_type1_2, "field 'tvType12' and method 'onViewClicked'");
        target.tvType12 = Utils.castView(tvType12, R.id.tv_type1_2, "field 'tvType12'", TextView.class);

        type12View = tvType12;
        tvType12.setOnClickListener(new SelectTypeOption12ClickListener(this, target));

        View tvType13 = Utils.findRequiredView(source, R.id.tv_type1_3, "field 'tvType13' and method 'onViewClicked'");
        target.tvType13 = Utils.castView(tvType13, R.id.tv_type1_3, "field 'tvType13'", TextView.class);

        type13View = tvType13;
        tvType13.setOnClickListener(new SelectTypeOption13ClickListener(this, target));

        View tvType14 = Utils.findRequiredView(source, R.id.tv_type1_4, "field 'tvType14' and method 'onViewClicked'");
        target.tvType14 = Utils.castView(tvType14, R.id.tv_type1_4, "field 'tvType14'", TextView.class);

        type14View = tvType14;
        tvType14.setOnClickListener(new SelectTypeOption14ClickListener(this, target));

        View tvType15 = Utils.findRequiredView(source, R.id.tv_type1_5, "field 'tvType15' and method 'onViewClicked'");
        target.tvType15 = Utils.castView(tvType15, R.id.tv_type1_5, "field 'tvType15'", TextView.class);

        type15View = tvType15;
        tvType15.setOnClickListener(new SelectTypeOption15ClickListener(this, target));

        View tvType16 = Utils.findRequiredView(source, R.id.tv_type1_6, "field 'tvType16' and method 'onViewClicked'");
        target.tvType16 = Utils.castView(tvType16, R.id.tv_type1_6, "field 'tvType16'", TextView.class);

        type16View = tvType16;
        tvType16.setOnClickListener(new SelectTypeOption16ClickListener(this, target));

        View tvType17 = Utils.findRequiredView(source, R.id.tv_type1_7, "field 'tvType17' and method 'onViewClicked'");
        target.tvType17 = Utils.castView(tvType17, R.id.tv_type1_7, "field 'tvType17'", TextView.class);

        type17View = tvType17;
        tvType17.setOnClickListener(new SelectTypeOption17ClickListener(this, target));

        // The second group starts here and is wired the same way as the first seven options.
        View tvType21 = Utils.findRequiredView(source, R.id.tv_type2_1, "field 'tvType21' and method 'onViewClicked'");
        target.tvType21 = Utils.castView(tvType21, R.id.tv_type2_1, "field 'tvType21'", TextView.class);

        type21View = tvType21;
        tvType21.setOnClickListener(new SelectTypeOption21ClickListener(this, target));

        View tvType22 = Utils.findRequiredView(source, R.id.tv_type2_2, "field 'tvType22' and method 'onViewClicked'");
        target.tvType22 = Utils.castView(tvType22, R.id.tv_type2_2, "field 'tvType22'", TextView.class);

        type22View = tvType22;
        tvType22.setOnClickListener(new SelectTypeOption22ClickListener(this, target));

        View tvType23 = Utils.findRequiredView(source, R.id.tv_type2_3, "field 'tvType23' and method 'onViewClicked'");
        target.tvType23 = Utils.castView(tvType23, R.id.tv_type2_3, "field 'tvType23'", TextView.class);

        type23View = tvType23;
        tvType23.setOnClickListener(new SelectTypeOption23ClickListener(this, target));

        View tvType24 = Utils.findRequiredView(source, R.id.tv_type2_4, "field 'tvType24' and method 'onViewClicked'");
        target.tvType24 = Utils.castView(tvType24, R.id.tv_type2_4, "field 'tvType24'", TextView.class);

        type24View = tvType24;
        // Last option. After this, every option in both groups has a listener, whichever group
        // setType later shows.
        tvType24.setOnClickListener(new SelectTypeOption24ClickListener(this, target));
    }

    /**
     * Non-null from construction until unbind, which uses null as the already-cleared marker.
     */
    private SelectTypeDialog target;

    /**
     * One reference per option, matching the eleven listeners set in the constructor; unbind nulls
     * all of them.
     */
    private View type11View;
    private View type12View;
    private View type13View;
    private View type14View;
    private View type15View;
    private View type16View;
    private View type17View;
    private View type21View;
    private View type22View;
    private View type23View;
    private View type24View;

    @CallSuper
    @Override
    public void unbind() {
        // Copying to a local and nulling the field first makes a repeated unbind throw
        // IllegalStateException before any field is touched.
        SelectTypeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's view fields are null, so setType, setTypes and onViewClicked
        // must not run on it again.
        target.ivBack = null;
        target.tvTip = null;
        target.flContent = null;
        target.llType1 = null;
        target.llType2 = null;
        target.tvType11 = null;
        target.tvType12 = null;
        target.tvType13 = null;
        target.tvType14 = null;
        target.tvType15 = null;
        target.tvType16 = null;
        target.tvType17 = null;
        target.tvType21 = null;
        target.tvType22 = null;
        target.tvType23 = null;
        target.tvType24 = null;

        // Detaching each listener drops the view's reference to a listener object built with this
        // binding and the dialog. The kept view reference is then cleared.
        type11View.setOnClickListener(null);
        type11View = null;

        type12View.setOnClickListener(null);
        type12View = null;

        type13View.setOnClickListener(null);
        type13View = null;

        type14View.setOnClickListener(null);
        type14View = null;

        type15View.setOnClickListener(null);
        type15View = null;

        type16View.setOnClickListener(null);
        type16View = null;

        type17View.setOnClickListener(null);
        type17View = null;

        type21View.setOnClickListener(null);
        type21View = null;

        type22View.setOnClickListener(null);
        type22View = null;

        type23View.setOnClickListener(null);
        type23View = null;

        type24View.setOnClickListener(null);
        type24View = null;
    }
}
