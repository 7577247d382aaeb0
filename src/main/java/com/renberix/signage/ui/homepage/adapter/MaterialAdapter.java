/*
 * Binds material entries into list rows. Each row gets its title, category label, view and
 * download counts, format and size as text, plus a cover image and a format icon loaded through
 * ImageLoader.
 */
package com.renberix.signage.ui.homepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.renberix.signage.R;
import com.renberix.signage.entity.Material;
import com.renberix.signage.utils.ImageLoader;

import java.util.List;

public class MaterialAdapter extends BaseQuickAdapter<Material, BaseViewHolder> {

    private Context context;

    public MaterialAdapter(Context context, int layoutResId, @Nullable List<Material> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Material material) {
        // String.valueOf turns the counts into text for the setters, e.g. a view count of 42 is
        // shown as "42". The category label joins value and name with a hyphen, as in "3-Fonts".
        helper.setText(R.id.tv_title, material.getTitle())//标题
                .setText(R.id.tv_type, (material.getCategory() + "-" + material.getCategory_name()))//分类
                .setText(R.id.tv_browse, String.valueOf(material.getView_count()))//浏览次数
                .setText(R.id.tv_download, String.valueOf(material.getDownload_count()))//下载次数
                .setText(R.id.tv_format, material.getSm_format())//格式
                .setText(R.id.tv_size, material.getSm_size());//大小
        //图片
        ImageView imageView = helper.getView(R.id.niv_image);
        ImageLoader.loadImage(context, material.getImage(), imageView);
        // The format icon has its own image URL from getSm_icon and is loaded into a separate view
        // after the cover.
        ImageView formatView = helper.getView(R.id.iv_format);
        ImageLoader.loadImage(context, material.getSm_icon(), formatView);
    }
}
