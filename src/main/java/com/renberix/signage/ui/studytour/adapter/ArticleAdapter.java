package com.renberix.signage.ui.studytour.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.c.a.a.a.l;
import b.c.a.a.a.q;

import com.bumptech.glide.Glide;
import com.renberix.signage.R;
import com.renberix.signage.entity.Article;
import com.renberix.signage.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 文章
 */
public class ArticleAdapter extends l<Article, q> {

    private Context context;

    public ArticleAdapter(Context context, int layoutResId, @Nullable List<Article> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(@NonNull q helper, Article item) {
        // Runs before the text setters on every bind, since rows are recycled.
        helper.f();
        helper.a(R.id.tv_title,item.getTitle())
                .a(R.id.tv_browse,String.valueOf(item.getView_count()))
                .a(R.id.tv_collection,String.valueOf(item.getCollection_count()))
                .a(R.id.tv_author,item.getAuthor_name())
                .a(R.id.tv_time,item.getCreate_time());
        // The type label is always hidden in this list.
        helper.c(R.id.tv_type).setVisibility(View.GONE);
        ImageView cover = helper.c(R.id.niv_image);
        // The cover loads straight through Glide, while the avatar goes through ImageLoader's
        // avatar loader.
        Glide.with(context).load(item.getImage()).into(cover);
        CircleImageView headerView = helper.c(R.id.civ_author);
        ImageLoader.loadAvatar(context,item.getAuthor_avatar(),headerView);
    }
}
