/*
 * Checks that presenters from three packages each get data from the local ApiStandIn server
 * through the app's HTTP client and hand it to their view. Every view is a recording proxy that
 * appends each call to the shared calls list. The delivered helper polls that list until the named
 * view method shows up, then returns the result it carried. Login and favourite tests log in or
 * send a code first, because later calls depend on state the server keeps from those steps.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.TestSupport;
import com.renberix.signage.contract.ArticleListContract;
import com.renberix.signage.contract.TourDetailContract;
import com.renberix.signage.contract.account.LoginContract;
import com.renberix.signage.contract.content.ArticleFavoriteContract;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.FavoriteContent;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.StudyTourDetail;
import com.renberix.signage.login.LoginPresenter;
import com.renberix.signage.mvp.presenter.detail.ArticleFavoritePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import standin.api.ApiStandIn;

import static com.renberix.signage.TestSupport.call;
import static com.renberix.signage.TestSupport.recordingView;
import static com.renberix.signage.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Each presenter family reaches the server through RetrofitClient: presenter/, mvp/presenter/detail/
 * and login/.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterFamiliesTest {
    /**
     * Filled by the recording views, one Object[] per view call; element 1 of an entry is read as
     * the value the presenter passed to the view.
     */
    private final List<Object[]> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> HttpResult<T> delivered(String method) {
        waitUntil(() -> call(calls, method) != null);
        return (HttpResult<T>) call(calls, method)[1];
    }

    @Test
    public void aCategoryListPagesThroughCategoryPresenter() {
        ApiStandIn server = TestSupport.server();
        // Asks for page 2 of category 0. The test then fetches page 1 straight from the API with
        // c=0, p=1 and expects no article id to appear in both pages, so the page number must have
        // reached the server.
        new CategoryPresenter(recordingView(ArticleListContract.ArticleListView.class, calls)).loadArticles(0, 2);

        List<Article> page2 = this.<List<Article>>delivered("showArticles").getData();
        List<Article> page1 = TestSupport.api().findArticle(new HashMap<>(java.util.Map.of("c", 0, "p", 1))).blockingFirst().getData();
        // The server records query values as strings, so page 2 is compared as "2".
        assertEquals("2", server.received("api/article/find").get(0).get("p"));
        assertFalse(page2.isEmpty());
        assertTrue(page1.stream().noneMatch(a -> page2.stream().anyMatch(b -> b.getId() == a.getId())));
    }

    @Test
    public void aDetailArrivesThroughStudyTourDetailPresenter() {
        TestSupport.server();
        new StudyTourDetailPresenter(recordingView(TourDetailContract.TourDetailView.class, calls)).loadTourDetail(1);

        StudyTourDetail detail = this.<StudyTourDetail>delivered("showTourDetail").getData();
        assertTrue(detail.getContent_url().endsWith("content/tour/1.html"));
    }

    @Test
    public void anArticleGoesIntoAFolderThroughArticleFavoritePresenter() {
        TestSupport.server();
        // Favourite folders belong to a user, so the seed mobile logs in before the folder list is
        // read.
        TestSupport.login(TestSupport.SEED_MOBILE);
        // Takes the second folder, so the seed data must hold at least two folders or get(1)
        // throws.
        int folderId = TestSupport.api().userFavorites(new HashMap<>()).blockingFirst().getData().get(1).getId();

        // Puts article 7 into that folder.
        new ArticleFavoritePresenter(recordingView(ArticleFavoriteContract.ArticleFavoriteView.class, calls)).addToFolder(folderId, 7);

        // A result code of 0 counts as success here.
        assertEquals(0, delivered("showAddedToFolder").getCode());
        FavoriteContent content = TestSupport.api().favoritesContent(new HashMap<>(java.util.Map.of("id", folderId))).blockingFirst().getData();
        // Reads the folder back from the API; article 7 has to be the first entry in its list.
        assertEquals(7, content.getList().get(0).getId());
    }

    @Test
    public void anSmsLoginWithTheOutboxCodeGivesAToken() {
        ApiStandIn server = TestSupport.server();
        LoginPresenter presenter = new LoginPresenter(recordingView(LoginContract.LoginView.class, calls));
        // The code has to be sent first: lastCode reads the code the server put in its outbox for
        // this mobile.
        presenter.sendCode(TestSupport.SEED_MOBILE);
        delivered("showCodeSent");

        presenter.login(TestSupport.SEED_MOBILE, server.lastCode(TestSupport.SEED_MOBILE));

        // The login result's data is the token string the server issued for the seed mobile.
        assertEquals("seed-token-13800000000", delivered("showLoginResult").getData());
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() {
        TestSupport.server();
        LoginPresenter presenter = new LoginPresenter(recordingView(LoginContract.LoginView.class, calls));
        presenter.sendCode(TestSupport.SEED_MOBILE);
        delivered("showCodeSent");

        // "000000" does not match the code that was sent.
        presenter.login(TestSupport.SEED_MOBILE, "000000");

        // Waits for showMessage, then checks that onServerError was also recorded, that the
        // message is the server's text unchanged, and that no login result reached the view.
        waitUntil(() -> call(calls, "showMessage") != null);
        assertNotNull(call(calls, "onServerError"));
        assertEquals("验证码错误", call(calls, "showMessage")[1]);
        assertNull(call(calls, "showLoginResult"));
    }
}
