/*
 * Shows one study tour: a header filled from intent extras, then the top image, price, sign-up
 * deadline and the tour's content page once the presenter answers. initLoginStatus builds the
 * presenter and reads the tour id. initLoadingDialog starts the loading animation and sets up the
 * WebView and share dialog, initListeners requests the detail, and showTourDetail swaps the
 * loading view for the content. Share options hand the loaded detail to ShareUtils or copy its
 * share URL, share result events are logged, and onDestroy detaches and destroys the WebView.
 */
package com.renberix.signage.ui.studytour;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.dialog.ShareDialog;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.StudyTourDetail;
import com.renberix.signage.entity.WeiXin;
import com.renberix.signage.contract.TourDetailContract;
import com.renberix.signage.presenter.StudyTourDetailPresenter;
import com.renberix.signage.utils.ClipboardUtils;
import com.renberix.signage.utils.ImageLoader;
import com.renberix.signage.utils.share.ShareUtils;
import com.renberix.signage.view.StudyTourDetailBottomView;

public class StudyTourDetailActivity extends BaseActivity<StudyTourDetailPresenter> implements TourDetailContract.TourDetailView {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.iv_recruit)
    ImageView ivRecruit;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ad_bottom_view)
    StudyTourDetailBottomView adBottomView;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Read from the "id" extra in initLoginStatus; getExtras() must be non-null there.
     */
    private int tourId;
    /**
     * Null until showTourDetail runs. Every share option reads it, so sharing depends on the
     * detail having arrived.
     */
    private StudyTourDetail detail;
    private ShareDialog shareDialog;

    private void initShareDialog() {
        shareDialog = new ShareDialog(context);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.setAppCacheEnabled(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.requestFocus();
        webview.setVerticalScrollBarEnabled(false);
        webview.setVerticalScrollbarOverlay(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setHorizontalScrollbarOverlay(false);
        // Exposes WebBridge to page JavaScript as "AndroidWebView"; its loading(backData) shows
        // backData in a toast.
        webview.addJavascriptInterface(new WebBridge(), "AndroidWebView"); // 配置JavaScript桥
        webview.setWebViewClient(new DetailWebViewClient(this));
    }

    //用来在Js通过webView对象调用
    public class WebBridge {
        @JavascriptInterface
        public void loading(String backData) {
            // Methods marked JavascriptInterface are called on a background thread, so the toast
            // is posted to the WebView's UI thread.
            webview.post(() -> showLongToast("点击按钮返回：" + backData));
        }
    }

    @Override
    public void initLoginStatus() {
        super.initLoginStatus();
        presenter = new StudyTourDetailPresenter(this);
        tourId = this.getIntent().getExtras().getInt("id");
    }

    @Override
    public void initView() {
        super.initView();
        // The header shows the list row's values, passed along with the id.
        Bundle extras = getIntent().getExtras();
        tvYear.setText(extras.getString("year") + " ");
        // The day extra fills the study_tour_day format string, the same format the search list
        // uses for its day count.
        tvDate.setText(String.format(getString(R.string.study_tour_day), extras.getString("day")));
        tvStartDate.setText(extras.getString("start_time"));
        tvEndDate.setText("~" + extras.getString("end_time"));
        // A recruit extra equal to the fixed string gives icon_recruit2; any other value,
        // including a missing one, gives icon_recruit1.
        ivRecruit.setImageResource("停止招募".equals(extras.getString("recruit")) ? R.mipmap.icon_recruit2 : R.mipmap.icon_recruit1);
        adBottomView.setOnRightListener(v -> {
            // The chat intent with the mqqwpa scheme is started only when the package checked here
            // is installed, so an app exists to handle it; otherwise only a toast appears.
            if (ClipboardUtils.isAppInstalled(context, "com.tencent.mobileqq")) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=&version=1")));
            } else {
                showLongToast("本机未安装QQ应用");
            }
        });

        // shareDialog is created in initLoadingDialog, so that hook must run before this one or
        // this call has no dialog.
        shareDialog.setShareListener(position -> {
            // position is the tapped option. 0 and 1 call shareToWeChat with the last flag false
            // and true, 2 to 4 call shareToPlatform with index 0, 1 or 2, and 5 copies the share
            // URL.
            switch (position) {
                case 0:
                    ShareUtils.shareToWeChat(context,"YOUR_WECHAT_APP_ID",detail.getShare_url(),detail.getTitle(),detail.getContentText(),detail.getImage(),false);
                    break;
                case 1:
                    ShareUtils.shareToWeChat(context,"YOUR_WECHAT_APP_ID",detail.getShare_url(),detail.getTitle(),detail.getContentText(),detail.getImage(),true);
                    break;
                case 2:
                    ShareUtils.shareToPlatform(this, 0, detail.getShare_url(), detail.getTitle(),detail.getContentText(), detail.getImage(), null);
                    break;
                case 3:
                    ShareUtils.shareToPlatform(this, 1, detail.getShare_url(), detail.getTitle(),detail.getContentText(), detail.getImage(), null);
                    break;
                case 4:
                    ShareUtils.shareToPlatform(this, 2, detail.getShare_url(), detail.getTitle(),detail.getContentText(), detail.getImage(), null);
                    break;
                case 5:
                    ClipboardUtils.copyText(context, detail.getShare_url());
                    showLongToast("复制成功");
                    break;
            }
        });
   }

    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();
        ((AnimationDrawable) ivLoading.getDrawable()).start();
        // Loads the same asset font the search list uses for the year, so both show the year
        // alike.
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Goffik-O.ttf");
        tvYear.setTypeface(typeface);
        // The WebView settings and shareDialog exist only after this hook, and later hooks rely on
        // both.
        initWebView();
        initShareDialog();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The detail request goes out here; its reply arrives in showTourDetail.
        presenter.loadTourDetail(tourId);
    }

    @Override
    public void showTourDetail(HttpResult<StudyTourDetail> httpResult) {
        // The loading layout is hidden and the scroll content, title bar and bottom bar are shown
        // together. getData() must be non-null, since its fields are read right away.
        rlLoading.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        rlTitle.setVisibility(View.VISIBLE);
        adBottomView.setVisibility(View.VISIBLE);
        detail = httpResult.getData();
        ImageLoader.loadImage(context,detail.getImage(),ivTop);
        adBottomView.setPrice(detail.getPrice());
        adBottomView.setTime(detail.getSign_up_deadline());

        // The page comes from content_url and loads with the settings applied in initWebView.
        webview.loadUrl(detail.getContent_url());

    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            // The WebView is taken out of its parent before destroy(), which is meant to be called
            // on a detached WebView.
            ViewParent parent = webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webview);
            }
            webview.stopLoading();
            webview.getSettings().setJavaScriptEnabled(false);
            webview.clearHistory();
            webview.clearView();
            webview.removeAllViews();
            webview.destroy();
        }
        // The base class teardown runs only after the WebView is released.
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Opens the dialog whose option listener was set in initView.
                shareDialog.show();
                break;
        }
    }

    @Override
    public void onLoginEvent(Event event) {
        super.onLoginEvent(event);
        // Only events with action "wechat_share" are handled, and their data must be a WeiXin for
        // the cast to work. The result code and text are only logged; the user sees nothing.
        if ("wechat_share".equals(event.getAction())) {
            WeiXin weixinInfo = (WeiXin) event.getData();
            int errCode = weixinInfo.getErrCode();
            String errStr = weixinInfo.getErrStr();
            Log.e(simpleName, "微信分享返回结果，errCode = " + errCode + ",errStr = " + errStr);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_tour_detail;
    }
}
