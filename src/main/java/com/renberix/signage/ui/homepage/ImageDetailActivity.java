package com.renberix.signage.ui.homepage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.dialog.SaveImageTipDialog;
import com.renberix.signage.ui.mine.PermissionsActivity;
import com.renberix.signage.utils.ImageLoader;
import com.renberix.signage.utils.ImageSaver;

import java.util.ArrayList;

/**
 * The images of a detail page, one per page from the tapped one on; a tap closes the screen, a
 * long press offers to save the image shown.
 */
public class ImageDetailActivity extends BaseActivity {
    ArrayList<String> imageUrls;
    int position;
    SaveImageTipDialog saveImageTipDialog;

    /**
     * position is the index in imageUrls of the image shown first.
     */
    public static void start(Context context, ArrayList<String> imageUrls, int position) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putStringArrayListExtra("imageUrls", imageUrls);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_detail;
    }

    @Override
    public void initLoginStatus() {
        super.initLoginStatus();
        // The adapter set up in initView reads imageUrls, so the extras must be read before it.
        // Without a "position" extra the first image is shown.
        imageUrls = getIntent().getStringArrayListExtra("imageUrls");
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    public void initView() {
        super.initView();
        saveImageTipDialog = new SaveImageTipDialog(this);
        saveImageTipDialog.setListener(new ImageSaveListener(this));
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own ImageView, so a page matches its view by
                // identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                // A new ImageView per page; the pager keeps only nearby pages and destroyItem
                // removes the others.
                ImageView imageView = new ImageView(context);
                ImageLoader.loadImage(context, imageUrls.get(page), imageView);
                imageView.setOnClickListener(v -> finish());
                imageView.setOnLongClickListener(v -> {
                    saveImageTipDialog.show();
                    return true;
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The listener is added after setCurrentItem, so position keeps its start value until the
        // user changes page.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                // position follows the page on screen, so a save after the permission grant takes
                // the image being shown.
                position = page;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from PermissionsActivity (asked by ImageSaveListener) with the permission granted
        if (resultCode == PermissionsActivity.RESULT_GRANTED) {
            // The image saved is the one at position when the result returns, not when the long
            // press happened.
            ImageSaver.save(this, imageUrls.get(position));
        }
    }
}
