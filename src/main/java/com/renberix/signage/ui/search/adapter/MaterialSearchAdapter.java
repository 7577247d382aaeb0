/*
 * Binds each Material search result into one list row. It loads the image through ImageLoader,
 * rewrites the em tags in the title and content into colored font markup for Html.fromHtml, and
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
import com.renberix.signage.entity.Material;
import com.renberix.signage.utils.ImageLoader;

import java.util.List;

public class MaterialSearchAdapter extends BaseQuickAdapter<Material, BaseViewHolder> {

    private boolean isSelected;
    private Context mContext;

    public MaterialSearchAdapter(Context mContext, int layoutResId, @Nullable List<Material> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Material material) {
        ImageView imageView = holder.getView(R.id.niv_image);
        ImageLoader.loadImage(mContext,material.getImage(),imageView);
        TextView tv_title = holder.getView(R.id.tv_title);
        // Every em and /em pair is swapped for a font tag with a fixed color, which highlights the
        // matched words. getTitle() must be non-null, since replace is called on it.
        Spanned title =  Html.fromHtml(material.getTitle().replace("<em>","<font color=\"#ffd100\">").replace("</em>","</font>"));
        tv_title.setText(title);
        TextView tv_type = holder.getView(R.id.tv_type);
        // For example, category 2 with name Posters reads "2-Posters"; a null value prints as the
        // text "null".
        tv_type.setText(material.getCategory()+"-"+material.getCategory_name());
        TextView tv_content = holder.getView(R.id.tv_content);
        // Highlights the content the same way as the title; getContent() must be non-null.
        Spanned span = Html.fromHtml(material.getContent().replace("<em>","<font color=\"#ffd100\">").replace("</em>","</font>"));
        tv_content.setText(span);
    }
}
