package com.renberix.signage.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.renberix.signage.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: pages the images, advances on its own and reports the page tapped. Set up once with
 * setImages(...).setViewPagerMargins(...).setPlaceholder(...).addRootView().setPageListener(...),
 * later changes go through updateImages.
 */
public class BannerViewPager extends FrameLayout {

    private ViewPager viewPager;
    private final List<String> images = new ArrayList<>();
    /** Endless swiping in both directions; without it the auto play jumps from the last page to the first. */
    private boolean loop;
    private int pageMargin;
    private int sidePadding;
    private GradientDrawable placeholder;
    private PageListener pageListener;
    private int interval;

    /**
     * With loop the page count is 1000 times the image count, so the wrap back to page 0 comes
     * only after many pages.
     */
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int next = viewPager.getCurrentItem() + 1;
            // Reads the pager's adapter, so auto play must not start before addRootView.
            viewPager.setCurrentItem(next < viewPager.getAdapter().getCount() ? next : 0);
            // Reposts itself, so it runs until startAutoPlay or onDetachedFromWindow removes it.
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager setImages(List<String> images, boolean loop) {
        this.images.clear();
        this.images.addAll(images);
        this.loop = loop;
        return this;
    }

    /** Gap between two pages and the room left and right, where the neighbouring pages show (dp). */
    public BannerViewPager setViewPagerMargins(int pageMargin, int sidePadding) {
        this.pageMargin = DensityUtils.dp2px(getContext(), pageMargin);
        this.sidePadding = DensityUtils.dp2px(getContext(), sidePadding);
        return this;
    }

    /** A grey card with this corner radius (dp) stands in for an image until it has loaded. */
    public BannerViewPager setPlaceholder(int cornerRadius) {
        placeholder = new GradientDrawable();
        placeholder.setColor(Color.LTGRAY);
        placeholder.setCornerRadius(DensityUtils.dp2px(getContext(), cornerRadius));
        return this;
    }

    /** Builds the pager inside this view. */
    public BannerViewPager addRootView() {
        viewPager = new ViewPager(getContext());
        viewPager.setPageMargin(pageMargin);
        viewPager.setPadding(sidePadding, 0, sidePadding, 0);
        // Turning off clip-to-padding lets the neighbouring pages draw into the side padding.
        viewPager.setClipToPadding(false);
        viewPager.setAdapter(new ImageAdapter());
        if (loop) {
            // Starts in the middle of the 1000 copies, leaving about 500 rounds of swiping each
            // way. A multiple of the size keeps image 0 first: with 3 images it starts at 1500.
            viewPager.setCurrentItem(images.size() * 500, false);
        }
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public BannerViewPager setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
        return this;
    }

    /** Moves on one page every given number of seconds; a second call restarts the count. */
    public void startAutoPlay(int seconds) {
        // Seconds become milliseconds. Removing the pending run first keeps two auto-play loops
        // from running at once.
        interval = seconds * 1000;
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, interval);
    }

    public void updateImages(List<String> images) {
        this.images.clear();
        this.images.addAll(images);
        // Rebuilds all pages. With loop and a new image count, the current position may map to a
        // different image.
        viewPager.getAdapter().notifyDataSetChanged();
    }

    /** The pager, or null before addRootView. */
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops auto play, so the posted runnable no longer holds the view once it leaves the
        // window.
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    public interface PageListener {
        void onPageClick(int position);
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // For example, 3 images with loop give 3000 pages.
            return loop ? images.size() * 1000 : images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Maps the page position back to an image, so with 3 images position 1501 shows image
            // 1.
            int index = position % images.size();
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(container.getContext()).load(images.get(index)).placeholder(placeholder).into(imageView);
            imageView.setOnClickListener(v -> {
                if (pageListener != null) {
                    // The listener receives the image index, not the pager position.
                    pageListener.onPageClick(index);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Rebuilds every page after updateImages.
            return POSITION_NONE;
        }
    }
}
