/*
 * Fills ListView rows from a list of Shop items, one row per element. Inflated item_commodity
 * views are recycled, each with a ViewHolder kept in the view's tag. Each bind loads the image,
 * sets the name and picks one of two price layouts from the activity price. The adapter holds the
 * caller's list itself, not a copy, so the owner edits it in place and then calls
 * notifyDataSetChanged.
 */
package com.renberix.signage.ui.commodity.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renberix.signage.R;
import com.renberix.signage.entity.Shop;
import com.renberix.signage.utils.ImageLoader;

import java.util.List;

public class CommodityAdapter extends BaseAdapter {
    private List<Shop> shops;
    private Context context;
    private LayoutInflater inflater;

    public CommodityAdapter(Context context, List<Shop> shops) {
        this.context = context;
        this.shops = shops;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return shops.size();
    }

    @Override
    public Shop getItem(int position) {
        return shops.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the item when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its holder stored as the tag only once. Recycled rows reuse that
        // tag, so every view below is reset on each bind, or stale values from an earlier item
        // would show.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_commodity, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        Shop item = shops.get(position);

        ImageLoader.loadImage(context, item.getImage(), holder.ivPic);
        holder.tvTitle.setText(shops.get(position).getName());

        // Only the exact string "0.00" means no promotion: tvPrice shows the regular price, and
        // the discount badge and old-price row are hidden. Any other value, including null, takes
        // the else branch. For example, activity "9.90" with price "12.00" shows 9.90 in tvPrice
        // and 12.00 struck through in tvPrice1.
        if("0.00".equals(item.getActivity_price())) {
            holder.tvDiscount.setVisibility(View.GONE);
            holder.llPrice1.setVisibility(View.GONE);
            holder.tvPrice.setText(item.getPrice());
        }else {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            holder.llPrice1.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(item.getActivity_price());
            holder.tvPrice1.setText(item.getPrice());
        }

        // Strike-through is added to the paint flags on every bind, even when the row is hidden.
        holder.tvPrice1.getPaint().setFlags(holder.tvPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price1)
        TextView tvPrice1;
        @BindView(R.id.ll_price1)
        LinearLayout llPrice1;

        ViewHolder(View view) {
            // ButterKnife.bind fills the annotated fields through the matching ViewBinding class,
            // which throws if a view is missing.
            ButterKnife.bind(this, view);
        }
    }
}
