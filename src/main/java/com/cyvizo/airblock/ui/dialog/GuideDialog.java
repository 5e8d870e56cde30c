/*
 * Shows a full-screen, swipeable sequence of guide pages built from the given layout IDs, with a
 * page indicator that hides on the last page. onCreate builds the slide animations and the pager,
 * then slides both views in. Back press and the last page's confirm button both go to
 * slideOutAndDismiss, which dismisses only after the slide-out ends. onPageSelected and the last
 * page's replay button share the reachedEnd and restartRequested flags to decide when the
 * indicator fades back in.
 */
package com.cyvizo.airblock.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.makeblock.dialog.BaseDialog;
import cc.makeblock.makeblock.engine.utils.EngineUtils;
import cc.makeblock.makeblock.engine.utils.ScreenUtils;

import com.cyvizo.airblock.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * 用户引导对话框
 */
public class GuideDialog extends BaseDialog {
    private Animation slideOutAnimation;
    private Animation slideInAnimation;
    private int[] pageLayouts;
    private ViewPager viewPager;
    private int currentPage;
    private CirclePageIndicator indicator;
    /**
     * Set on reaching the last page, so that swiping back to the second-to-last page restores the
     * indicator.
     */
    private boolean reachedEnd = false;
    /**
     * Set by the replay button so that the next selected page restores the indicator.
     */
    private boolean restartRequested = false;

    public GuideDialog(Context context, int[] layouts) {
        super(context,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.pageLayouts = layouts;
    }

    private void slideOutAndDismiss() {
        /** 隐藏 */
        if (currentPage != pageLayouts.length - 1) {
            indicator.startAnimation(slideOutAnimation);
        }
        viewPager.startAnimation(slideOutAnimation);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissal waits for the slide-out to finish so that it stays visible.
                GuideDialog.super.dismiss();
            }
        });
    }

    private void startSlideIn() {
        viewPager.startAnimation(slideInAnimation);
        indicator.startAnimation(slideInAnimation);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so it plays the slide-out instead of closing at once.
        slideOutAndDismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.airblock_design_guide_dialog);
        EngineUtils.prepare();
        // 滑入滑出动画
        slideInAnimation = new TranslateAnimation(ScreenUtils.getScreenWidth(1f), 0, 0, 0);
        // The slide-in starts offset to the right by ScreenUtils.getScreenWidth(1f) and settles at
        // 0 in 400 ms; the slide-out accelerates twice that distance to the right, so the views
        // leave the screen before dismissal.
        slideInAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        slideInAnimation.setDuration(400);
        slideOutAnimation = new TranslateAnimation(0, ScreenUtils.getScreenWidth(1f) * 2, 0, 0);
        slideOutAnimation.setInterpolator(new AccelerateInterpolator());
        slideOutAnimation.setDuration(400);

        indicator = (CirclePageIndicator) findViewById(R.id.view_pager_indicator);
        viewPager = (ViewPager) findViewById(R.id.user_guide_viewpager);
        viewPager.setBackgroundResource(R.drawable.bg_shape_guide_dialog);
        // Keeps up to four pages on each side alive, so with five or fewer layouts no page is
        // rebuilt while swiping.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new GuidePagerAdapter(pageLayouts));
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                // Example with five pages: selecting page 4 sets reachedEnd and fades the
                // indicator out; going back to page 3 fades it in after a 500 ms delay and clears
                // the flag.
                if (i == pageLayouts.length - 1) {
                    reachedEnd = true;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
                    animation.setDuration(500);
                    indicator.startAnimation(animation);
                    indicator.setVisibility(View.INVISIBLE);
                } else if ((i == pageLayouts.length - 2 && reachedEnd) || restartRequested) {
                    reachedEnd = false;
                    restartRequested = false;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                    animation.setDuration(1000);
                    animation.setStartOffset(500);
                    indicator.startAnimation(animation);
                    indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        startSlideIn();
    }

    @Override
    public void show() {
        // The dimmed background (alpha 0xAA over black) is set before showing; with no window the
        // dialog is not shown.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0xaa000000));
            super.show();
        }
    }

    private class GuidePagerAdapter extends PagerAdapter {
        private int[] pageLayouts;

        GuidePagerAdapter(int[] pageLayouts) {
            this.pageLayouts = pageLayouts;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pageLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added to the container below; destroyItem removes it
            // again.
            View view = LayoutInflater.from(container.getContext()).inflate(pageLayouts[position], null);

            // 如果是最后一页，设置按钮监听
            if (position == pageLayouts.length - 1) {
                View btnComplete = view.findViewById(R.id.button_confirm);
                View btnRestart = view.findViewById(R.id.watch_again);
                // The last layout must contain both buttons for either one to be wired.
                if (btnComplete != null && btnRestart != null) {
                    btnComplete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            slideOutAndDismiss();
                        }
                    });

                    btnRestart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Set before the jump so that onPageSelected for page 0 sees it and
                            // brings the indicator back.
                            restartRequested = true;
                            viewPager.setCurrentItem(0, true);
                        }
                    });
                }
            }

            container.addView(view);
            return view;
        }
    }
}
