/*
 * Shows a full-screen, swipeable gallery of images whose URLs come from the IMAGE_URL_LIST extra,
 * opening at the POSITION extra. Each page is a PhotoView created when the pager asks for it and
 * removed when the pager destroys it, and the pager keeps each view as its own key object. A
 * "current/total" label follows the selected page and is hidden for a single image; the close
 * button finishes the activity.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.utils.ImageUtils;
import com.dm.library.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class PhotoViewerActivity extends AppCompatActivity implements
        View.OnClickListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_page)
    TextView tvPage;
    private List<String> imageUrls;
    private int position;

    private void initViewPager() {
        imageUrls = getIntent().getStringArrayListExtra("IMAGE_URL_LIST");
        // The starting index defaults to 0 when the extra is absent.
        position = getIntent().getIntExtra("POSITION", 0);
        float density = getResources().getDisplayMetrics().density;
        // The 15 dp gap between pages is converted to pixels, for example 30 px at density 2.0.
        viewPager.setPageMargin((int) (15 * density));
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(PhotoViewerActivity.this);
                // The stored string is turned into a loadable URL by StringUtils.getImageUrl
                // before loading.
                String url = StringUtils.getImageUrl(imageUrls.get(position));
                ImageUtils.loadImage(PhotoViewerActivity.this, photoView, url);
                // The returned view is both the page and its key, which isViewFromObject checks by
                // identity.
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
        // Opens at the requested image before the label is set from the same index.
        viewPager.setCurrentItem(position);
        if (imageUrls != null) {
            // With exactly one image the label is hidden but still set; with five images and
            // position 2 it reads "3/5".
            if (imageUrls.size() == 1) {
                tvPage.setVisibility(View.GONE);
            }
            tvPage.setText((position + 1) + "/" + imageUrls.size());
        }
    }

    @Override
    @OnClick(R.id.iv_close)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 全屏展示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_photo_viewer);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        initViewPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    /**
     * The pager index is zero-based and the label one-based, so index 0 of 4 shows "1/4".
     */
    @Override
    public void onPageSelected(int position) {
        if (imageUrls != null) {
            tvPage.setText((position + 1) + "/" + imageUrls.size());
        }
    }
}
