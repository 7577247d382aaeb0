/*
 * List adapter for a favorites list in which row 0 is the entry for creating a new favorite and
 * each later row shows a favorite with an image, a title and a count. getView recycles rows
 * through a ViewHolder kept in the tag, switches the two containers by position, and then fills
 * the row from the list.
 */
package com.renberix.signage.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renberix.signage.R;
import com.renberix.signage.entity.Favorite;
import com.renberix.signage.utils.ImageLoader;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter {
    private Context context;
    private List<Favorite> favorites;
    private LayoutInflater inflater;

    public FavoriteAdapter(Context context, List<Favorite> favorites) {
        this.context = context;
        this.favorites = favorites;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return favorites.size();
    }

    @Override
    public Favorite getItem(int position) {
        return favorites.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_collect, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The first item is the entry for creating a new favorite
        if (position == 0) {
            // Both branches set both containers, because a recycled view may come from the other
            // kind of row and would otherwise keep its old state. INVISIBLE here keeps the
            // favorite part's space, while GONE below removes the create part entirely.
            holder.llFavorite.setVisibility(View.INVISIBLE);
            holder.llCreateFavorite.setVisibility(View.VISIBLE);
        } else {
            holder.llFavorite.setVisibility(View.VISIBLE);
            holder.llCreateFavorite.setVisibility(View.GONE);
        }

        // Row 0 is still filled from favorites.get(0), so the list must hold an element at index 0
        // for the create row; a list of n elements shows n-1 real favorites.
        Favorite entity = getItem(position);
        ImageLoader.loadImage(context, entity.getImage(), holder.nivPic);
        holder.tvTitle.setText(entity.getTitle());
        holder.tvSize.setText(context.getString(R.string.favorite_size, entity.getCount()));

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.niv_pic)
        NiceImageView nivPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.ll_favorite)
        LinearLayout llFavorite;
        @BindView(R.id.ll_create_favorite)
        LinearLayout llCreateFavorite;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
