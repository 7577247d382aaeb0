/*
 * Supplies material rows built from item_library_relevant to an AdapterView. getView inflates a
 * row only when no recycled view is passed in. A new row gets its child views bound once through a
 * ViewHolder kept in the view's tag. Every call then refills that holder's views from the material
 * at the requested position.
 */
package com.renberix.signage.ui.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renberix.signage.R;
import com.renberix.signage.entity.Material;
import com.renberix.signage.utils.ImageLoader;

import java.util.List;

public class MaterialDetailRelevantAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor stores the caller's list itself, and getCount and getItem read it on every
     * call.
     */
    private List<Material> materials;
    private LayoutInflater inflater;


    public MaterialDetailRelevantAdapter(Context context, List<Material> materials) {
        this.context = context;
        this.materials = materials;
        this.inflater = LayoutInflater.from(context);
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
        // The position serves as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false gives the row layout params
            // that fit the parent, while the list view attaches the row itself.
            convertView = inflater.inflate(R.layout.item_library_relevant, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets a recycled row skip the id lookups on later
            // calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Material material = getItem(position);

        // Every field is set on every call, because a recycled row still shows the previous
        // material's data.
        ImageLoader.loadImage(context, material.getImage(), holder.nivImage);
        holder.tvTitle.setText(material.getTitle());
        holder.tvType.setText((material.getCategory() + "-" + material.getCategory_name()));//分类
        holder.tvBrowse.setText(String.valueOf(material.getView_count()));//浏览次数
        holder.tvDownload.setText(String.valueOf(material.getDownload_count()));//下载次数
        holder.tvFormat.setText(material.getSm_format());//格式
        holder.tvSize.setText(material.getSm_size());//大小
        //图片
        ImageLoader.loadImage(context, material.getSm_icon(), holder.ivFormat);
        return convertView;
    }

    /**
     * 封装类
     */
    class ViewHolder {
        @BindView(R.id.niv_image)
        ImageView nivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_browse)
        TextView tvBrowse;
        @BindView(R.id.tv_download)
        TextView tvDownload;
        @BindView(R.id.iv_format)
        ImageView ivFormat;
        @BindView(R.id.tv_format)
        TextView tvFormat;
        @BindView(R.id.tv_size)
        TextView tvSize;

        /**
         * Fills the annotated fields from the row view; a missing id makes the bind throw.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
