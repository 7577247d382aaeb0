/*
 * Binds each Article to a list row. Title, author and time go in as text, the view and collection
 * counts as numbers, the cover through Glide and the avatar through ImageLoader.
 */
package com.renberix.signage.ui.studytour.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.renberix.signage.R;
import com.renberix.signage.entity.Article;
import com.renberix.signage.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 文章
 */
public class ArticleAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    private Context context;

    public ArticleAdapter(Context context, int layoutResId, @Nullable List<Article> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Article item) {
        // The counts go through String.valueOf because a bare int passed to setText is read as a
        // string resource id.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_browse,String.valueOf(item.getView_count()))
                .setText(R.id.tv_collection,String.valueOf(item.getCollection_count()))
                .setText(R.id.tv_author,item.getAuthor_name())
                .setText(R.id.tv_time,item.getCreate_time());
        // The type label in this row layout is always hidden for articles.
        helper.getView(R.id.tv_type).setVisibility(View.GONE);
        ImageView cover = helper.getView(R.id.niv_image);
        Glide.with(context).load(item.getImage()).into(cover);
        CircleImageView headerView = helper.getView(R.id.civ_author);
        ImageLoader.loadAvatar(context,item.getAuthor_avatar(),headerView);
    }
}
