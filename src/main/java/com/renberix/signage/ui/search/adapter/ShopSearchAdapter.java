/*
 * Binds each Shop search result into one list row. The name gets its em tags turned into colored
 * font markup, the image loads through ImageLoader, and the price area shows either the regular
 * price alone or a sale price next to a struck-through regular price, depending on the sale price
 * string.
 */
package com.renberix.signage.ui.search.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.renberix.signage.R;
import com.renberix.signage.entity.Shop;
import com.renberix.signage.utils.ImageLoader;

import java.util.List;

public class ShopSearchAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    private Context mContext;

    public ShopSearchAdapter(Context mContext, int layoutResId, @Nullable List<Shop> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Shop shop) {
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(Html.fromHtml(shop.getName().replace("<em>","<font color=\"#ffd100\">").replace("</em>","</font>")));
        ImageView imageView = holder.getView(R.id.iv_pic);
        ImageLoader.loadImage(mContext,shop.getImage(),imageView);

        // Only the exact string "0.00" means no sale: the discount badge and the second price row
        // are hidden, and tv_price shows the regular price. Any other text, even "0" or null,
        // counts as a sale, so tv_price shows the sale price and tv_price1 the regular one.
        if ("0.00".equals(shop.getActivity_price())) {
            holder.getView(R.id.tv_discount).setVisibility(View.GONE);
            holder.getView(R.id.ll_price1).setVisibility(View.GONE);
            holder.setText(R.id.tv_price,shop.getPrice());
        } else {
            holder.getView(R.id.tv_discount).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_price1).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_price,shop.getActivity_price()).setText(R.id.tv_price1,shop.getPrice());
        }

        TextView tv_price1 = holder.getView(R.id.tv_price1);
        // Strike-through is ORed into the current paint flags so the other flags stay set. It is
        // applied on every bind, also when ll_price1 is hidden.
        tv_price1.getPaint().setFlags(tv_price1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
