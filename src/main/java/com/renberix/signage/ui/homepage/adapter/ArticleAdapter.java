/*
 * Binds article entries into list rows whose layout holds both a regular article card and a nested
 * horizontal list. In banner mode, an article with a non-empty banner list shows only the nested
 * list, which a BannerAdapter fills. Every other article shows the card with its title, category,
 * counts, author, time, cover and avatar. Each bind sets the visibility of both views, because a
 * recycled row may have shown the other variant before.
 */
package com.renberix.signage.ui.homepage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.renberix.signage.R;
import com.renberix.signage.entity.Article;
import com.renberix.signage.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    private Context context;
    /**
     * Only the four-argument constructor sets this; with the three-argument constructor it stays
     * false, so every article is drawn as a regular card.
     */
    private boolean bannerMode;

    public ArticleAdapter(Context context, int layoutResId, @Nullable List<Article> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public ArticleAdapter(Context context, int layoutResId, @Nullable List<Article> data, boolean bannerMode) {
        super(layoutResId, data);
        this.context = context;
        this.bannerMode = bannerMode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Article article) {

        // Both conditions must hold for the banner branch; when bannerMode is false, getBanner()
        // is never called.
        if (bannerMode && article.getBanner().size() > 0) {//banner
            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            helper.getView(R.id.ll_main).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            //横向布局
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            // Every bind builds a new layout manager and adapter, so a recycled row drops whatever
            // nested list it showed before.
            BannerAdapter adapter = new BannerAdapter(context, R.layout.index_banner_item, article.getBanner());
            recyclerView.setAdapter(adapter);
        } else {
            helper.getView(R.id.ll_main).setVisibility(View.VISIBLE);
            helper.getView(R.id.recycler_view).setVisibility(View.GONE);
            // The category label joins the category value and its name with a hyphen, e.g.
            // category 3 named "News" reads "3-News".
            helper.setText(R.id.tv_title, article.getTitle())//标题
                    .setText(R.id.tv_type, (article.getCategory() + "-" + article.getCategory_name()))//分类
                    .setText(R.id.tv_browse, String.valueOf(article.getView_count()))//浏览次数
                    .setText(R.id.tv_collection, String.valueOf(article.getCollection_count()))//收藏次数
                    .setText(R.id.tv_author, article.getAuthor_name())//作者名
                    .setText(R.id.tv_time, article.getCreate_time());//发布时间
            //封面
            ImageView imageView = helper.getView(R.id.niv_image);
            // The cover and the avatar are loaded separately through ImageLoader into their own
            // views.
            ImageLoader.loadImage(context, article.getImage(), imageView);
            //头像
            CircleImageView avatarView = helper.getView(R.id.civ_author);
            ImageLoader.loadImage(context, article.getAuthor_avatar(), avatarView);
        }
    }
}
