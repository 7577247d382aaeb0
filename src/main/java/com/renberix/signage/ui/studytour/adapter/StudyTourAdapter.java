package com.renberix.signage.ui.studytour.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.c.a.a.a.l;
import b.c.a.a.a.q;

import com.renberix.signage.R;
import com.renberix.signage.entity.StudyTour;
import com.renberix.signage.utils.ImageLoader;
import com.shehuan.niv.NiceImageView;

import java.util.List;

/*
 * 学习会
 */
public class StudyTourAdapter extends l<StudyTour, q> {

    private Context context;
    private Typeface typeface;

    public StudyTourAdapter(Context context, int layoutResId, @Nullable List<StudyTour> data) {
        super(layoutResId, data);
        this.context = context;
        // The font is loaded once per adapter rather than per row, and is used only for the year
        // text.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Goffik-O.ttf");
    }

    @Override
    protected void a(@NonNull q helper, StudyTour item) {
        // Fills one row. The day count goes through a format string resource, and the end time
        // gets a "~" so it reads as a range after the start time.
        helper.a(R.id.tv_title,item.getTitle())
                .a(R.id.tv_date,String.format(context.getString(R.string.study_tour_day),item.getDay()))
                .a(R.id.tv_start_date,item.getStart_time())
                .a(R.id.tv_end_date,"~" + item.getEnd_time());
        TextView tvYear = helper.c(R.id.tv_year);
        // The trailing space keeps the year apart from the date text that follows it.
        tvYear.setText(String.valueOf(item.getYear()) + " ");
        tvYear.setTypeface(typeface);
        NiceImageView picView = helper.c(R.id.niv_pic);
        ImageLoader.loadImage(context,item.getImage(),picView);
        ImageView ivRecruit = helper.c(R.id.iv_recruit);
        // Only the exact "停止招募" text selects the stopped icon; any other value, null included,
        // shows the open icon.
        if ("停止招募".equals(item.getRecruit())){
            ivRecruit.setImageResource(R.mipmap.icon_recruit2);
        }else{
            ivRecruit.setImageResource(R.mipmap.icon_recruit1);
        }
    }

}
