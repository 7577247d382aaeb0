/*
 * Binds each Article search result into one list row. It loads the image through ImageLoader,
 * turns the em tags in the title and content into colored font markup parsed by Html.fromHtml, and
 * shows the category and category name joined by a hyphen.
 */
package com.renberix.signage.ui.search.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.renberix.signage.R;
import com.renberix.signage.entity.Article;
import com.renberix.signage.utils.ImageLoader;

import java.util.List;

public class ArticleSearchAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    private Context mContext;

    public ArticleSearchAdapter(Context mContext, int layoutResId, @Nullable List<Article> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Article article) {
        ImageView imageView = holder.getView(R.id.niv_image);
        ImageLoader.loadImage(mContext,article.getImage(),imageView);
        TextView tv_title = holder.getView(R.id.tv_title);
        // Each em pair becomes a font tag with a fixed color, so matched words show highlighted.
        // getTitle() must not be null, because replace is called on it directly.
        Spanned title =  Html.fromHtml(article.getTitle().replace("<em>","<font color=\"#ffd100\">").replace("</em>","</font>"));
        tv_title.setText(title);
        TextView tv_type = holder.getView(R.id.tv_type);
        // For example, category 3 and name News give "3-News"; a null part prints as "null".
        tv_type.setText(article.getCategory()+"-"+article.getCategory_name());
        TextView tv_content = holder.getView(R.id.tv_content);
        // Uses the same em-to-font rewrite as the title, so getContent() must not be null either.
        Spanned span = Html.fromHtml(article.getContent().replace("<em>","<font color=\"#ffd100\">").replace("</em>","</font>"));
        tv_content.setText(span);
    }
}
