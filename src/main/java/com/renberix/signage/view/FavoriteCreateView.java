/*
 * A panel for typing the title of a new favorite, inflated from view_favorite_create into itself.
 * Tapping the top area or cancel reports onDismiss. Confirm reports the trimmed title. Nothing is
 * validated here, so an empty string can reach the listener. The constructor requires an Activity
 * context. With no listener set, taps do nothing.
 */
package com.renberix.signage.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberix.signage.R;

public class FavoriteCreateView extends LinearLayout {
    private Activity activity;
    private View topView;
    private TextView cancelText;
    private EditText titleEdit;
    private TextView confirmText;

    public FavoriteCreateView(Context context) {
        this(context,null);
    }
    public FavoriteCreateView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public FavoriteCreateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Throws ClassCastException unless the context is an Activity.
        activity = (Activity) context;
        View v = LayoutInflater.from(context).inflate(R.layout.view_favorite_create, this);
        topView = v.findViewById(R.id.view_top);
        cancelText = v.findViewById(R.id.tv_cancel);
        titleEdit = v.findViewById(R.id.et_title);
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
            if (listener != null) {
                // Trims only: input "  Tea " arrives as "Tea", and blank input arrives as "".
                listener.onConfirm(titleEdit.getText().toString().trim());
            }
        });
    }

    /**
     * Uses the window token of the given view, not necessarily this panel.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    
    /**
     * Public field as well as setter; both paths set the same reference.
     */
    public CreateListener listener;
    public void setOnFavoriteListener(CreateListener listener) {
        this.listener = listener;
    }

    public interface CreateListener {
        void onDismiss();
        void onConfirm(String title);
    }
}
