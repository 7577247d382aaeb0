package com.renberix.signage.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.contract.content.FeedbackContract;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.mvp.presenter.detail.ContentFeedbackPresenter;
import com.renberix.signage.view.TitleView;

/**
 * Feedback screen: the text (required) and a contact email are sent together.
 */
public class FeedbackActivity extends BaseActivity<ContentFeedbackPresenter> implements FeedbackContract.FeedbackView {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initLoginStatus() {
        super.initLoginStatus();

        presenter = new ContentFeedbackPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        titleView.setLeftClickListener(v -> finish());
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请填写反馈内容");
            return;
        }
        showLoadingMessage("正在提交...");
        presenter.submitFeedback(content, etContact.getText().toString().trim());
    }

    @Override
    public void showFeedbackResult(HttpResult<String> result) {
        dismissLoading();
        showToast(result.getData());
        finish();
    }
}
