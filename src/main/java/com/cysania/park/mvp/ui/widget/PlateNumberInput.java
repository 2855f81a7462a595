/*
 * Plate number entry made of eight boxes, the eighth used only when isNew is set, with a highlight
 * image moved over the selected box. mPosition holds the selected box; taps,
 * setCurrentPositionText and clearCurrentText change it and then call moveSelector, which picks
 * the box and a left, centre or right background and hands them to moveToPosition. moveToPosition
 * posts its work so the box's coordinates and the row's width are read after layout. getTextString
 * and getContentLength read the boxes back, leaving box 7 out unless isNew is set.
 */
package com.cysania.park.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysania.park.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 车牌号输入控件
 */
public class PlateNumberInput extends FrameLayout implements View.OnClickListener {

    /**
     * Highlight image laid over the selected box; its size, margins and background are set in
     * moveToPosition.
     */
    private ImageView ivFaguang;
    /**
     * Row containing the boxes; its width divided by 7, or by 8 for new plates, gives the
     * highlight width.
     */
    private LinearLayout llOut;
    private View vLastDivider;

    /**
     * Boxes 0 to 7 in plate order; box 7 is used only when isNew is set.
     */
    private TextView tvTxt0;
    private TextView tvTxt1;
    private TextView tvTxt2;
    private TextView tvTxt3;
    private TextView tvTxt4;
    private TextView tvTxt5;
    private TextView tvTxt6;
    private TextView tvTxt7;

    /**
     * Dividers between boxes, recoloured together by setDividerDefaultBg; vLastDivider is shown
     * and hidden together with box 7.
     */
    private View vDivider0;
    private View vDivider1;
    private View vDivider2;
    private View vDivider3;
    private View vDivider4;
    private View vDivider5;

    //是否是新能源车牌
    private boolean isNew = false;
    //当前选中位置
    private int mPosition;
    //背景
    private int leftResid = R.drawable.btn_faguang_left;
    private int centerResid = R.drawable.btn_faguang_center;
    private int rightResid = R.drawable.btn_faguang_right;

    public interface ClickCallBack {
        void itemOnClick(int position);
    }

    /**
     * Told the new position after each tap on a box; may be null.
     */
    private ClickCallBack clickCallBack;

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public ClickCallBack getClickCallBack() {
        return clickCallBack;
    }

    private Context mContext;

    public PlateNumberInput(@NonNull Context context) {
        this(context, null);
    }

    public PlateNumberInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlateNumberInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout into this view before initView looks up the boxes; initView ends
        // with moveSelector(0), so box 0 starts selected.
        LayoutInflater.from(context).inflate(R.layout.plate_number_input, this, true);
        mContext = context;
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        ivFaguang = (ImageView) findViewById(R.id.iv_faguang);
        llOut = (LinearLayout) findViewById(R.id.ll_out);
        tvTxt0 = (TextView) findViewById(R.id.tv_txt_0);
        tvTxt1 = (TextView) findViewById(R.id.tv_txt_1);
        tvTxt2 = (TextView) findViewById(R.id.tv_txt_2);
        tvTxt3 = (TextView) findViewById(R.id.tv_txt_3);
        tvTxt4 = (TextView) findViewById(R.id.tv_txt_4);
        tvTxt5 = (TextView) findViewById(R.id.tv_txt_5);
        tvTxt6 = (TextView) findViewById(R.id.tv_txt_6);
        tvTxt7 = (TextView) findViewById(R.id.tv_txt_7);
        vLastDivider = findViewById(R.id.v_last_divider);
        vDivider0 = findViewById(R.id.v_divider_0);
        vDivider1 = findViewById(R.id.v_divider_1);
        vDivider2 = findViewById(R.id.v_divider_2);
        vDivider3 = findViewById(R.id.v_divider_3);
        vDivider4 = findViewById(R.id.v_divider_4);
        vDivider5 = findViewById(R.id.v_divider_5);
        tvTxt0.setOnClickListener(this);
        tvTxt1.setOnClickListener(this);
        tvTxt2.setOnClickListener(this);
        tvTxt3.setOnClickListener(this);
        tvTxt4.setOnClickListener(this);
        tvTxt5.setOnClickListener(this);
        tvTxt6.setOnClickListener(this);
        tvTxt7.setOnClickListener(this);
        moveSelector(0);
    }

    /**
     * 切换到指定位置
     * @param mTextView 文本视图
     * @param resid 背景
     */
    private void moveToPosition(final TextView mTextView,final int resid) {
        // A null box, passed from moveSelector's default case, hides the highlight.
        if (mTextView == null) {
            ivFaguang.post(new Runnable() {
                @Override
                public void run() {
                    ivFaguang.setVisibility(GONE);
                }
            });
        } else {
            // Posted so the box's position and the row's width are read once layout has run;
            // reading them at once could give zeros before the first layout.
            mTextView.post(new Runnable() {
                @Override
                public void run() {
                    float x = mTextView.getX() - AutoSizeUtils.dp2px(mContext, 0.5f);//textView 基于布局的坐标，而需要定位的View基于父容器的坐标，因不是同一参考系，故有偏移
                    float y = mTextView.getY();
                    // With a 700 px row the highlight is 700 / 7 = 100 px wide, or 700 / 8 = 87 px
                    // for new plates (integer division).
                    int width = llOut.getWidth() / 7;
                    if(isNew)
                        width = llOut.getWidth() / 8;
                    int height = mTextView.getHeight();
                    LayoutParams params = (LayoutParams) ivFaguang.getLayoutParams();
                    params.width =  width;
                    params.height = height;
                    // The box's x and y become the highlight's left and top margins.
                    params.setMargins((int) x, (int) y, 0, 0);
                    ivFaguang.setLayoutParams(params);
                    ivFaguang.setBackgroundResource(resid);
                    ivFaguang.setVisibility(VISIBLE);
                }
            });
        }
    }

    /**
     * 移动高亮到需要的地方
     * @param positionState 需要的位置
     */
    public void moveSelector(int positionState) {
        // Negative positions hide the highlight at once and leave mPosition unchanged.
        if (positionState < 0) {
            ivFaguang.setVisibility(GONE);
            return;
        } else {
            switch (positionState) {
                case 0:
                    // The first box gets the left background, boxes 1 to 5 the centre one and the
                    // last visible box the right one.
                    moveToPosition(tvTxt0,leftResid);
                    break;
                case 1:
                    moveToPosition(tvTxt1,centerResid);
                    break;
                case 2:
                    moveToPosition(tvTxt2,centerResid);
                    break;
                case 3:
                    moveToPosition(tvTxt3,centerResid);
                    break;
                case 4:
                    moveToPosition(tvTxt4,centerResid);
                    break;
                case 5:
                    moveToPosition(tvTxt5,centerResid);
                    break;
                case 6:
                    if (isNew)
                        moveToPosition(tvTxt6,centerResid);
                    else
                        moveToPosition(tvTxt6,rightResid);
                    break;
                // On ordinary plates position 7 falls back to box 6, so filling the last box keeps
                // the selection there: setCurrentPositionText at 6 calls moveSelector(7), which
                // selects 6 again.
                case 7:
                    if (isNew)
                        moveToPosition(tvTxt7,rightResid);
                    else{
                        moveToPosition(tvTxt6,rightResid);
                        positionState = 6;
                    }
                    break;
                // Position 8, reached after filling box 7, leaves mPosition at 7 and returns
                // early; the highlight moves to box 7 only on new plates.
                case 8:
                    mPosition = 7;
                    if (isNew)
                        moveToPosition(tvTxt7,rightResid);
                    return;
                // Any position above 8 hides the highlight and sets mPosition to -1.
                default:
                    moveToPosition(null,0);
                    positionState = -1;
                    break;
            }
        }
        // Cases 0 to 7 and the default store the possibly adjusted position here.
        mPosition = positionState;
    }

    /**
     * 根据是否是新能源车牌切换第八位的显示
     */
    private void changeView() {
        if (isNew) {
            vLastDivider.setVisibility(VISIBLE);
            tvTxt7.setVisibility(VISIBLE);
            // Switching to a new plate while box 6 is selected and filled moves the selection to
            // box 7.
            if(mPosition == 6 && !TextUtils.isEmpty(tvTxt6.getText().toString()))
                mPosition = 7;
        } else {
            vLastDivider.setVisibility(GONE);
            // Box 7 keeps its text while hidden. getTextString and getContentLength leave it out.
            tvTxt7.setVisibility(GONE);
        }
        // Re-runs the highlight placement so its width follows the new box count, e.g. 7 on an
        // ordinary plate is pulled back to 6.
        moveSelector(mPosition);
    }

    /**
     * 点击切换到指定位置
     */
    @Override
    public void onClick(View v) {
        // Each box's id maps to its index; any other view leaves mPosition as it was.
        switch (v.getId()) {
            case R.id.tv_txt_0:
                mPosition = 0;
                break;
            case R.id.tv_txt_1:
                mPosition = 1;
                break;
            case R.id.tv_txt_2:
                mPosition = 2;
                break;
            case R.id.tv_txt_3:
                mPosition = 3;
                break;
            case R.id.tv_txt_4:
                mPosition = 4;
                break;
            case R.id.tv_txt_5:
                mPosition = 5;
                break;
            case R.id.tv_txt_6:
                mPosition = 6;
                break;
            case R.id.tv_txt_7:
                mPosition = 7;
                break;
            default:
                break;
        }

        moveSelector(mPosition);
        // The callback gets mPosition after moveSelector, which is the tapped index except that 7
        // on an ordinary plate becomes 6.
        if (clickCallBack != null)
            clickCallBack.itemOnClick(mPosition);
    }

    /**
     * 设置选中框的左、中、右背景
     */
    public void setSelectBorderBg(@DrawableRes int left,@DrawableRes int center,@DrawableRes int right) {
        // Only later moves use the new backgrounds; the current highlight keeps its background
        // until moveSelector runs again.
        leftResid = left;
        centerResid = center;
        rightResid = right;
    }

    public void setDividerDefaultBg(@DrawableRes int bgResId){
        vDivider0.setBackgroundResource(bgResId);
        vDivider1.setBackgroundResource(bgResId);
        vDivider2.setBackgroundResource(bgResId);
        vDivider3.setBackgroundResource(bgResId);
        vDivider4.setBackgroundResource(bgResId);
        vDivider5.setBackgroundResource(bgResId);
        vLastDivider.setBackgroundResource(bgResId);
    }

    public void setBorderBg(@DrawableRes int bgResId){
        llOut.setBackgroundResource(bgResId);
    }

    /**
     * 清空内容
     */
    public void clearAllText() {
        // Clears all eight boxes, including box 7 on ordinary plates, then selects the first box.
        tvTxt0.setText("");
        tvTxt1.setText("");
        tvTxt2.setText("");
        tvTxt3.setText("");
        tvTxt4.setText("");
        tvTxt5.setText("");
        tvTxt6.setText("");
        tvTxt7.setText("");
        moveSelector(0);
    }

    /**
     * 清空当前输入框
     */
    public void clearCurrentText() {
        // If mPosition is -1 nothing is cleared and the selection moves to box 0 through the clamp
        // below.
        switch (mPosition) {
            case 0:
                tvTxt0.setText("");
                break;
            case 1:
                tvTxt1.setText("");
                break;
            case 2:
                tvTxt2.setText("");
                break;
            case 3:
                tvTxt3.setText("");
                break;
            case 4:
                tvTxt4.setText("");
                break;
            case 5:
                tvTxt5.setText("");
                break;
            case 6:
                tvTxt6.setText("");
                break;
            case 7:
                tvTxt7.setText("");
                break;
            default:
                break;
        }
        // Steps back after clearing, stopping at the first box.
        mPosition = Math.max(mPosition - 1, 0);
        moveSelector(mPosition);
    }

    /**
     * 设置当前文本
     * @param text string
     */
    public void setCurrentPositionText(String text) {
        // Writes into the selected box and then asks for the next one, e.g. at 2 the text goes
        // into box 2 and box 3 becomes selected; at -1 nothing is written and box 0 is selected.
        switch (mPosition) {
            case 0:
                tvTxt0.setText(text);
                break;
            case 1:
                tvTxt1.setText(text);
                break;
            case 2:
                tvTxt2.setText(text);
                break;
            case 3:
                tvTxt3.setText(text);
                break;
            case 4:
                tvTxt4.setText(text);
                break;
            case 5:
                tvTxt5.setText(text);
                break;
            case 6:
                tvTxt6.setText(text);
                break;
            case 7:
                tvTxt7.setText(text);
                break;
            default:
                break;
        }
        moveSelector(mPosition + 1);
    }

    /**
     * 设置是否是新能源车牌
     */
    public void setNew(boolean aNew) {
        // Setting the flag shows or hides box 7 and re-places the highlight through changeView.
        isNew = aNew;
        changeView();
    }

    /**
     * 判断是否是新能源车牌
     */
    public boolean isNew() {
        return isNew;
    }

    /**
     * May be -1 after moveSelector's default case, or 7 after the last box of a new plate is
     * filled.
     */
    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int position){
        // Only stores the index; the highlight does not move until moveSelector or another call
        // that uses it runs.
        mPosition = position;
    }

    /**
     * 返回当前车牌长度
     */
    public int getContentLength() {
        // Counts box 7 only for new plates, matching getTextString.
        int length = 0;
        // Counts non-empty boxes wherever they are, so gaps are not detected: boxes A, empty, B
        // give 2.
        if (!TextUtils.isEmpty(tvTxt0.getText().toString()))
            length++;
        if (!TextUtils.isEmpty(tvTxt1.getText().toString()))
            length++;
        if (!TextUtils.isEmpty(tvTxt2.getText().toString()))
            length++;
        if (!TextUtils.isEmpty(tvTxt3.getText().toString()))
            length++;
        if (!TextUtils.isEmpty(tvTxt4.getText().toString()))
            length++;
        if (!TextUtils.isEmpty(tvTxt5.getText().toString()))
            length++;
        if (!TextUtils.isEmpty(tvTxt6.getText().toString()))
            length++;
        if (isNew && !TextUtils.isEmpty(tvTxt7.getText().toString()))
            length++;
        return length;
    }

    /**
     * 返回文本
     */
    public String getTextString() {
        // Empty boxes add nothing, so a gap collapses: A, empty, 1 give "A1".
        String text = tvTxt0.getText().toString() +
                tvTxt1.getText().toString() + tvTxt2.getText().toString() +
                tvTxt3.getText().toString() + tvTxt4.getText().toString() +
                tvTxt5.getText().toString() + tvTxt6.getText().toString();
        if(isNew)
            text = text + tvTxt7.getText().toString();
        return text;
    }
}
