/*
 * Shows one article's detail screen: a header, the article body in a WebView, a comment list,
 * related articles and a bottom bar for favoriting, sharing and commenting. The article id comes
 * from the launching Intent, and ArticlePresenter loads the article, its comments and related
 * articles, which the show callbacks then put into the views and lists. Five more presenters
 * handle favorite folders, adding to a folder, comments and sharing, and each reports back through
 * the view interfaces this activity implements. Page scripts call back through
 * ArticleDetailJsInterface, registered as AndroidWebView, to open images, open related articles or
 * start a reply whose state sits in commentMode and the reply fields that sendComment reads. Setup
 * depends on order: initLoginStatus creates the presenters and lists, initLoadingDialog builds the
 * adapters, WebView and dialogs, initView attaches listeners to them, and initListeners starts
 * loading.
 */
package com.renberix.signage.ui.homepage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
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

import lib.util.message.ToastUtils;

import butterknife.BindView;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.contract.ArticleContract;
import com.renberix.signage.contract.content.ArticleFavoriteContract;
import com.renberix.signage.contract.content.FavoriteContract;
import com.renberix.signage.contract.content.FavoriteListContract;
import com.renberix.signage.contract.content.CommentContract;
import com.renberix.signage.contract.content.ShareContract;
import com.renberix.signage.mvp.presenter.detail.ArticleFavoritePresenter;
import com.renberix.signage.mvp.presenter.detail.CommentPresenter;
import com.renberix.signage.mvp.presenter.detail.FavoriteCreatePresenter;
import com.renberix.signage.mvp.presenter.detail.FavoriteListPresenter;
import com.renberix.signage.presenter.ArticlePresenter;
import com.renberix.signage.dialog.CollectDialog;
import com.renberix.signage.dialog.LoginTipDialog;
import com.renberix.signage.dialog.ShareDialog;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.ArticleDetail;
import com.renberix.signage.entity.Comment;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.Favorite;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Reply;
import com.renberix.signage.entity.WeiXin;
import com.renberix.signage.ui.homepage.adapter.ArticleDetailCommentAdapter;
import com.renberix.signage.ui.homepage.adapter.ArticleDetailRelevantAdapter;
import com.renberix.signage.ui.login.LoginActivity;
import com.renberix.signage.utils.ClipboardUtils;
import com.renberix.signage.utils.EventBusUtils;
import com.renberix.signage.utils.ImageLoader;
import com.renberix.signage.utils.share.ShareUtils;
import com.renberix.signage.view.ArticleDetailBottomView;
import com.renberix.signage.view.FavoriteCreateView;
import com.renberix.signage.view.MyScrollView;
import com.renberix.signage.view.NoScrollListView;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleDetailActivity extends BaseActivity<ArticlePresenter> implements
        ArticleContract.ArticleView,
        FavoriteListContract.FavoriteListView,
        FavoriteContract.FavoriteView,
        ArticleFavoriteContract.ArticleFavoriteView,
        CommentContract.CommentView,
        ShareContract.ShareView {
    @BindView(R.id.view_create_favorite)
    FavoriteCreateView createFavoriteView;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_article_title)
    TextView tvArticleTitle;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.ad_bottom_view)
    ArticleDetailBottomView adBottomView;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.tv_comment_size)
    TextView tvCommentSize;
    @BindView(R.id.view_comment_line)
    View viewCommentLine;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.lv_comment)
    NoScrollListView lvComment;
    @BindView(R.id.lv_related)
    NoScrollListView lvRelated;
    @BindView(R.id.ll_edit_comment)
    LinearLayout llEditComment;
    @BindView(R.id.view_edit_comment)
    View viewEditComment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private ArticleDetailCommentAdapter commentAdapter;
    private ArticleDetailRelevantAdapter relatedAdapter;

    /**
     * Editor state read by sendComment: 0 means the editor is closed and nothing is sent, 1 posts
     * a top-level comment on the article, and 2 posts a reply using the reply fields below.
     */
    int commentMode = 0;
    LoginTipDialog loginTipDialog;
    private ShareDialog shareDialog;
    CollectDialog collectDialog;
    FavoriteListPresenter favoritePresenter;
    FavoriteCreatePresenter favoriteCreatePresenter;
    ArticleFavoritePresenter collectPresenter;
    private CommentPresenter commentPresenter;
    com.renberix.signage.mvp.presenter.detail.SharePresenter sharePresenter;

    /**
     * Set together by clickReply from the page's JSON, or from a list item through the reply
     * listener, and passed unchanged to submitComment when commentMode is 2.
     */
    private int replyType;
    private int replyArticleId;
    private int replyCommentId;
    private int replyCommentUserId;
    private int replyPid;

    int articleId;
    /**
     * Null until showArticleDetail runs, yet the share, comment and reply handlers read it, so
     * they must only fire after the article has loaded.
     */
    ArticleDetail article;
    private List<Comment> comments;
    private List<Article> relatedArticles;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    /**
     * Runs the script through a javascript: URL so that every img tag on the page calls the
     * AndroidWebView interface's openImage with all image sources and the tapped image's position;
     * it must run after the page has images, so it is handed to the web client rather than called
     * here.
     */
    private void injectImageClickScript() {
        /**
         * 遍历所有的img，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
         */
        String script = "javascript:(function(){var imgs = document.getElementsByTagName(\"img\");" +
                "var imgUrl='';var arr = new Array();for(var i=0;i<imgs.length;i++)" +
                "{  imgs[i].pos = i;  " +
                "arr[i] = imgs[i].src;  imgUrl+=imgs[i].src+',,,';    " +
                "imgs[i].onclick=function(){ " +
                "         window.AndroidWebView.openImage(arr,this.pos);" +
                "      }  }})()";
        webview.loadUrl(script);

    }

    private void initDialogs() {
        loginTipDialog = new LoginTipDialog(context);
        shareDialog = new ShareDialog(context);
        collectDialog = new CollectDialog(context);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        // JavaScript has to be on both for the injected image script and for the page to reach the
        // interface registered below.
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        webSettings.setAppCacheEnabled(false);//是否使用缓存
        webSettings.setBuiltInZoomControls(false);//设置是否支持变焦，如果true,出现变焦支持缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(false);//禁用地理定位
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // This second layout call replaces the SINGLE_COLUMN set two lines above, so
        // NARROW_COLUMNS is the setting in effect.
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.requestFocus();
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setVerticalScrollBarEnabled(false);
        webview.setVerticalScrollbarOverlay(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setHorizontalScrollbarOverlay(false);

        ArticleDetailJsInterface jsInterface = new ArticleDetailJsInterface();
        // The name AndroidWebView has to match the window.AndroidWebView object that the injected
        // script and the page call.
        webview.addJavascriptInterface(jsInterface, "AndroidWebView");

        // The client is given injectImageClickScript to run, so the image handlers are attached by
        // the client rather than here.
        webview.setWebViewClient(new MaterialWebViewClient(this::injectImageClickScript));

    }

    @Override
    public void initLoginStatus() {
        super.initLoginStatus();
        presenter = new ArticlePresenter(this);
        favoritePresenter = new FavoriteListPresenter(this);
        favoriteCreatePresenter = new FavoriteCreatePresenter(this);
        collectPresenter = new ArticleFavoritePresenter(this);
        commentPresenter = new CommentPresenter(this);
        sharePresenter = new com.renberix.signage.mvp.presenter.detail.SharePresenter(this);

        // The caller passes the article id under the key "id", and 0 is used when it is absent;
        // related-article taps and gotoRel open new copies of this screen the same way.
        articleId = getIntent().getExtras().getInt("id", 0);
        // Created here, before initLoadingDialog gives them to the adapters; later updates clear
        // and refill these same list objects instead of replacing them.
        comments = new ArrayList<>();
        relatedArticles = new ArrayList<>();


    }

    @Override
    public void initView() {
        super.initView();
        // A scroll signal of true shows the bottom bar and false hides it.
        scrollView.setOnScrollScaleListener(value -> {
            if (value) {
                adBottomView.showBar();
            } else {
                adBottomView.hideBar();
            }
        });
        // The row position indexes into relatedArticles, the list behind relatedAdapter, and its
        // id opens a new detail screen.
        lvRelated.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", relatedArticles.get(position).getId());
            navigateTo(ArticleDetailActivity.class, bundle);
        });
        adBottomView.setOnLeftListener(view -> finish());
        adBottomView.setOnRightListener(new ArticleDetailBottomListener(this));
        // Choosing to create a new folder closes the folder picker and reveals the inline create
        // view; showFavorite reopens the picker once the folder has been created.
        collectDialog.setCreateListener(() -> {
            collectDialog.dismiss();
            createFavoriteView.setVisibility(View.VISIBLE);
        });
        // Picking a folder shows a loading message until showAddedToFolder or showMessage
        // dismisses it.
        collectDialog.setItemClickListener(favoriteId -> {
            showLoadingMessage("请稍后...");
            collectPresenter.addToFolder(favoriteId, articleId);
        });
        // Tapping the dim area outside the editor closes it and resets commentMode to 0, so a
        // later send cannot reuse an old reply target by mistake.
        viewEditComment.setOnClickListener(v -> {
            hideKeyboard();
            llEditComment.setVisibility(View.GONE);
            commentMode = 0;
        });
        // The keyboard's send action and the send button below apply the same rule: text is
        // trimmed first, so input made only of spaces counts as empty and gets a toast instead of
        // a request.
        etComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String content = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("评论内容不能为空");
                } else {
                    hideKeyboard();
                    sendComment(content);
                }
                return true;
            }
            return false;
        });
        etComment.addTextChangedListener(new CommentTextWatcher(tvSend));
        tvSend.setOnClickListener(v -> {
            String content = etComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("评论内容不能为空");
            } else {
                hideKeyboard();
                sendComment(content);
            }
        });
        createFavoriteView.setOnFavoriteListener(new FavoriteDialogListener(this));
        // Types 0 and 1 both go to WeChat and differ only in the final boolean, types 2 to 4 go to
        // shareToPlatform with index 0, 1 or 2, and type 5 copies the share link; any other value
        // does nothing.
        shareDialog.setShareListener(type -> {
            switch (type) {
                case 0:
                    ShareUtils.shareToWeChat(context, "YOUR_WECHAT_APP_ID", article.getShare_url(), article.getTitle(), article.getContentText(), article.getImage(), false);
                    break;
                case 1:
                    ShareUtils.shareToWeChat(context, "YOUR_WECHAT_APP_ID", article.getShare_url(), article.getTitle(), article.getContentText(), article.getImage(), true);
                    break;
                case 2:
                    ShareUtils.shareToPlatform(this, 0, article.getShare_url(), article.getTitle(), article.getContentText(), article.getImage(), null);
                    break;
                case 3:
                    ShareUtils.shareToPlatform(this, 1, article.getShare_url(), article.getTitle(), article.getContentText(), article.getImage(), null);
                    break;
                case 4:
                    ShareUtils.shareToPlatform(this, 2, article.getShare_url(), article.getTitle(), article.getContentText(), article.getImage(), null);
                    break;
                case 5:
                    ClipboardUtils.copyText(context, article.getShare_url());
                    showLongToast("复制成功");
                    break;
            }
        });
        loginTipDialog.setListener(() -> navigateTo(LoginActivity.class));
        // a reply button in the comment list answers that comment as the page's reply button does
        commentAdapter.setReplyListener(comment -> new ArticleDetailJsInterface().clickReply(String.format(Locale.ROOT,
                "{\"type\":%d,\"article_id\":%d,\"comment_id\":%d,\"comment_user_id\":%d,\"pid\":%d}", article.getType(),
                articleId, comment.getId(), comment.getUser_id(), comment.getPid() == 0 ? comment.getId() : comment.getPid())));
    }

    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();
        // The cast requires ivLoading's layout drawable to be an AnimationDrawable.
        AnimationDrawable drawable = (AnimationDrawable) ivLoading.getDrawable();
        drawable.start();
        commentAdapter = new ArticleDetailCommentAdapter(context, comments);
        lvComment.setAdapter(commentAdapter);
        relatedAdapter = new ArticleDetailRelevantAdapter(context, relatedArticles);
        lvRelated.setAdapter(relatedAdapter);
        etComment.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etComment.setSingleLine(true);
        // Configures the WebView and creates the dialogs here so that they exist before initView
        // attaches listeners to them.
        initWebView();
        initDialogs();

    }

    @Override
    public void showArticleList(HttpResult<List<Article>> result) {
        // The same list is cleared and refilled so that relatedAdapter sees the new rows after
        // notifyDataSetChanged.
        relatedArticles.clear();
        List<Article> data = result.getData();
        relatedArticles.addAll(data);
        relatedAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Starts three independent loads whose results come back through showArticleDetail,
        // showComments and showArticleList.
        presenter.loadArticle(articleId);
        presenter.loadComments(articleId);
        presenter.loadRelatedArticles(articleId);
    }

    /**
     * Clears the static sConfigCallback field of the platform's BrowserFrame by reflection so that
     * it does not keep referring to this activity after it is destroyed; any lookup or access
     * failure is swallowed and leaves things as they were.
     */
    public void releaseWebViewLeak() {
        // Before Jelly Bean the class is reached through WebView's mWebViewCore field and then
        // WebViewCore's mBrowserFrame; from Jelly Bean on it is loaded directly by name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            try {
                Class<?> webViewClass = WebView.class;
                Field mWebViewCore = webViewClass.getDeclaredField("mWebViewCore");
                Class<?> mWebViewCoreClass = mWebViewCore.getType();
                Field mBrowserFrame = mWebViewCoreClass.getDeclaredField("mBrowserFrame");
                Class<?> mBrowserFrameClass = mBrowserFrame.getType();
                Field sConfigCallback = mBrowserFrameClass.getDeclaredField("sConfigCallback");
                sConfigCallback.setAccessible(true);
                sConfigCallback.set(null, null);
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
            }
        } else {
            try {
                Class<?> mBrowserFrameClazz = Class.forName("android.webkit.BrowserFrame");
                Field sConfigCallback = mBrowserFrameClazz.getDeclaredField("sConfigCallback");
                if (sConfigCallback != null) {
                    sConfigCallback.setAccessible(true);
                    sConfigCallback.set(null, null);
                }
            } catch (NoSuchFieldException | ClassNotFoundException | IllegalAccessException ignored) {
            }
        }
    }

    @Override
    public void showCommentResult(HttpResult<Reply> result) {
        dismissLoading();
        Reply reply = result.getData();
        // Clearing the text and reloading comments keep the native list in step with the server,
        // while the script below adds the same reply to the page.
        showLongToast(reply.getRet());
        etComment.setText("");
        presenter.loadComments(articleId);
        String json = new Gson().toJson(reply);
        // JSONObject.quote makes the reply JSON a quoted JavaScript string literal, so quotes
        // inside it cannot end the addReply argument early.
        String script = "addReply(" + JSONObject.quote(json) + ")";
        // evaluateJavascript exists only from KitKat on; older devices fall back to a javascript:
        // URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.evaluateJavascript(script, null);
        } else {
            // A javascript: URL is percent-decoded before it runs, so every percent sign is
            // escaped first: "50%" becomes "50%25" and decodes back to "50%".
            webview.loadUrl("javascript:" + script.replace("%", "%25"));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so the share SDK receives the result of the
        // share screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onServerError(HttpResult result) {

    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            // The WebView is taken out of its parent and stopped before destroy(), since destroy
            // is applied to a WebView that is no longer attached.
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
        // Runs after the WebView is destroyed and before super.onDestroy; the secondary presenters
        // are then detached so their late callbacks do not reach this activity.
        releaseWebViewLeak();
        super.onDestroy();
        if (favoritePresenter != null) favoritePresenter.detachView();
        if (commentPresenter != null) commentPresenter.detachView();
        if (favoriteCreatePresenter != null) favoriteCreatePresenter.detachView();
        if (collectPresenter != null) collectPresenter.detachView();
        if (sharePresenter != null) sharePresenter.detachView();
    }

    @Override
    public void showFavorites(HttpResult<List<Favorite>> result) {
        dismissLoading();
        List<Favorite> data = result.getData();
        // Reuses the folder picker if it is already open and only refreshes its folder list.
        if (!collectDialog.isShowing()) {
            collectDialog.show();
        }
        collectDialog.setFavorites(data);
    }

    @Override
    public void showShareResult(HttpResult<String> result) {
        // The result body is ignored; a successful share request only opens the share dialog.
        shareDialog.show();
    }

    @Override
    public void showComments(HttpResult<List<Comment>> result) {
        comments.clear();
        List<Comment> data = result.getData();
        // A null or empty result leaves the list empty and hides the divider; the count line
        // always shows the current size, so three comments show 3 followed by the count suffix.
        if (data != null && data.size() > 0) {
            comments.addAll(data);
            viewCommentLine.setVisibility(View.VISIBLE);
        } else {
            viewCommentLine.setVisibility(View.GONE);
        }
        commentAdapter.notifyDataSetChanged();
        tvCommentSize.setText(comments.size() + "条评论");
    }

    private void sendComment(String content) {
        // Mode 1 sends zeros for the comment, comment user and pid to mark a top-level comment;
        // mode 2 uses the values stored by clickReply.
        if (commentMode == 1) {
            commentPresenter.submitComment(article.getType(), article.getId(), content, 0, 0, 0);
        } else if (commentMode == 2) {
            commentPresenter.submitComment(replyType, replyArticleId, content, replyCommentId, replyCommentUserId, replyPid);
        }
    }

    @Override
    public void showFavoriteRemoved(HttpResult<String> result) {
        dismissLoading();
        showLongToast("已取消");
        // Calls initListeners again so that the article, comments and related list are all fetched
        // once more and show the removal.
        initListeners();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
        // Besides the toast, it hides the comment divider and resets the count text from the
        // current comment list.
        viewCommentLine.setVisibility(View.GONE);
        tvCommentSize.setText(comments.size() + "条评论");
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showWarning(String message) {
        // Waits 1500 ms before showing the message and closing the screen, so the user sees the
        // screen briefly before it closes.
        new Handler().postDelayed(() -> runOnUiThread(() -> {
            ToastUtils.show(message);
            finish();
        }), 1500);
    }

    @Override
    public void showArticleDetail(HttpResult<ArticleDetail> result) {
        rlLoading.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        adBottomView.showBar();
        article = result.getData();
        ImageLoader.loadImage(context, article.getImage(), ivTop);
        tvArticleTitle.setText(article.getTitle());
        ImageLoader.loadAvatar(context, article.getAuthor_avatar(), civHead);
        tvName.setText(article.getAuthor_name());
        tvDate.setText(article.getCreate_time());
        // The server marks a favorited article with is_collection equal to 1; any other value
        // shows it as not favorited.
        adBottomView.setCollect(article.getIs_collection() == 1);
        adBottomView.setColletCount(article.getCollection_count());
        adBottomView.setShareCount(article.getShare_count());
        adBottomView.setCommentCount(article.getComment_count());
        // The body is loaded from content_url, and the page's scripts then call back through the
        // AndroidWebView interface.
        webview.loadUrl(article.getContent_url());
    }

    @Override
    public void showFavorite(HttpResult<Favorite> result) {
        createFavoriteView.setVisibility(View.GONE);
        collectDialog.show();
        showLongToast("创建成功");
        // The new folder is added to the open picker directly, and the refresh_favorite event
        // tells other listeners to reload.
        collectDialog.addFavorite(result.getData());
        EventBusUtils.post(new Event("refresh_favorite"));
    }

    @Override
    public void showAddedToFolder(HttpResult<String> result) {
        collectDialog.dismiss();
        dismissLoading();
        showLongToast(result.getData());
        // The state and count are updated locally rather than reloaded, so a count of 7 shows 8
        // straight away.
        article.setIs_collection(1);
        adBottomView.setCollect(true);
        article.setCollection_count(article.getCollection_count() + 1);
        adBottomView.setColletCount(article.getCollection_count());
        EventBusUtils.post(new Event("refresh_favorite"));
    }

    @Override
    public void onLoginEvent(Event event) {
        super.onLoginEvent(event);
        // Only the wechat_share action is handled here, and its data must be a WeiXin whose error
        // code and text are logged.
        if ("wechat_share".equals(event.getAction())) {
            WeiXin weiXin = (WeiXin) event.getData();
            int errCode = weiXin.getErrCode();
            String errStr = weiXin.getErrStr();
            Log.e(simpleName, "微信分享返回结果，errCode = " + errCode + ",errStr = " + errStr);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        dismissLoading();
    }

    /**
     * Its JavascriptInterface methods are called from the page, not on the UI thread, so most of
     * them post their work to the WebView to run on the UI thread.
     */
    public class ArticleDetailJsInterface {
        @JavascriptInterface
        public void clickImage(String res) {
            webview.post(() -> {
                Log.e(simpleName, "点击图片返回值：" + res);
                JSONObject object;
                try {
                    object = new JSONObject(res);
                    JSONArray array = object.getJSONArray("array");
                    int index = object.getInt("index");
                    ArrayList<String> images = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        String image = (String) array.get(i);
                        images.add(image);
                    }
                    ImageDetailActivity.start(context, images, index);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }

        @JavascriptInterface
        public void gotoRel(int article_id) {
            webview.post(() -> {
                Log.e(simpleName, "点击相关文章返回的文章id：" + article_id);
                Bundle bundle = new Bundle();
                bundle.putInt("id", article_id);
                navigateTo(ArticleDetailActivity.class, bundle);
            });
        }

        @JavascriptInterface
        public void loading(String res) {
            webview.post(() -> {
                showLongToast("点击按钮返回：" + res);
            });
        }

        @JavascriptInterface
        public void clickReply(String res) {
            webview.post(() -> {
                Log.e(simpleName, "点击评论回复的返回参数：" + res);
                if (isLoggedIn) {
                    try {
                        JSONObject object = new JSONObject(res);
                        replyType = object.getInt("type");
                        replyArticleId = object.getInt("article_id");
                        replyCommentId = object.getInt("comment_id");
                        replyCommentUserId = object.getInt("comment_user_id");
                        replyPid = object.getInt("pid");

                        // The bottom bar is hidden so the reply editor can take its place, and
                        // focus plus showKeyboard bring up the keyboard.
                        adBottomView.hideBar();
                        commentMode = 2;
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
         * 点击大图片方法
         */
        @JavascriptInterface
        public void openImage(String[] imgs, int index) {
            // Copies the URL array from the injected image script into a list and opens the viewer
            // at the tapped position.
            ArrayList<String> images = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                images.add(imgs[i]);
            }
            ImageDetailActivity.start(context, images, index);
        }
    }
}
