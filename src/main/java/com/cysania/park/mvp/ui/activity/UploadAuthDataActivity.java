/*
 * Lets the user gather three sets of proof images and returns them to the calling activity as a
 * result. initData builds three ProveImageGrid helpers, one per grid view, and fills them from
 * intent extras. When a grid asks to add a picture, its listener stores that grid in currentHelper
 * and opens the photo picker; takeSuccess then sends the picked result to that same grid. On
 * commit, createImageUri checks the counts and the three lists go into the result intent under the
 * keys they were read from. The IS_YZ extra only switches the third group's labels and its
 * validation hint.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.di.component.DaggerUploadAuthDataComponent;
import com.cysania.park.di.module.UploadAuthDataModule;
import com.cysania.park.contract.ParkingDetailView;
import com.cysania.park.widget.ProveImageGrid;
import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.cysania.park.mvp.presenter.UploadAuthDataPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseTakePhotoActivity;
import com.cysania.park.mvp.ui.widget.InnerGridView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

public class UploadAuthDataActivity extends BaseTakePhotoActivity<UploadAuthDataPresenter> implements ParkingDetailView {
    @BindView(R.id.gv_parking_lot_image)
    InnerGridView gvParkingLotImage;
    @BindView(R.id.gv_idcard_image)
    InnerGridView gvIdcardImage;
    @BindView(R.id.tv_image)
    TextView tvImage;
    @BindView(R.id.tv_image_descr)
    TextView tvImageDescr;
    @BindView(R.id.gv_image)
    InnerGridView gvImage;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * currentHelper is assigned only by the grids' add listeners and tells takeSuccess where a
     * picked photo belongs. The other three are created in initData and set to null in onDestroy.
     */
    private ProveImageGrid currentHelper, parkingLotHelper, idCardHelper, imageHelper;
    /**
     * Read once from the IS_YZ extra, false by default. It picks the property wording or the lease
     * wording for the third group.
     */
    private boolean isPropertyMode;

    // Checks that every required image group is filled; otherwise shows a hint and returns false
    private boolean createImageUri() {
        // The checks run in order, so only the first failing group is reported. For example, one
        // lot image and one ID image gives the ID card hint whatever the third grid holds. The ID
        // group must hold exactly two, and a null list counts as empty.
        String msg = null;
        if (getParkingLotImages() == null || getParkingLotImages().size() == 0)
            msg = "请上传1张车位图片";
        else if (getIdCardImages() == null || getIdCardImages().size() != 2)
            msg = "请上传身份证正面及反面图片";
        else if (getImages() == null || getImages().size() == 0)
            msg = isPropertyMode ? "请上传证明车位产权的图片" : "请上传证明租赁车位的图片";
        if (msg == null) return true;
        showMessage(msg);
        return false;
    }

    /**
     * Returns the helper's current list, or null before initData has run or after onDestroy has
     * released the helper. The two getters below follow the same rule.
     */
    public List<ProveImageInfo> getParkingLotImages() {
        return parkingLotHelper != null ? parkingLotHelper.getImages() : null;
    }

    public List<ProveImageInfo> getIdCardImages() {
        return idCardHelper != null ? idCardHelper.getImages() : null;
    }

    public List<ProveImageInfo> getImages() {
        return imageHelper != null ? imageHelper.getImages() : null;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ParkingDetailView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        setToolbarTitle("认证资料");
        setCropEnabled(false);
        isPropertyMode = getIntent().getBooleanExtra("IS_YZ", false);
        if (isPropertyMode) {
            tvImage.setText("产权材料：");
            tvImageDescr.setText("请上传证明车位产权的图片（最多4张）");
        } else {
            tvImage.setText("租赁合同：");
            tvImageDescr.setText("请上传证明租赁车位的图片（最多4张）");
        }
        // All three listeners behave the same way: they remember which grid asked and open the
        // picker. Removals need no handling here.
        parkingLotHelper = new ProveImageGrid(this, gvParkingLotImage, null, new ProveImageGrid.ImageActionListener() {
            @Override
            public void onAddRequested(ProveImageGrid helper) {
                currentHelper = helper;
                showPhotoPicker();
            }

            @Override
            public void onImageRemoved(ProveImageInfo item, int index) {

            }
        });
        // Each grid gets the same setup before setImages fills it: the presenter's account model,
        // then removeAt, then setLimit.
        parkingLotHelper.setModel(presenter.getAccountModel());
        parkingLotHelper.removeAt(1);
        // A limit of one lines up with createImageUri, which needs at least one lot image.
        parkingLotHelper.setLimit(1);
        idCardHelper = new ProveImageGrid(this, gvIdcardImage, null, new ProveImageGrid.ImageActionListener() {
            @Override
            public void onAddRequested(ProveImageGrid helper) {
                currentHelper = helper;
                showPhotoPicker();
            }

            @Override
            public void onImageRemoved(ProveImageInfo item, int index) {

            }
        });
        idCardHelper.setModel(presenter.getAccountModel());
        idCardHelper.removeAt(2);
        // Two slots, matching createImageUri's rule of exactly two ID images.
        idCardHelper.setLimit(2);
        imageHelper = new ProveImageGrid(this, gvImage, null, new ProveImageGrid.ImageActionListener() {
            @Override
            public void onAddRequested(ProveImageGrid helper) {
                currentHelper = helper;
                showPhotoPicker();
            }

            @Override
            public void onImageRemoved(ProveImageInfo item, int index) {

            }
        });
        imageHelper.setModel(presenter.getAccountModel());
        imageHelper.removeAt(1);
        // Four matches the "at most four" wording set in the description text above.
        imageHelper.setLimit(4);
        // These are the keys onViewClicked writes into its result, so an earlier result can be
        // passed back in as the starting images. A missing extra yields null, which goes to
        // setImages unchanged.
        ArrayList<ProveImageInfo> parkingLotImages = getIntent().getParcelableArrayListExtra("PARKING_LOT_IMAGE_LIST");
        ArrayList<ProveImageInfo> idCardImages = getIntent().getParcelableArrayListExtra("IDCARD_IMAGE_LIST");
        ArrayList<ProveImageInfo> images = getIntent().getParcelableArrayListExtra("IMAGE_LIST");
        parkingLotHelper.setImages(parkingLotImages);
        idCardHelper.setImages(idCardImages);
        imageHelper.setImages(images);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUploadAuthDataComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new UploadAuthDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_upload_auth_data;
    }

    @Override
    public void killMyself() {
        ParkingDetailView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        ParkingDetailView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        ParkingDetailView.super.showLoading();
    }

    @Override
    protected void onDestroy() {
        if (currentHelper != null) currentHelper.release();
        // Each grid reference is cleared after release, so the image getters return null from here
        // on.
        if (parkingLotHelper != null) {
            parkingLotHelper.release();
            parkingLotHelper = null;
        }
        if (idCardHelper != null) {
            idCardHelper.release();
            idCardHelper = null;
        }
        if (imageHelper != null) {
            imageHelper.release();
            imageHelper = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        if (isClickAllowed(view.getId())) {
            // createImageUri guarantees all three lists are non-null before they are put into the
            // intent.
            if (createImageUri()) {
                Intent data = new Intent();
                // The cast requires each helper's list to be an ArrayList at runtime; any other
                // List type throws ClassCastException here.
                data.putParcelableArrayListExtra("PARKING_LOT_IMAGE_LIST", (ArrayList<? extends Parcelable>)
                        getParkingLotImages());
                data.putParcelableArrayListExtra("IDCARD_IMAGE_LIST", (ArrayList<? extends Parcelable>)
                        getIdCardImages());
                data.putParcelableArrayListExtra("IMAGE_LIST", (ArrayList<? extends Parcelable>)
                        getImages());
                // The caller receives RESULT_OK with all three lists. Cancelling or pressing back
                // never reaches this line.
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(final TResult result) {
        super.takeSuccess(result);
        // currentHelper is null if no grid has asked for a picture yet, and then the picked result
        // is ignored.
        if (currentHelper != null) {
            currentHelper.handleTakeResult(result, new ProveImageGrid.UploadListener() {
                @Override
                public void onImageUploaded(ProveImageGrid helper, String imagePath) {
                    if (helper == parkingLotHelper) {//车位图片
                    } else if (helper == idCardHelper) {
                    } else if (helper == imageHelper) {
                    }
                }
            });
        }
    }
}
