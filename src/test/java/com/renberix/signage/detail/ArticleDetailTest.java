/*
 * Drives ArticleDetailActivity against the ApiStandIn server under Robolectric: loading an
 * article, replying and commenting, saving into a new favourites folder, the logged-out favourite
 * path, and sharing. Each test starts from TestSupport.server(), which resets the seed data. Tests
 * that need a user call TestSupport.login before open, so the activity starts signed in. Results
 * are read both from the views and from the fields the server recorded for each endpoint.
 */
package com.renberix.signage.detail;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.dialog.CollectDialog;
import com.renberix.signage.dialog.LoginTipDialog;
import com.renberix.signage.dialog.ShareDialog;
import com.renberix.signage.entity.Comment;
import com.renberix.signage.ui.homepage.ArticleDetailActivity;
import com.renberix.signage.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.api.ApiStandIn;

import static com.renberix.signage.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest {

    /** Opens the article and waits for its detail, comments and related list. */
    static ArticleDetailActivity open(int id) {
        // The article id travels as the int extra "id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", id);
        // setup() takes the activity through create, start and resume, so its requests are already
        // under way when the wait begins.
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        ListView related = activity.findViewById(R.id.lv_related);
        // All three conditions are needed because the title, the comment count and the related
        // list may fill at different times. Waiting on the title alone could return before the
        // comments or related articles are shown.
        waitUntil(() -> text(activity, R.id.tv_article_title).length() > 0 && related.getAdapter().getCount() > 0
                && text(activity, R.id.tv_comment_size).length() > 0);
        return activity;
    }

    /**
     * open and text are package-visible because the other detail tests in this package reuse them.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsPageCommentsWithRepliesAndRelatedArticles() {
        ApiStandIn api = TestSupport.server();
        ArticleDetailActivity activity = open(1);

        assertEquals("2024年标识行业发展趋势", text(activity, R.id.tv_article_title));
        // There are two top-level rows, comment 3 and comment 1. Comment 2 appears as comment 1's
        // reply, so it is not counted as a row.
        assertEquals("2条评论", text(activity, R.id.tv_comment_size));
        ListView comments = activity.findViewById(R.id.lv_comment);
        // newest first: comment 3, then comment 1 with its one reply
        View row = comments.getAdapter().getView(1, null, comments);
        assertEquals("总结得很到位，期待更多案例。", ((TextView) row.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(1, ((ListView) row.findViewById(R.id.lv_reply_comment)).getAdapter().getCount());
        WebView webview = activity.findViewById(R.id.webview);
        String page = api.baseUrl() + "content/article/1.html";
        // The article body is loaded by URL from the server's content path.
        assertEquals(page, shadowOf(webview).getLastLoadedUrl());

        // once the page has loaded (the WebView tells its client), its images are made to open the image viewer
        shadowOf(webview).getWebViewClient().onPageFinished(webview, page);
        assertTrue(shadowOf(webview).getLastLoadedUrl().contains("window.AndroidWebView.openImage(arr,this.pos)"));
    }

    @Test
    public void replyAnswersTheTappedReplyAndACommentIsSent() {
        ApiStandIn api = TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        ArticleDetailActivity activity = open(1);
        WebView webview = activity.findViewById(R.id.webview);
        EditText etComment = activity.findViewById(R.id.et_comment);
        ListView comments = activity.findViewById(R.id.lv_comment);
        // Masking with TYPE_MASK_CLASS compares only the input class and ignores variation and
        // flag bits.
        assertEquals(InputType.TYPE_CLASS_TEXT, etComment.getInputType() & InputType.TYPE_MASK_CLASS);

        // reply to comment 1's reply (comment 2, by the seed user)
        ListView replies = comments.getAdapter().getView(1, null, comments).findViewById(R.id.lv_reply_comment);
        // Tapping tv_reply in the first reply row targets comment 2, not its parent comment 1.
        replies.getAdapter().getView(0, null, replies).findViewById(R.id.tv_reply).performClick();
        waitUntil(() -> activity.findViewById(R.id.ll_edit_comment).getVisibility() == View.VISIBLE);
        etComment.setText("同意");
        activity.findViewById(R.id.tv_send).performClick();
        // Waits until comment 1's reply list grows from one to two, which shows the activity added
        // the reply after the request.
        waitUntil(() -> ((Comment) comments.getAdapter().getItem(1)).getComment().size() == 2);
        Map<String, String> reply = api.received("api/user/userComment").get(0);
        // The ids sent are those of the tapped reply (2) and its author (1), not those of comment
        // 1.
        assertEquals("2", reply.get("comment_id"));
        assertEquals("1", reply.get("comment_user_id"));
        // The new reply is also pushed into the page through evaluateJavascript.
        assertTrue(shadowOf(webview).getLastEvaluatedJavascript().startsWith("addReply("));

        activity.findViewById(R.id.ll_bar_comment).performClick();
        // The bar click runs a page script and continues from its callback. Answering with the
        // JSON-encoded string "0" stands for a page that returned a value.
        shadowOf(webview).getLastEvaluatedJavascriptCallback().onReceiveValue("\"0\"");
        etComment.setText("写得好");
        activity.findViewById(R.id.tv_send).performClick();
        // Top-level comments are listed newest first, so the new one becomes row 0 and the count
        // goes from 2 to 3.
        waitUntil(() -> comments.getAdapter().getCount() == 3);
        assertEquals("写得好", ((Comment) comments.getAdapter().getItem(0)).getContent());
        // With no reply tapped, the second request carries no comment_id field at all, so get
        // returns null.
        assertEquals(null, api.received("api/user/userComment").get(1).get("comment_id"));
    }

    @Test
    public void articleGoesIntoANewFolder() {
        ApiStandIn api = TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        ArticleDetailActivity activity = open(3);

        activity.findViewById(R.id.ll_bar_collect).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CollectDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.grid_view);
        // The dialog's grid fills from a request, so the test waits for the two folders of the
        // seed data.
        waitUntil(() -> grid.getAdapter().getCount() == 2);

        dialog.findViewById(R.id.tv_favorites_create).performClick();
        // The create-folder form is part of the activity's layout, not the dialog's, so it is
        // looked up through the activity.
        View createView = activity.findViewById(R.id.view_create_favorite);
        assertEquals(View.VISIBLE, createView.getVisibility());
        ((EditText) createView.findViewById(R.id.et_title)).setText("门头案例");
        createView.findViewById(R.id.tv_confirm).performClick();
        // Also waiting on isShowing checks that creating a folder leaves the collect dialog open
        // with the new folder as its third entry.
        waitUntil(() -> grid.getAdapter().getCount() == 3 && dialog.isShowing());
        assertEquals(View.GONE, createView.getVisibility());

        // Position 2 is the new folder; the recorded request shows its favorite_id is 3.
        grid.performItemClick(null, 2, 2);
        waitUntil(() -> "已收藏".equals(text(activity, R.id.tv_bar_collect)));
        Map<String, String> fields = api.received("api/user/userCollection").get(0);
        assertEquals("3", fields.get("favorite_id"));
        assertEquals("3", fields.get("article_id"));
        // The toast is checked only after the button text changes, so the success response has
        // been handled.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutFavouriteLeadsToLogin() {
        TestSupport.server();
        ArticleDetailActivity activity = open(1);

        // No wait follows the click: while logged out, LoginTipDialog is already the latest dialog
        // right after the tap.
        activity.findViewById(R.id.ll_bar_collect).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginTipDialog);
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> !dialog.isShowing());
        // Confirming closes the tip and starts LoginActivity from the detail activity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareCopiesTheLinkAndHandsThePageToQq() {
        ApiStandIn api = TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        ArticleDetailActivity activity = open(1);
        // The shared link is the page URL with share=1 appended.
        String shareUrl = api.baseUrl() + "content/article/1.html?share=1";

        activity.findViewById(R.id.ll_bar_share).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shareUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The share dialog is opened again for the second action.
        activity.findViewById(R.id.ll_bar_share).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_qq).performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The share is sent to QQ by setting the intent's package. The text ends with the link, so
        // any other text comes before it.
        assertEquals("com.tencent.mobileqq", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(shareUrl));
        List<Map<String, String>> shares = api.received("api/user/userShare");
        // Copying the link and sharing to QQ each send one userShare request.
        assertEquals(2, shares.size());
    }
}
