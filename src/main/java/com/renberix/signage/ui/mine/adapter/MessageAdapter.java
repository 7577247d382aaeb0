package com.renberix.signage.ui.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.renberix.signage.R;
import com.renberix.signage.entity.Message;
import com.renberix.signage.utils.ImageLoader;

import java.util.List;

/**
 * Message rows: who replied, when, the reply and the user's own comment it answers.
 */
public class MessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    private Context context;

    public MessageAdapter(Context context, int layoutResId, @Nullable List<Message> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Message item) {
        helper.setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_user_content, item.getUser_content());
        ImageView avatarView = helper.getView(R.id.civ_avatar);
        ImageLoader.loadAvatar(context, item.getUser_avatar(), avatarView);
    }
}
