/*
 * Feeds a ListView of top-level comments on an article. Each row shows the author's avatar, name,
 * date and text, plus a nested list of that comment's replies driven by its own
 * ArticleDetailCommentReplyAdapter. Taps on a row's reply button and on any nested reply's button
 * all reach one ReplyClickListener, which gets the Comment being answered. Rows are recycled
 * through a ViewHolder kept in the view's tag.
 */
package com.renberix.signage.ui.homepage.adapter;

import android.content.Context;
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
import com.renberix.signage.view.NoScrollListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ArticleDetailCommentAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Kept by reference, not copied, so changes to the caller's list show up once the list view is
     * refreshed.
     */
    private List<Comment> comments;
    public ArticleDetailCommentAdapter(Context context, List<Comment> comments) {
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
        // A recycled row reuses its holder, so every field below is set again on each call.
        if (view == null) {
            view = inflater.inflate(R.layout.item_article_comment, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ImageLoader.loadAvatar(context, getItem(i).getUser_avatar(), holder.civHeader);
        holder.tvName.setText(getItem(i).getUser_name());
        holder.tvDate.setText(getItem(i).getCreate_time());
        holder.tvMessage.setText(getItem(i).getContent());

        List<Comment> replyComment = getItem(i).getComment();
        // A new reply adapter is built on each bind, so a recycled row never keeps the previous
        // comment's replies.
        ArticleDetailCommentReplyAdapter adapter = new ArticleDetailCommentReplyAdapter(context, replyComment);

        holder.lvReplyComment.setAdapter(adapter);
        // The listener field is read when a tap happens, so setReplyListener also works when
        // called after rows exist.
        adapter.setReplyListener(reply -> {
            if (replyListener != null) {
                replyListener.onReplyClick(reply);
            }
        });

        holder.tvReply.setOnClickListener(v -> {
            if (replyListener != null) {
                // The lambda captures position i, so a tap answers the comment this row was last
                // bound to.
                replyListener.onReplyClick(getItem(i));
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
        @BindView(R.id.lv_reply_comment)
        NoScrollListView lvReplyComment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the comment or reply whose reply button was tapped.
     */
    public ReplyClickListener replyListener;

    public void setReplyListener(ReplyClickListener replyListener) {
        this.replyListener = replyListener;
    }

    public interface ReplyClickListener {
        void onReplyClick(Comment comment);
    }
}
