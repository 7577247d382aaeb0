/*
 * Feeds a list of related articles, one row each. A row shows the cover image, title, category
 * label, view and collection counts, author avatar and name, and creation time. Rows are recycled
 * through a ViewHolder kept in the view's tag, and the adapter sets no click handling of its own.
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
import com.renberix.signage.entity.Article;
import com.renberix.signage.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ArticleDetailRelevantAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Kept by reference, not copied; getCount and getItem read it live.
     */
    private List<Article> articles;

    public ArticleDetailRelevantAdapter(Context context, List<Article> articles) {
        this.context = context;
        this.articles = articles;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Article getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row keeps its holder, and every field is overwritten below, so no data from
        // its earlier article remains.
        if (view == null) {
            view = inflater.inflate(R.layout.item_article_relevant, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Article article = getItem(i);
        ImageLoader.loadImage(context, article.getImage(), holder.nivImage);
        holder.tvTitle.setText(article.getTitle());
        // Joins the category and its name with a hyphen, so category 3 named "News" gives
        // "3-News"; a null part appears as "null".
        holder.tvType.setText(article.getCategory()+"-"+article.getCategory_name());
        // String.valueOf turns each count into text, so it is shown as digits and never reaches
        // setText(int), which treats an int as a string resource id.
        holder.tvBrowse.setText(String.valueOf(article.getView_count()));
        holder.tvCollection.setText(String.valueOf(article.getCollection_count()));
        ImageLoader.loadAvatar(context, article.getAuthor_avatar(), holder.civAuthor);
        holder.tvAuthor.setText(article.getAuthor_name());
        holder.tvTime.setText(article.getCreate_time());
        return view;
    }

    class ViewHolder {
        @BindView(R.id.niv_image)
        ImageView nivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_browse)
        TextView tvBrowse;
        @BindView(R.id.tv_collection)
        TextView tvCollection;
        @BindView(R.id.civ_author)
        CircleImageView civAuthor;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
