/*
 * A panel for renaming or deleting an existing favorite, inflated from view_favorite_edit into
 * itself. setInputStr preloads the current title. Tapping the top area or cancel reports
 * onDismiss. Confirm reports the trimmed text, and delete reports onDelete with no confirmation
 * step. Unlike the create panel, it accepts any Context. Each tap checks the listener for null, so
 * an unset listener makes the buttons inert.
 */
package com.renberix.signage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberix.signage.R;

public class FavoriteEditView extends LinearLayout {
    private View topView;
    private TextView cancelText;
    private EditText titleEdit;
    private TextView confirmText, deleteText;

    public FavoriteEditView(Context context) {
        this(context,null);
    }
    public FavoriteEditView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public FavoriteEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this as root attaches the layout, so v is this view and the lookups
        // search its new children.
        View v = LayoutInflater.from(context).inflate(R.layout.view_favorite_edit, this);
        topView = v.findViewById(R.id.view_top);
        cancelText = v.findViewById(R.id.tv_cancel);
        titleEdit = v.findViewById(R.id.et_title);
        confirmText = v.findViewById(R.id.tv_confirm);
        deleteText = v.findViewById(R.id.tv_delete);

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
                // No check for empty or unchanged text; "" is possible.
                listener.onConfirm(titleEdit.getText().toString().trim());
            }
        });
        deleteText.setOnClickListener(v1 -> {
            if (listener != null) {
                // Fires immediately on tap; any confirmation is left to the listener.
                listener.onDelete();
            }
        });
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Lets callers focus or select the input, for example before showing the keyboard.
     */
    public EditText getInputEdit() {
        return titleEdit;
    }

    /**
     * Replaces the input text; it does not notify the listener.
     */
    public void setInputStr(String string) {
        titleEdit.setText(string);
    }

    /**
     * Public, so it can be set directly as well as through the setter.
     */
    public EditListener listener;
    public void setOnFavoriteListener(EditListener listener) {
        this.listener = listener;
    }

    public interface EditListener {
        void onDismiss();
        void onConfirm(String title);
        void onDelete();
    }
}
