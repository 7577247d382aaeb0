/*
 * List adapter that shows Favorite entries, one row per entry, each with an image, a title and a
 * count label. getView reuses recycled rows through a ViewHolder stored in the row's tag and fills
 * each row from getItem.
 */
package com.renberix.signage.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renberix.signage.R;
import com.renberix.signage.entity.Favorite;
import com.renberix.signage.utils.ImageLoader;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class CollectAdapter extends BaseAdapter {
    private Context context;
    private List<Favorite> favorites;
    private LayoutInflater inflater;

    public CollectAdapter(Context context, List<Favorite> favorites) {
        this.context = context;
        // The list reference is kept as given, so changes to it appear on the next redraw once the
        // adapter is notified.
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
        // The row position also serves as the id, so ids change whenever items move in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is passed in; the holder goes into the
        // tag so a recycled row can skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_collect, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Favorite entity = getItem(position);
        ImageLoader.loadImage(context, entity.getImage(), holder.nivPic);
        holder.tvTitle.setText(entity.getTitle());
        // The entry's count is formatted into the favorite_size string resource.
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

        ViewHolder(View view) {
            // ButterKnife fills the annotated fields from the row view through
            // CollectAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
