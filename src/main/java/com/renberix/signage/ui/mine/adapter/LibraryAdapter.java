package com.renberix.signage.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renberix.signage.R;
import com.renberix.signage.entity.Material;
import com.renberix.signage.utils.ImageLoader;

import java.util.List;

/**
 * List adapter over the fragment's material list (the materials the user has viewed).
 */
public class LibraryAdapter extends BaseAdapter {
    private Context context;
    private List<Material> materials;
    private LayoutInflater inflater;

    public LibraryAdapter(Context context, List<Material> materials) {
        this.context = context;
        this.materials = materials;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return materials.size();
    }

    @Override
    public Material getItem(int position) {
        return materials.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_library, parent, false);
        }
        Material entity = getItem(position);
        ImageLoader.loadImage(context, entity.getImage(), convertView.findViewById(R.id.niv_image));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(entity.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_format)).setText(entity.getSm_format());
        ((TextView) convertView.findViewById(R.id.tv_size)).setText(entity.getSm_size());
        return convertView;
    }
}
