/*
 * Shows a full-width dialog with camera, photo and cancel entries. Callers set the camera and
 * photo handlers through the chainable setters before the dialog is created, because onCreate
 * copies them onto the views once. Cancel and outside touch both dismiss. The camera and photo
 * handlers run as given, and this class does not dismiss for them.
 */
package com.renberix.signage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renberix.signage.R;

public class SelectPhotoDialog extends Dialog {

    @BindView(R.id.tvCamera)
    TextView tvCamera;
    @BindView(R.id.tvPhoto)
    TextView tvPhoto;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    /**
     * These fields are public and are also set by the setters. Only the value present when
     * initView runs reaches the view.
     */
    public View.OnClickListener cameraListener;
    public View.OnClickListener photoListener;

    private Activity activity;

    public SelectPhotoDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.activity = (Activity) context;
    }

    /**
     * Applies full width, wrap-content height and a y offset equal to the display height in
     * pixels, then wires the buttons. A null handler leaves that entry with no click action.
     */
    private void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int height = dm.heightPixels;

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.x = 0;
        attributes.y = height;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(attributes);

        tvCamera.setOnClickListener(cameraListener);
        tvPhoto.setOnClickListener(photoListener);
        tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Returns this so calls can chain, e.g. new
     * SelectPhotoDialog(activity).setCameraListener(a).setPhotoListener(b).show().
     */
    public SelectPhotoDialog setCameraListener(View.OnClickListener listener) {
        this.cameraListener = listener;
        return this;
    }

    public SelectPhotoDialog setPhotoListener(View.OnClickListener listener) {
        this.photoListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_photo);
        // Binding must precede initView, which reads the bound TextViews.
        ButterKnife.bind(this);
        initView();
        setCanceledOnTouchOutside(true);
    }
}
