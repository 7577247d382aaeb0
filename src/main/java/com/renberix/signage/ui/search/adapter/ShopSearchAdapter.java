package com.renberix.signage.ui.search.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.G;
import androidx.annotation.H;

import b.c.a.a.a.l;
import b.c.a.a.a.q;

import com.renberix.signage.R;
import com.renberix.signage.entity.Shop;
import com.renberix.signage.utils.ImageLoader;

import java.util.List;

/**
 * Binds search-result shops, highlighting the matched keyword in the name.
 */
public class ShopSearchAdapter extends l<Shop, q> {

    private Context mContext;

    public ShopSearchAdapter(Context mContext, int layoutResId, @H List<Shop> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void a(@G q holder, Shop shop) {
        holder.f();
        TextView tv_title = holder.c(R.id.tv_title);
        tv_title.setText(Html.fromHtml(shop.getName().replace("<em>","<font color=\"#ffd100\">").replace("</em>","</font>")));
        ImageView imageView = holder.c(R.id.iv_pic);
        ImageLoader.loadImage(mContext,shop.getImage(),imageView);

        // An activity price of exactly "0.00" means no promotion: only the regular price shows and
        // the discount label and second price row are hidden. The check is a string match, so "0"
        // or "0.0" count as a promotion.
        if ("0.00".equals(shop.getActivity_price())) {
            holder.c(R.id.tv_discount).setVisibility(View.GONE);
            holder.c(R.id.ll_price1).setVisibility(View.GONE);
            holder.a(R.id.tv_price,shop.getPrice());
        } else {
            holder.c(R.id.tv_discount).setVisibility(View.VISIBLE);
            holder.c(R.id.ll_price1).setVisibility(View.VISIBLE);
            // With a promotion the activity price takes the main slot and the regular price moves
            // to tv_price1.
            holder.a(R.id.tv_price,shop.getActivity_price()).a(R.id.tv_price1,shop.getPrice());
        }

        TextView tv_price1 = holder.c(R.id.tv_price1);
        // Strike through tv_price1 so the regular price reads as the old price. This runs on every
        // bind, even when its row is hidden.
        tv_price1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
