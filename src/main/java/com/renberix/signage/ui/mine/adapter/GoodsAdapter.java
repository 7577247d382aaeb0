package com.renberix.signage.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renberix.signage.R;
import com.renberix.signage.entity.OrderCommodity;
import com.renberix.signage.utils.ImageLoader;

import java.util.List;

/**
 * List adapter over the fragment's orders; each row's contact button reports its position.
 */
public class GoodsAdapter extends BaseAdapter {
    private Context context;
    private List<OrderCommodity> commodities;
    private LayoutInflater inflater;
    private OnChatListener listener;

    public GoodsAdapter(Context context, List<OrderCommodity> commodities) {
        this.context = context;
        this.commodities = commodities;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return commodities.size();
    }

    @Override
    public OrderCommodity getItem(int position) {
        return commodities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_goods, parent, false);
        }
        OrderCommodity entity = getItem(position);
        ImageLoader.loadImage(context, entity.getCommodity_image(), convertView.findViewById(R.id.niv_image));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(entity.getCommodity_name());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("¥" + entity.getPrice() + " x" + entity.getCount());
        ((TextView) convertView.findViewById(R.id.tv_pay_price)).setText("实付 ¥" + entity.getPay_price());
        convertView.findViewById(R.id.tv_chat).setOnClickListener(v -> {
            if (listener != null) {
                listener.onChat(position);
            }
        });
        return convertView;
    }

    public void setListener(OnChatListener listener) {
        this.listener = listener;
    }

    public interface OnChatListener {
        void onChat(int position);
    }
}
