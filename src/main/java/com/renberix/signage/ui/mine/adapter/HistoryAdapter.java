package com.renberix.signage.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renberix.signage.R;
import com.renberix.signage.entity.History;
import com.renberix.signage.utils.ImageLoader;

import java.util.List;

/**
 * List adapter over the fragment's history list (articles and materials the user has read).
 */
public class HistoryAdapter extends BaseAdapter {
    private Context context;
    private List<History> histories;
    private LayoutInflater inflater;

    public HistoryAdapter(Context context, List<History> histories) {
        this.context = context;
        this.histories = histories;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return histories.size();
    }

    @Override
    public History getItem(int position) {
        return histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_history, parent, false);
        }
        History entity = getItem(position);
        ImageLoader.loadImage(context, entity.getImage(), convertView.findViewById(R.id.niv_image));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(entity.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(entity.getCreate_time());
        return convertView;
    }
}
