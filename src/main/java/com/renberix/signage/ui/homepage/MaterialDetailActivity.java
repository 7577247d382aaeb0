/*
 * Shows one material's detail screen. On start it asks the presenter for the detail, the related
 * materials and the comments, and each response fills its own part of the layout; the main content
 * is a page loaded into a WebView. After every page load, a script gives each image a click
 * handler, and the page calls back into WebJsInterface to open images, start a reply or open a
 * related article. A reply's target is kept in the reply fields and replyMode until sendComment
 * submits it through CommentPresenter. The result is then reloaded into the comment list and also
 * pushed into the page through addReply.
 */
package com.renberix.signage.ui.homepage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.contract.MaterialDetailContract;
import com.renberix.signage.contract.content.CommentContract;
import com.renberix.signage.contract.content.ShareContract;
import com.renberix.signage.presenter.MaterialPresenter;
import com.renberix.signage.mvp.presenter.detail.SharePresenter;
import com.renberix.signage.mvp.presenter.detail.CommentPresenter;
import com.renberix.signage.dialog.DownLoadTipDialog;
import com.renberix.signage.dialog.LoginTipDialog;
import com.renberix.signage.dialog.ShareDialog;
import com.renberix.signage.entity.Comment;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Material;
import com.renberix.signage.entity.MaterialDetail;
import com.renberix.signage.entity.Reply;
import com.renberix.signage.entity.WeiXin;
import com.renberix.signage.ui.homepage.adapter.ArticleDetailCommentAdapter;
import com.renberix.signage.ui.homepage.adapter.MaterialDetailRelevantAdapter;
import com.renberix.signage.ui.login.LoginActivity;
import com.renberix.signage.utils.ClipboardUtils;
import com.renberix.signage.utils.ImageLoader;
import com.renberix.signage.utils.share.ShareUtils;
import com.renberix.signage.view.ArticleDetailBottomView;
import com.renberix.signage.view.MyScrollView;
import com.renberix.signage.view.NoScrollListView;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;

import lib.util.message.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base class supplies presenter, a MaterialPresenter that loads the detail, related and
 * comment data. CommentPresenter and SharePresenter are built in initLoginStatus with this object
 * as their view.
 */
public class MaterialDetailActivity extends BaseActivity<MaterialPresenter> implements MaterialDetailContract.MaterialDetailView, CommentContract.CommentView, ShareContract.ShareView {
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_material_title)
    TextView tvMaterialTitle;
    @BindView(R.id.iv_material_head)
    ImageView ivMaterialHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_material_size)
    TextView tvMaterialSize;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tv_discount_name)
    TextView tvDiscountName;
    @BindView(R.id.tv_discount_time)
    TextView tvDiscountTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_comment_size)
    TextView tvCommentSize;
    @BindView(R.id.lv_comment)
    NoScrollListView lvComment;
    @BindView(R.id.view_comment_line)
    View viewCommentLine;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.lv_related)
    NoScrollListView lvRelated;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.ad_bottom_view)
    ArticleDetailBottomView adBottomView;
    @BindView(R.id.ll_edit_comment)
    LinearLayout llEditComment;
    @BindView(R.id.view_edit_comment)
    View viewEditComment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.view_bottom)
    View viewBottom;
    /**
     * comments and materials are created once in initLoginStatus and handed to the adapters. Later
     * loads only clear and refill these same lists, so the adapters keep seeing the current data.
     */
    private List<Comment> comments;
    private ArticleDetailCommentAdapter commentAdapter;
    private List<Material> materials;
    private MaterialDetailRelevantAdapter relevantAdapter;
    private MaterialDetail materialDetail;
    /**
     * Taken from the intent extra "id", or 0 when the key is absent. It is used for every load
     * request and as article_id in replies started from the comment list.
     */
    int materialId;
    /**
     * Created in initDialogs. initView attaches listeners to shareDialog and loginTipDialog, so
     * they must exist before it runs.
     */
    ShareDialog shareDialog;
    DownLoadTipDialog downLoadTipDialog;
    LoginTipDialog loginTipDialog;
    /**
     * 控制评论状态
     * 1：发表新的评论
     * 2：回复评论
     */
    int replyMode = 0;
    /**
     * 评论ID
     */
    private int replyCommentId;
    /**
     * 评论人的ID
     */
    private int replyCommentUserId;
    /**
     * 被回复的文章ID
     */
    private int replyArticleId;
    /**
     * 回复的类型
     */
    private int replyType;
    /**
     * 上一层父级ID
     */
    private int replyPid;
    /**
     * Kept apart from the base presenter so that onDestroy can detach them itself.
     */
    private CommentPresenter commentPresenter;
    SharePresenter sharePresenter;


    /**
     * 初始化WebView设置
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);//设置WebView是否支持JavaScript
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许通过JS打开窗口
        settings.setAllowContentAccess(true);//读取Content URL

        settings.setAppCacheEnabled(false);//启用或禁用缓存
        settings.setBuiltInZoomControls(false);//显示内置缩放控制
        settings.setUseWideViewPort(true);//使用viewport
        settings.setLoadWithOverviewMode(true);

        settings.setGeolocationEnabled(false);//启用或禁用定位访问
        settings.setDefaultTextEncodingName("utf-8");//默认字符串的编码
        settings.setLoadsImagesAutomatically(true);//自动加载图片
        settings.setDatabaseEnabled(true);//启动数据库存储API
        settings.setAllowFileAccess(true);//启用或禁用文件访问
        settings.setDomStorageEnabled(true);//设置DOM开启关闭

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.requestFocus();
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setVerticalScrollBarEnabled(false);
        webview.setVerticalScrollbarOverlay(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setHorizontalScrollbarOverlay(false);
        // The name "AndroidWebView" is what the page's script uses, as window.AndroidWebView. Only
        // the @JavascriptInterface methods of WebJsInterface can be called from the page.
        webview.addJavascriptInterface(new WebJsInterface(), "AndroidWebView");
        // The client calls injectImageClickScript after each finished page load, so the images of
        // every loaded page get click handlers.
        webview.setWebViewClient(new MaterialWebViewClient(this::injectImageClickScript));
    }

    // 给页面中的图片注入点击事件，点击时调用openImage
    private void injectImageClickScript() {
        // For each img element, the script stores its index in pos and its src in arr. A click
        // calls openImage with the whole list and that index. For example, with three images a tap
        // on the second calls openImage(arr, 1).
        webview.loadUrl("javascript:(function(){" +
                "var imgs = document.getElementsByTagName(\"img\");" +
                "var imgUrl='';" +
                "var arr = new Array();" +
                "for(var i=0;i<imgs.length;i++){" +
                "  imgs[i].pos = i;" +
                "  arr[i] = imgs[i].src;" +
                "  imgUrl+=imgs[i].src+',,,';" +
                "    imgs[i].onclick=function(){" +
                "          window.AndroidWebView.openImage(arr,this.pos);" +
                "      }" +
                "  }" +
                "})()");
    }

    private void initDialogs() {
        shareDialog = new ShareDialog(context);
        downLoadTipDialog = new DownLoadTipDialog(context);
        loginTipDialog = new LoginTipDialog(context);
    }

    @Override
    public void initLoginStatus() {
        super.initLoginStatus();
        // initListeners calls presenter, and initLoadingDialog wraps the two lists, so both depend
        // on these objects being created first.
        presenter = new MaterialPresenter(this);
        commentPresenter = new CommentPresenter(this);
        sharePresenter = new SharePresenter(this);
        materialId = getIntent().getExtras().getInt("id", 0);
        comments = new ArrayList<>();
        materials = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_detail;
    }

    @Override
    protected boolean useFitsSystemWindows() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.colorBlack;
    }

    @Override
    public void initView() {
        super.initView();
        // The bottom bar is shown only while the scroll view reports it is at the top, and hidden
        // once it scrolls away.
        scrollView.setOnScrollScaleListener(isTop -> {
            if (isTop) {
                adBottomView.showBar();
            } else {
                adBottomView.hideBar();
            }
        });

        // position indexes materials directly, because relevantAdapter wraps that same list. The
        // tap opens another instance of this screen for the chosen material.
        lvRelated.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", materials.get(position).getId());
            navigateTo(MaterialDetailActivity.class, bundle);
        });

        adBottomView.setOnLeftListener(v -> {
            //返回
            finish();
        });
        adBottomView.setOnRightListener(new MaterialDetailBottomListener(this));
        // A tap outside the edit bar closes it and resets replyMode to 0. In that mode sendComment
        // submits nothing until a new reply target is chosen.
        viewEditComment.setOnClickListener(view -> {
            hideKeyboard();
            llEditComment.setVisibility(View.GONE);
            replyMode = 0;
        });
        // Only the send action is handled here. Returning true consumes it, even when the text is
        // blank after trimming, while any other action returns false for default handling.
        etComment.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String comment = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    ToastUtils.show("评论内容不能为空");
                } else {
                    hideKeyboard();
                    sendComment(comment);
                }
                return true;
            }
            return false;
        });
        etComment.addTextChangedListener(new CommentTextWatcher(tvSend));
        // Applies the same empty check and send as the keyboard's send action, for a tap on the
        // send button.
        tvSend.setOnClickListener(v -> {
            String comment = etComment.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                ToastUtils.show("评论内容不能为空");
            } else {
                hideKeyboard();
                sendComment(comment);
            }
        });
        // Type 5 copies the share link. Types 4, 3 and 2 call shareToPlatform with platform codes
        // 2, 1 and 0. Types 1 and 0 call shareToWeChat, passing true and false respectively as the
        // final flag. Any other type does nothing. Every branch reads materialDetail, which is
        // null until showMaterialDetail runs.
        shareDialog.setShareListener(type -> {
            switch (type) {
                case 5:
                    //复制链接
                    ClipboardUtils.copyText(context, materialDetail.getShare_url());
                    showLongToast("复制成功");
                    break;
                case 4:
                    ShareUtils.shareToPlatform(this, 2, materialDetail.getShare_url(),
                            materialDetail.getTitle(), materialDetail.getContentText(),
                            materialDetail.getImage(), null);
                    break;
                case 3:
                    ShareUtils.shareToPlatform(this, 1, materialDetail.getShare_url(),
                            materialDetail.getTitle(), materialDetail.getContentText(),
                            materialDetail.getImage(), null);
                    break;
                case 2:
                    ShareUtils.shareToPlatform(this, 0, materialDetail.getShare_url(),
                            materialDetail.getTitle(), materialDetail.getContentText(),
                            materialDetail.getImage(), null);
                    break;
                case 1:
                    ShareUtils.shareToWeChat(context, "YOUR_WECHAT_APP_ID", materialDetail.getShare_url(),
                            materialDetail.getTitle(), materialDetail.getContentText(),
                            materialDetail.getImage(), true);
                    break;
                case 0:
                    ShareUtils.shareToWeChat(context, "YOUR_WECHAT_APP_ID", materialDetail.getShare_url(),
                            materialDetail.getTitle(), materialDetail.getContentText(),
                            materialDetail.getImage(), false);
                    break;
            }
        });
        loginTipDialog.setListener(() -> navigateTo(LoginActivity.class));
        // a reply button in the comment list answers that comment as the page's reply button does
        commentAdapter.setReplyListener(comment -> new WebJsInterface().clickReply(String.format(Locale.ROOT,
                "{\"type\":3,\"article_id\":%d,\"comment_id\":%d,\"comment_user_id\":%d,\"pid\":%d}",
                materialId, comment.getId(), comment.getUser_id(), comment.getPid() == 0 ? comment.getId() : comment.getPid())));
    }

    /**
     * Mode 1 posts a new comment on the material, with zeros for the reply ids. Mode 2 posts a
     * reply using the ids that clickReply stored. In mode 0 nothing is sent. Both calls pass type
     * 3 as a literal, not the stored replyType.
     */
    private void sendComment(String comment) {
        if (replyMode == 1) {
            commentPresenter.submitComment(3, materialDetail.getId(), comment, 0, 0, 0);
        } else if (replyMode == 2) {
            commentPresenter.submitComment(3, replyArticleId, comment,
                    replyCommentId, replyCommentUserId, replyPid);
        }
    }

    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();
        ((AnimationDrawable) ivLoading.getDrawable()).start();
        // The adapters are created here, over the lists from initLoginStatus. The dialogs are also
        // created here, and initView attaches listeners to the adapters and dialogs, so this
        // method must run before initView.
        commentAdapter = new ArticleDetailCommentAdapter(context, comments);
        lvComment.setAdapter(commentAdapter);
        relevantAdapter = new MaterialDetailRelevantAdapter(context, materials);
        lvRelated.setAdapter(relevantAdapter);

        etComment.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etComment.setSingleLine(true);
        initWebView();
        initDialogs();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // These three requests are independent, and each answer arrives separately in
        // showMaterialDetail, showRelatedMaterials or showComments.
        presenter.loadMaterialDetail(materialId);
        presenter.loadRelatedMaterials(materialId);// related materials
        presenter.loadMaterialComments(materialId);// comments
    }

    @Override
    public void showCommentResult(HttpResult<Reply> result) {
        // After a successful post, the toast shows the server's ret text, and the list is reloaded
        // so it includes the new comment.
        dismissLoading();
        Reply reply = result.getData();
        showLongToast(reply.getRet());
        presenter.loadMaterialComments(materialId);
        // Gson turns the reply into JSON text, and JSONObject.quote wraps it as an escaped string
        // literal. The page's addReply therefore receives the JSON as one string argument rather
        // than as script code.
        String json = new Gson().toJson(reply);
        webview.evaluateJavascript("addReply(" + JSONObject.quote(json) + ")", null);
    }

    @Override
    public void showShareResult(HttpResult<String> result) {
        // Opens the share dialog whenever the share request answers, without looking at the
        // result's data.
        shareDialog.show();
    }

    @Override
    public void showMaterialDetail(HttpResult<MaterialDetail> result) {
        // Swaps the loading view for the content and scrolls back to the top. This matters when
        // the same screen shows a new material.
        rlLoading.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0, 0);
        adBottomView.showBar();
        // materialDetail stays null until this point. The share listener and sendComment in mode 1
        // read it.
        materialDetail = result.getData();
        ImageLoader.loadImage(context, materialDetail.getImage(), ivTop);
        tvMaterialTitle.setText(materialDetail.getTitle());
        ImageLoader.loadImage(context, materialDetail.getSm_icon(), ivMaterialHead);
        tvName.setText(materialDetail.getSm_format());
        tvMaterialSize.setText(materialDetail.getSm_size());
        // Price status 3 shows the limited-time discount block, with the discount end time, the
        // normal price and the discounted price. Any other status hides the discount block.
        if (materialDetail.getSm_price_status() == 3) {
            llDiscount.setVisibility(View.VISIBLE);
            tvDiscountName.setText("限时优惠");
            tvDiscountTime.setText(materialDetail.getSm_price_time());
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(materialDetail.getSm_price());
            tvPrice1.setText(materialDetail.getSm_discount_price());
        } else {
            llDiscount.setVisibility(View.GONE);
        }
        adBottomView.setColletCount(materialDetail.getDownload_count());
        adBottomView.setCommentCount(materialDetail.getComment_count());
        // Loading the content page later triggers onPageFinished, which injects the image click
        // script.
        webview.loadUrl(materialDetail.getContent_url());
    }

    @Override
    public void showComments(HttpResult<List<Comment>> result) {
        // The list is cleared before refilling, so a reload replaces the old comments instead of
        // appending to them. Null or empty data leaves the list empty and hides the separator
        // line.
        comments.clear();
        List<Comment> data = result.getData();
        if (data != null && data.size() > 0) {
            comments.addAll(data);
            viewCommentLine.setVisibility(View.VISIBLE);
        } else {
            viewCommentLine.setVisibility(View.GONE);
        }
        commentAdapter.notifyDataSetChanged();
        // For example, 3 comments show "3条评论", and an empty list shows "0条评论".
        tvCommentSize.setText(comments.size() + "条评论");
    }

    @Override
    public void showRelatedMaterials(HttpResult<List<Material>> result) {
        // The list is refilled in place, so the related-material click handler indexes the same
        // items the adapter shows.
        materials.clear();
        List<Material> data = result.getData();
        materials.addAll(data);
        relevantAdapter.notifyDataSetChanged();
    }

    @Override
    public void showWarning(String msg) {
        // After 1500 ms the message is shown and the screen closes. runOnUiThread keeps the toast
        // and the finish call on the main thread.
        new Handler().postDelayed(() -> runOnUiThread(() -> {
            ToastUtils.show(msg);
            finish();
        }), 1500);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
        // Along with the message, hides the separator line and rewrites the count from the list as
        // it stands now.
        viewCommentLine.setVisibility(View.GONE);
        tvCommentSize.setText(comments.size() + "条评论");
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        dismissLoading();
    }

    @Override
    public void onLoginEvent(Event event) {
        super.onLoginEvent(event);
        String action = event.getAction();
        // Only WeChat share results are handled, and only by logging the error code and text.
        if ("wechat_share".equals(action)) {
            WeiXin weiXin = (WeiXin) event.getData();
            int errCode = weiXin.getErrCode();
            String errStr = weiXin.getErrStr();
            Log.e(simpleName, "微信分享返回结果，errCode = " + errCode + ",errStr = " + errStr);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK, which needs them to finish shares it started
        // through other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            // The WebView is removed from its parent before it is destroyed, so the layout no
            // longer holds a destroyed view.
            ViewParent parent = webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webview);
            }
            this.webview.stopLoading();
            this.webview.getSettings().setJavaScriptEnabled(false);
            this.webview.clearHistory();
            this.webview.clearView();
            this.webview.removeAllViews();
            this.webview.destroy();
        }
        // Both presenters are detached after the base teardown, and only if they were created.
        super.onDestroy();
        if (commentPresenter != null) {
            commentPresenter.detachView();
        }
        if (sharePresenter != null) {
            sharePresenter.detachView();
        }
    }

    /**
     * 供页面中的JS调用的方法
     */
    public class WebJsInterface {

        /**
         * Expects JSON such as {"array":[url,…],"index":n}. It opens the image viewer with those
         * URLs, starting at index n. Malformed JSON is printed and ignored.
         */
        @JavascriptInterface
        public void clickImage(String result) {
            // Bridge methods are called on a WebView background thread, so the work is posted to
            // the view's UI thread.
            webview.post(() -> {
                Log.e(simpleName, "点击图片返回值：" + result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    JSONArray arr = jsonObject.getJSONArray("array");
                    int pos = jsonObject.getInt("index");
                    ArrayList<String> imageUrls = new ArrayList<>();
                    for (int i = 0; i < arr.length(); i++) {
                        imageUrls.add((String) arr.get(i));
                    }
                    ImageDetailActivity.start(context, imageUrls, pos);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }


        /**
         * Copies the URLs the injected script passed into a list, then opens the image viewer at
         * position.
         */
        @JavascriptInterface
        public void openImage(String[] imgUrls, int position) {
            ArrayList<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < imgUrls.length; i++) {
                imageUrls.add(imgUrls[i]);
            }
            ImageDetailActivity.start(context, imageUrls, position);
        }

        /**
         * @param result 回复参数的json数据
         */
        @JavascriptInterface
        public void clickReply(String result) {
            // This is also called directly from the comment list's reply listener. There the JSON
            // is built with pid set to the comment's own id when its pid is 0. For example,
            // comment 42 with pid 0 gives pid 42.
            webview.post(() -> {
                Log.e(simpleName, "点击评论回复的返回参数：" + result);
                // A logged-out user sees the login prompt, and no reply target is stored.
                if (isLoggedIn) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        replyType = jsonObject.getInt("type");
                        replyArticleId = jsonObject.getInt("article_id");
                        replyCommentId = jsonObject.getInt("comment_id");
                        replyCommentUserId = jsonObject.getInt("comment_user_id");
                        replyPid = jsonObject.getInt("pid");
                        adBottomView.hideBar();

                        // Mode 2 makes sendComment use the ids stored above. The edit bar is shown
                        // and focused, and the keyboard is opened for typing.
                        replyMode = 2;
                        llEditComment.setVisibility(View.VISIBLE);
                        etComment.setFocusable(true);
                        etComment.setFocusableInTouchMode(true);
                        etComment.requestFocus();
                        showKeyboard(etComment);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    loginTipDialog.show();
                }
            });
        }

        /**
         * @param value article_id
         */
        @JavascriptInterface
        public void gotoRel(int value) {
            // Opens an article detail screen for the given id, not a material screen.
            webview.post(() -> {
                Log.e(simpleName, "点击相关文章返回的文章id：" + value);
                Bundle bundle = new Bundle();
                bundle.putInt("id", value);
                navigateTo(ArticleDetailActivity.class, bundle);
            });
        }

        /**
         * Shows the text passed from the page as a long toast.
         */
        @JavascriptInterface
        public void loading(String ref) {
            webview.post(() -> showLongToast("点击按钮返回：" + ref));
        }
    }


}
