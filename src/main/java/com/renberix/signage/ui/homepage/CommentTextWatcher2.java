package com.renberix.signage.ui.homepage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renberix.signage.R;

/**
 * Enables the send button only while the comment box holds non-blank text.
 */
class CommentTextWatcher2 implements TextWatcher {

    final MaterialDetailActivity activity;

    CommentTextWatcher2(MaterialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the EditText directly instead of the passed Editable; trimming means input made
        // only of spaces keeps send disabled.
        String trim = activity.etComment.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            activity.tvSend.setBackgroundResource(R.drawable.btn_code1);
            activity.tvSend.setEnabled(false);
        } else {
            activity.tvSend.setBackgroundResource(R.drawable.btn_code);
            activity.tvSend.setEnabled(true);
        }
    }
}
