/*
 * Feeds the nested list of replies under one comment. Each row shows the replier's avatar, name
 * and date, and a message built as HTML: a reply label, the replied-to name in bold and colored, a
 * colon, then the content. Tapping a row's reply button passes that reply's Comment to the
 * SubReplyClickListener.
 */
package com.renberix.signage.ui.homepage.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renberix.signage.R;
import com.renberix.signage.entity.Comment;
import com.renberix.signage.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ArticleDetailCommentReplyAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    private List<Comment> comments;
    public ArticleDetailCommentReplyAdapter(Context context, List<Comment> comments) {
        this.context = context;
        this.comments = comments;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Comment getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_article_comment_reply, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Read once into a local so the click lambda below answers this row's reply.
        Comment comment = getItem(i);
        ImageLoader.loadAvatar(context, comment.getUser_avatar(), holder.civHeader);
        holder.tvName.setText(comment.getUser_name());
        holder.tvDate.setText(comment.getCreate_time());
        // The replied-to name and the content are escaped, so only the name's markup is parsed.
        String html ="回复<strong><font color=#333333>"+TextUtils.htmlEncode(String.valueOf(comment.getComment_name()))+"："+"</font></strong>"+ TextUtils.htmlEncode(String.valueOf(comment.getContent()));
        // fromHtml turns the strong and font tags into bold and color spans on the returned
        // Spanned.
        Spanned text = Html.fromHtml(html);
        holder.tvMessage.setText(text);

        // Set on every bind, replacing the listener a recycled row had for its previous reply.
        holder.tvReply.setOnClickListener(v -> {
            if (replyListener != null) {
                replyListener.onReplyClick(comment);
            }
        });
        return view;
    }

    class ViewHolder {
        @BindView(R.id.civ_header)
        CircleImageView civHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_reply)
        TextView tvReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set by ArticleDetailCommentAdapter, which hands the tapped reply on to its own listener.
     */
    public SubReplyClickListener replyListener;

    public void setReplyListener(SubReplyClickListener replyListener) {
        this.replyListener = replyListener;
    }

    public interface SubReplyClickListener {
        void onReplyClick(Comment comment);
    }
}
