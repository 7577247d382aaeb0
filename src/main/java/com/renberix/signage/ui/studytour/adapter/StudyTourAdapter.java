/*
 * Binds each StudyTour to a list row. It shows the title, the formatted day, a start–end range,
 * the year in a custom font and a picture, plus a recruit badge chosen by the recruit text.
 */
package com.renberix.signage.ui.studytour.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.renberix.signage.R;
import com.renberix.signage.entity.StudyTour;
import com.renberix.signage.utils.ImageLoader;
import com.shehuan.niv.NiceImageView;

import java.util.List;

/*
 * 学习会
 */
public class StudyTourAdapter extends BaseQuickAdapter<StudyTour, BaseViewHolder> {

    private Context context;
    private Typeface typeface;

    public StudyTourAdapter(Context context, int layoutResId, @Nullable List<StudyTour> data) {
        super(layoutResId, data);
        this.context = context;
        // Loaded once per adapter from the app assets instead of on every bind; a missing font
        // file makes the constructor throw.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Goffik-O.ttf");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StudyTour item) {
        // The day fills the study_tour_day resource's placeholder, and the end time gets a leading
        // "~" so the pair reads as a range, e.g. "09:00" then "~17:00".
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_date,String.format(context.getString(R.string.study_tour_day),item.getDay()))
                .setText(R.id.tv_start_date,item.getStart_time())
                .setText(R.id.tv_end_date,"~" + item.getEnd_time());
        TextView tvYear = helper.getView(R.id.tv_year);
        tvYear.setText(item.getYear() + " ");
        tvYear.setTypeface(typeface);
        NiceImageView picView = helper.getView(R.id.niv_pic);
        ImageLoader.loadImage(context,item.getImage(),picView);
        ImageView ivRecruit = helper.getView(R.id.iv_recruit);
        // Only an exact "停止招募" gets icon_recruit2, and null or any other text gets icon_recruit1.
        // Both branches set an image, so a recycled row never keeps the old badge.
        if ("停止招募".equals(item.getRecruit())){
            ivRecruit.setImageResource(R.mipmap.icon_recruit2);
        }else{
            ivRecruit.setImageResource(R.mipmap.icon_recruit1);
        }
    }

}
