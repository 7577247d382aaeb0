/*
 * Binds Shop items into RecyclerView rows through BaseQuickAdapter, whose convert runs once per
 * bound item. It follows the same row rules as CommodityAdapter: title, image, and either the
 * regular price alone or the activity price with the regular one struck through. BaseViewHolder
 * does the view lookups by id.
 */
package com.renberix.signage.ui.commodity.adapter;

import android.content.Context;
import android.graphics.Paint;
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

public class ShopQuickAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {
    private Context context;

    public ShopQuickAdapter(Context context, int layoutResId, @Nullable List<Shop> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Shop item) {
        helper.setText(R.id.tv_title,item.getName());
        ImageView imageView = helper.getView(R.id.iv_pic);
        ImageLoader.loadImage(context,item.getImage(),imageView);

        // Only the string "0.00" hides the discount badge and the old-price row. Visibility is set
        // in both branches because holders are reused for other items.
        if("0.00".equals(item.getActivity_price())) {
            helper.getView(R.id.tv_discount).setVisibility(View.GONE);
            helper.getView(R.id.ll_price1).setVisibility(View.GONE);
            helper.setText(R.id.tv_price,item.getPrice());
        }else {
            helper.getView(R.id.tv_discount).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_price1).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price,item.getActivity_price()).setText(R.id.tv_price1,item.getPrice());
        }

        TextView tvPrice1 = helper.getView(R.id.tv_price1);
        // The flag is OR-ed in, so repeated binds of a reused view just leave it set.
        tvPrice1.getPaint().setFlags(tvPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
