/*
 * A search bar that inflates title_view_search into itself. Callers get the input's editor
 * actions, its trimmed text and the cancel button's clicks. A SearchTextWatcher given this view is
 * attached to the input once at construction. The TextChangeListener set here is kept in a public
 * field that code holding this view can reach.
 */
package com.renberix.signage.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renberix.signage.R;

public class SearchTitleView extends RelativeLayout {
    private EditText searchEdit;
    private TextView cancelText;

    public SearchTitleView(Context context) {
        this(context,null);
    }
    public SearchTitleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public SearchTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View v = LayoutInflater.from(context).inflate(R.layout.title_view_search, this);
        searchEdit = v.findViewById(R.id.et_search);
        cancelText = v.findViewById(R.id.tv_cancel);
        // Attached once here; setOnTextChangedListener only swaps the stored listener, not the
        // watcher.
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * An EditText holds one editor-action listener, so each call replaces the previous one.
     */
    public void setOnEditSearchListener(TextView.OnEditorActionListener listener) {
        searchEdit.setOnEditorActionListener(listener);
    }

    public void setOnTextChangedListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setCancelClickListener(OnClickListener onClickListener) {
        cancelText.setOnClickListener(onClickListener);
    }

    /**
     * Trimmed, so "  tea " returns "tea" and spaces-only input returns "".
     */
    public String getSearch() {
        return searchEdit.getText().toString().trim();
    }

    /**
     * Setting text programmatically also triggers the attached text watcher.
     */
    public void setEditText(String text) {
        searchEdit.setText(text);
    }

    public TextChangeListener textChangeListener;

    public interface TextChangeListener {
        void onTextChanged(Editable s);
    }
}
