/*
 * Binds each StudyTour search result into one list row. The title gets its em tags rewritten into
 * colored font markup, the day count is formatted through the study_tour_day string resource, and
 * the start and end dates appear as a "~" range. The year is drawn in a font from the app assets,
 * and one of two recruit icons is chosen from the recruit text.
 */
package com.renberix.signage.ui.search.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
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

public class StudyTourSearchAdapter extends BaseQuickAdapter<StudyTour, BaseViewHolder> {

    private Typeface typeface;
    private Context mContext;

    public StudyTourSearchAdapter(Context mContext,int layoutResId, @Nullable List<StudyTour> data) {
        super(layoutResId, data);
        this.mContext = mContext;
        // The font is loaded once in the constructor and reused for every row, not once per bind.
        typeface = Typeface.createFromAsset(mContext.getAssets(),"fonts/Goffik-O.ttf");

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StudyTour studyTour) {
        Spanned title = Html.fromHtml(studyTour.getTitle().replace("<em>","<font color=\"#ffd100\">").replace("</em>","</font>"));
        // getDay() fills the study_tour_day format string. The end date is prefixed with "~", so
        // the two date views read as start~end.
        holder.setText(R.id.tv_title,title)
                .setText(R.id.tv_date, String.format(mContext.getString(R.string.study_tour_day),studyTour.getDay()))
                .setText(R.id.tv_start_date,studyTour.getStart_time())
                .setText(R.id.tv_end_date,"~"+studyTour.getEnd_time());

        TextView tv_year = holder.getView(R.id.tv_year);
        // Appends a trailing space after the year, for example 2023 becomes "2023 ".
        tv_year.setText(studyTour.getYear()+" ");
        tv_year.setTypeface(typeface);

        NiceImageView niv_pic = holder.getView(R.id.niv_pic);
        ImageLoader.loadImage(mContext,studyTour.getImage(),niv_pic);

        ImageView iv_recruit = holder.getView(R.id.iv_recruit);

        // Calling equals on the literal is null-safe. A recruit value equal to this fixed string
        // gives icon_recruit2, and any other value, including null, gives icon_recruit1.
        if ("停止招募".equals(studyTour.getRecruit())) {
            iv_recruit.setImageResource(R.mipmap.icon_recruit2);
        } else {
            iv_recruit.setImageResource(R.mipmap.icon_recruit1);
        }
    }
}
