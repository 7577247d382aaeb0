/*
 * Shows one commodity's detail screen. The id from the launching intent drives three presenter
 * requests, and their callbacks fill the banner, title, price bar, delivery texts, an embedded web
 * description and a list of related items. Until showShop runs, the loading overlay stays up and
 * the commodity field is unset; the share and quantity dialogs read that field, so they rely on
 * the shop having loaded. Scrolling fades the title bar in over the banner's measured height.
 * Related items reopen this same screen, and a chosen quantity leads to payment or, when logged
 * out, to login.
 */
package com.renberix.signage.ui.commodity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.contract.CommodityDetailContract;
import com.renberix.signage.dialog.CommoditySizeDialog;
import com.renberix.signage.dialog.ShareDialog;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Shop;
import com.renberix.signage.entity.WeiXin;
import com.renberix.signage.presenter.CommodityDetailPresenter;
import com.renberix.signage.ui.commodity.adapter.CommodityAdapter;
import com.renberix.signage.ui.login.LoginActivity;
import com.renberix.signage.utils.ClipboardUtils;
import com.renberix.signage.utils.share.ShareUtils;
import com.renberix.signage.view.CommodityDetailBottomView;
import com.renberix.signage.view.MyScrollView;
import com.renberix.signage.view.NoScrollListView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.xw.banner.Banner;
import com.xw.banner.BannerConfig;
import com.xw.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import lib.util.message.ToastUtils;

public class CommodityDetailActivity extends BaseActivity<CommodityDetailPresenter> implements CommodityDetailContract.CommodityDetailView {

    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.banner_top)
    Banner bannerTop;
    @BindView(R.id.tv_commodity_title)
    TextView tvCommodityTitle;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;
    @BindView(R.id.tv_tigong)
    TextView tvTigong;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.lv_related)
    NoScrollListView lvRelated;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ad_bottom_view)
    CommodityDetailBottomView adBottomView;
    /**
     * Read from the intent's "id" extra and used as the key for all three presenter requests.
     */
    private int commodityId;
    private List<Shop> relatedList;
    /**
     * Wraps relatedList itself, so new results must be written into that same list instance for
     * notifyDataSetChanged to show them.
     */
    private CommodityAdapter relatedAdapter;
    private ShareDialog shareDialog;
    /**
     * Measured banner height in pixels. It stays 0 until the post in showShop runs, and it is the
     * full range of the title-bar fade.
     */
    private int bannerHeight;
    /**
     * Set only in showShop; the share and quantity listeners read it, so they need the shop to
     * have loaded first.
     */
    Shop commodity;
    CommoditySizeDialog sizeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_detail;
    }

    @Override
    public void initLoginStatus() {
        super.initLoginStatus();
        presenter = new CommodityDetailPresenter(this);
        // getExtras must be non-null here; getInt gives 0 when "id" is absent. Related-item clicks
        // launch this screen with the same key.
        commodityId = getIntent().getExtras().getInt("id");
        // Created here so the adapter built later in initLoadingDialog wraps this exact list.
        relatedList = new ArrayList<>();
    }

    @Override
    public void initView() {
        super.initView();
        // The title bar's background alpha follows the scroll position between 0 and bannerHeight,
        // and the icon set flips at half that height.
        scrollView.setOnScrollListener((scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // While bannerHeight is still 0, any positive scroll fails the middle test, so the bar
            // turns opaque at once and no division by zero happens.
            if (scrollY <= 0) {
                rlTitle.setBackgroundColor(Color.argb(0, 245, 245, 245));
            } else if (scrollY > 0 && scrollY <= bannerHeight) {
                // 在横幅高度内按滚动距离渐变透明度
                //value 0 ~ 255
                float scale = (float) scrollY / bannerHeight;
                // For example, bannerHeight 400 and scrollY 100 give scale 0.25 and alpha
                // (int)(63.75) = 63.
                rlTitle.setBackgroundColor(Color.argb((int) (scale * 255), 245, 245, 245));
            } else {
                rlTitle.setBackgroundColor(Color.argb(255, 245, 245, 245));
            }
            // With a 400 px banner, the dark icons appear past 200, when the bar is about half
            // opaque and light icons would fade into it.
            if (scrollY <= bannerHeight / 2) {
                ivBack.setImageResource(R.mipmap.icon_back_light);
                ivShare.setImageResource(R.mipmap.icon_share_light);
            } else {
                ivBack.setImageResource(R.mipmap.icon_back_dark);
                ivShare.setImageResource(R.mipmap.icon_share_dark);
            }
        });
        adBottomView.setOnRightListener(new CommodityBottomClickListener(this));
        // position indexes relatedList directly, which is the list the adapter shows, so row and
        // item always match.
        lvRelated.setOnItemClickListener((parent, view, position, id) -> {
            Bundle extras = new Bundle();
            extras.putInt("id", relatedList.get(position).getId());
            navigateTo(CommodityDetailActivity.class, extras);
        });
        // shareDialog must already exist, created by initDialogs through initLoadingDialog. Types
        // 0 and 1 both go to WeChat and differ only in the last flag; 2 to 4 pass platform index
        // 0, 1 and 2; 5 copies the share URL.
        shareDialog.setShareListener(type -> {
            switch (type) {
                case 0:
                    ShareUtils.shareToWeChat(context, "YOUR_WECHAT_APP_ID", commodity.getShare_url(), commodity.getName(), commodity.getContentText(), commodity.getImage(), false);
                    break;
                case 1:
                    ShareUtils.shareToWeChat(context, "YOUR_WECHAT_APP_ID", commodity.getShare_url(), commodity.getName(), commodity.getContentText(), commodity.getImage(), true);
                    break;
                case 2:
                    ShareUtils.shareToPlatform(this, 0, commodity.getShare_url(), commodity.getName(), commodity.getContentText(), commodity.getImage(), null);
                    break;
                case 3:
                    ShareUtils.shareToPlatform(this, 1, commodity.getShare_url(), commodity.getName(), commodity.getContentText(), commodity.getImage(), null);
                    break;
                case 4:
                    ShareUtils.shareToPlatform(this, 2, commodity.getShare_url(), commodity.getName(), commodity.getContentText(), commodity.getImage(), null);
                    break;
                case 5:
                    //复制链接
                    ClipboardUtils.copyText(context, commodity.getShare_url());
                    showLongToast("复制成功");
                    break;
            }
        });
        // The chosen quantity is forwarded as the "size" extra. The dialog is dismissed first, so
        // it is closed on both the login and order paths.
        sizeDialog.setListener(quantity -> {
            sizeDialog.dismiss();
            if (isLoggedIn) {
                //前往下单界面
                Bundle extras = new Bundle();
                extras.putInt("id", commodity.getId());
                extras.putString("image", commodity.getImage());
                extras.putString("name", commodity.getName());
                // An activity price of exactly "0.00" means no promotion, so the regular price is
                // used. Either chosen string must parse as a decimal, or Double.valueOf throws.
                extras.putDouble("price", "0.00".equals(commodity.getActivity_price()) ? Double.valueOf(commodity.getPrice()) : Double.valueOf(commodity.getActivity_price()));
                extras.putInt("size", quantity);
                navigateTo(PayActivity.class, extras);
            } else {
                showLongToast("请先登录");
                navigateTo(LoginActivity.class);
            }
        });
    }

    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();
        ((AnimationDrawable) ivLoading.getDrawable()).start();
        relatedAdapter = new CommodityAdapter(context, relatedList);
        lvRelated.setAdapter(relatedAdapter);
        // Builds the WebView and the dialogs here, before initListeners starts the requests whose
        // results use them.
        initWebView();
        initDialogs();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Three separate requests. They are answered through showShop, showShopExtra and showShops
        // respectively, and showError reports failures.
        presenter.loadShop(commodityId);
        presenter.loadShopExtra(commodityId);
        presenter.loadShops(commodityId);
    }

    private void initDialogs() {
        shareDialog = new ShareDialog(context);
        sizeDialog = new CommoditySizeDialog(context);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        // JavaScript must be on for the description page's scripts and for the JsBridge exposed
        // below.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowContentAccess(true);

        webSettings.setAppCacheEnabled(false);//是否使用缓存
        webSettings.setBuiltInZoomControls(false);//隐藏原生的缩放控件
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webSettings.setGeolocationEnabled(false);//定位
        webSettings.setDefaultTextEncodingName("utf-8");//加载编码
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDatabaseEnabled(true);//开启DatabaseStorage API
        webSettings.setAllowFileAccess(true);//允许WebView访问文件数据
        webSettings.setDomStorageEnabled(true);//设置支持DomStorage
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webview.requestFocus();
        webview.setVerticalScrollBarEnabled(false);
        webview.setVerticalScrollbarOverlay(false);
        webview.setHorizontalScrollBarEnabled(false);// 水平不显示滚动条
        webview.setHorizontalScrollbarOverlay(false);
        // Page scripts reach JsBridge as the global object "AndroidWebView".
        webview.addJavascriptInterface(new JsBridge(), "AndroidWebView");
        webview.setWebViewClient(new CommodityWebViewClient(this));
    }

    @Override
    public void showError(String msg) {
        // Every failure is shown with the same fixed prefix and the screen stays open, unlike
        // showMessage.
        ToastUtils.show("获取相关素材失败，" + msg);
    }

    @Override
    public void showShop(HttpResult<Shop> result) {
        // Hides the loading overlay and reveals the content together.
        rlLoading.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        rlTitle.setVisibility(View.VISIBLE);
        adBottomView.setVisibility(View.VISIBLE);
        // Height is only known after layout, so it is read in a posted runnable. Until then the
        // scroll fade treats the banner as 0 high.
        bannerTop.post(() -> bannerHeight = bannerTop.getHeight());
        commodity = result.getData();
        setBannerImages(commodity.getImg());
        tvCommodityTitle.setText(commodity.getName());
        webview.loadUrl(commodity.getContent_url());
        adBottomView.setPrice(commodity.getPrice(), commodity.getActivity_price(), commodity.getUnit());
    }

    public class JsBridge {
        @JavascriptInterface
        public void loading(String backData) {
            // JavascriptInterface methods run off the UI thread, so the toast is posted to the
            // WebView's thread.
            webview.post(() -> showLongToast("点击按钮返回：" + backData));
        }
    }

    @Override
    public void showShops(HttpResult<List<Shop>> result) {
        // Clears and refills the shared list instead of replacing it, keeping the adapter's
        // reference valid; an empty result empties the list.
        relatedList.clear();
        relatedList.addAll(result.getData());
        relatedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoginEvent(Event event) {
        super.onLoginEvent(event);
        // Only WeChat share results are handled here; their data must be a WeiXin, and the outcome
        // is only logged.
        if ("wechat_share".equals(event.getAction())) {
            //分享返回的结果
            WeiXin bean = (WeiXin) event.getData();
            int errCode = bean.getErrCode();
            String errStr = bean.getErrStr();
            Log.e(simpleName, "微信分享返回结果，errCode = " + errCode + ",errStr = " + errStr);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Any message from the presenter closes the screen after the base class shows it.
        finish();
    }

    private void setBannerImages(List<String> bannerImages) {
        // Banner calls must come in this order; the last call start() starts the banner after all
        // settings and images are set.
        bannerTop.setBannerStyle(6);
        bannerTop.setIndicatorGravity(BannerConfig.RIGHT);
        bannerTop.setDelayTime(2000);//设置轮播时间
        bannerTop.setBannerAnimation(Transformer.Default);
        bannerTop.setImageLoader(new CommodityImageLoader(this));
        //设置图片集合
        bannerTop.setImages(bannerImages);
        //banner设置方法全部调用完毕时最后调用
        bannerTop.start();
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                shareDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the social share SDK so share flows that return to this
        // activity can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Tears the WebView down before super.onDestroy, while the field is still set.
        if (webview != null) {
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
        super.onDestroy();
    }

    @Override
    public void showShopExtra(HttpResult<JsonObject> result) {
        // Logs the whole response as JSON before any field is read.
        Log.e(simpleName, "文案：" + new Gson().toJson(result));
        JsonObject jsonObject = result.getData();
        // The keys "peisong", "fahuo" and "tigong" must each be present; get returns null for a
        // missing key, and getAsString then fails.
        String peisong = jsonObject.get("peisong").getAsString();
        String fahuo = jsonObject.get("fahuo").getAsString();
        String tigong = jsonObject.get("tigong").getAsString();
        tvPeisong.setText(peisong);
        tvFahuo.setText(fahuo);
        tvTigong.setText(tigong);
    }
}
