/*
 * Shows the authentication images passed in through intent extras: one parking-lot image, two
 * ID-card images and up to four other images, and opens a full-screen viewer when one is tapped.
 * initData reads three parcelable lists from the intent into fields and loads each entry into its
 * bound ImageView, with a background drawable as the placeholder. onViewClicked maps each view id
 * to one of those same lists and a fixed index, and openPhotoViewer turns that list into file
 * paths for PhotoViewerActivity. initData writes straight into the bound views, so binding must
 * already have happened.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.utils.ImageUtils;
import com.cysania.park.contract.FeedbackView2;
import com.cysania.park.di.component.ShowAuthDataComponentImpl;
import com.cysania.park.di.module.ShowAuthDataModule;
import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.cysania.park.mvp.presenter.ShowAuthDataPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class ShowAuthDataActivity extends BaseActivity<ShowAuthDataPresenter> implements FeedbackView2 {

    @BindView(R.id.iv_parking_lot_image)
    ImageView ivParkingLotImage;
    @BindView(R.id.iv_idcard_image_1)
    ImageView ivIdcardImage1;
    @BindView(R.id.iv_idcard_image_2)
    ImageView ivIdcardImage2;
    @BindView(R.id.iv_other_image_1)
    ImageView ivOtherImage1;
    @BindView(R.id.iv_other_image_2)
    ImageView ivOtherImage2;
    @BindView(R.id.iv_other_image_3)
    ImageView ivOtherImage3;
    @BindView(R.id.iv_other_image_4)
    ImageView ivOtherImage4;

    /**
     * Set once in initData and read on every tap; null when the intent carried no such extra,
     * which openPhotoViewer tolerates.
     */
    private List<MyParkingLotDetailBean.ImageBean> parkingLotImages;

    private List<MyParkingLotDetailBean.ImageBean> idcardImages;

    private List<MyParkingLotDetailBean.ImageBean> otherImages;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph with a module holding this view, so the presenter the base
        // class is typed on gets injected.
        ShowAuthDataComponentImpl //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .showAuthDataModule(new ShowAuthDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_show_auth_data;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("认证资料");

        // getParcelableArrayListExtra returns null for a missing key, hence the null checks below.
        parkingLotImages = getIntent().getParcelableArrayListExtra("PARKING_LOT_IMAGE_LIST");
        idcardImages = getIntent().getParcelableArrayListExtra("IDCARD_IMAGE_LIST");
        otherImages = getIntent().getParcelableArrayListExtra("IMAGE_LIST");

        // Only an exact count of one loads the image; a list of two leaves the view as the layout
        // defines it, though a tap still opens the viewer on index 0.
        if (parkingLotImages != null && parkingLotImages.size() == 1) {
            ImageUtils.loadImage(this, ivParkingLotImage, parkingLotImages.get(0).getFilePath(), R.drawable.pic_background);
        }
        // Both ID-card views load only when there are exactly two entries; with one or three,
        // neither is loaded.
        if (idcardImages != null && idcardImages.size() == 2) {
            ImageUtils.loadImage(this, ivIdcardImage1, idcardImages.get(0).getFilePath(), R.drawable.pic_background);
            ImageUtils.loadImage(this, ivIdcardImage2, idcardImages.get(1).getFilePath(), R.drawable.pic_background);
        }
        // Fills the four "other" slots in order and makes slots 2 to 4 visible only when an entry
        // exists. For example, a list of 3 loads slots 1 to 3 and leaves slot 4 untouched; entries
        // past the fourth are not shown here but are still passed to the viewer.
        if (otherImages != null && otherImages.size() != 0) {
            ImageUtils.loadImage(this, ivOtherImage1, otherImages.get(0).getFilePath(), R.drawable.pic_background);
            if (otherImages.size() > 1) {
                ivOtherImage2.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(this, ivOtherImage2, otherImages.get(1).getFilePath(), R.drawable.pic_background);
            }
            if (otherImages.size() > 2) {
                ivOtherImage3.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(this, ivOtherImage3, otherImages.get(2).getFilePath(), R.drawable.pic_background);
            }
            if (otherImages.size() > 3) {
                ivOtherImage4.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(this, ivOtherImage4, otherImages.get(3).getFilePath(), R.drawable.pic_background);
            }
        }
    }

    /**
     * These view hooks forward to FeedbackView2's default methods; only showMessage uses this
     * activity's own toast.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        FeedbackView2.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        FeedbackView2.super.killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {
        FeedbackView2.super.hideLoading();
    }

    @Override
    public void showLoading() {
        FeedbackView2.super.showLoading();
    }

    @OnClick({R.id.iv_parking_lot_image, R.id.iv_idcard_image_1, R.id.iv_idcard_image_2, R.id.iv_other_image_1,
            R.id.iv_other_image_2, R.id.iv_other_image_3, R.id.iv_other_image_4})
    public void onViewClicked(View view) {
        // Drops the click when isClickAllowed rejects this view id.
        if (!isClickAllowed(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_parking_lot_image:
                openPhotoViewer(parkingLotImages, 0);
                break;
            case R.id.iv_idcard_image_1:
                openPhotoViewer(idcardImages, 0);
                break;
            case R.id.iv_idcard_image_2:
                // The viewer always receives the whole list, so index 1 opens on the second ID
                // card and the first can still be reached from there.
                openPhotoViewer(idcardImages, 1);
                break;
            case R.id.iv_other_image_1:
                openPhotoViewer(otherImages, 0);
                break;
            case R.id.iv_other_image_2:
                openPhotoViewer(otherImages, 1);
                break;
            case R.id.iv_other_image_3:
                openPhotoViewer(otherImages, 2);
                break;
            case R.id.iv_other_image_4:
                openPhotoViewer(otherImages, 3);
                break;
        }
    }

    /**
     * Copies the file paths in list order, so position indexes the same image the tapped view
     * shows.
     */
    private void openPhotoViewer(List<MyParkingLotDetailBean.ImageBean> imageList, int position) {
        // A null or empty list opens nothing, so taps on slots that never got an image are
        // ignored.
        if (imageList == null || imageList.size() == 0) {
            return;
        }
        Intent intent = new Intent(this, PhotoViewerActivity.class);
        intent.putExtra("POSITION", position);
        ArrayList<String> images = new ArrayList<>();
        for (MyParkingLotDetailBean.ImageBean imageBean : imageList) {
            images.add(imageBean.getFilePath());
        }
        intent.putStringArrayListExtra("IMAGE_URL_LIST", images);
        startActivity(intent);
    }
}
