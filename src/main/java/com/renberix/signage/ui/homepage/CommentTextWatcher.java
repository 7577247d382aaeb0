/*
 * Keeps a send button in step with a comment field. After each edit, the button is enabled with
 * one background when the text has a non-whitespace character. Otherwise it is disabled with
 * another background. The other two callbacks do nothing.
 */
package com.renberix.signage.ui.homepage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.renberix.signage.R;

public class CommentTextWatcher implements TextWatcher {

    final TextView tvSend;

    public CommentTextWatcher(TextView tvSend) {
        this.tvSend = tvSend;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming means input made only of spaces keeps send disabled.
        String trim = editable.toString().trim();
        // For example, "   " trims to "" and disables send, while " ok " trims to "ok" and enables
        // it.
        if (TextUtils.isEmpty(trim)) {
            tvSend.setBackgroundResource(R.drawable.btn_code1);
            tvSend.setEnabled(false);
        } else {
            tvSend.setBackgroundResource(R.drawable.btn_code);
            tvSend.setEnabled(true);
        }
    }
}
