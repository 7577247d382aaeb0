/*
 * Shows banner images in a list and opens WebViewActivity when one is tapped. The tap passes the
 * banner's title and URL as extras under the keys "title" and "url".
 */
package com.renberix.signage.ui.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.renberix.signage.R;
import com.renberix.signage.entity.Banner;
import com.renberix.signage.ui.homepage.WebViewActivity;
import com.renberix.signage.utils.ImageLoader;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<Banner, BaseViewHolder> {

    private Context context;
    private boolean enabled;

    public BannerAdapter(Context context, int layoutResId, @Nullable List<Banner> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Banner banner) {
        ImageView imageView = helper.getView(R.id.image);
        ImageLoader.loadImage(context, banner.getImage(), imageView);
        // Each bind replaces the listener left by the row's previous item, and the lambda captures
        // the banner bound now, so a tap opens the banner currently shown.
        imageView.setOnClickListener(v -> {
            String url = banner.getUrl();
            String title = banner.getTitle();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("url", url);
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }
}
