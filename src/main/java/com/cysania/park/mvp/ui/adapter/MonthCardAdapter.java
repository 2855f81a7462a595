/*
 * Lists month cards with a status label, a period or validity line, and up to two action buttons
 * that depend on the card's status. Each button carries its card in its view tag. One shared
 * listener reads the card back and acts on the button id: a pay or renew button opens the renew
 * screen, and an audit opinion button shows the review reason in a dialog. Clicks only work when
 * the adapter's context is a BaseActivity2 whose isClickAllowed accepts the id.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.MonthCardBean;
import com.cysania.park.mvp.ui.activity.MonthCardRenewActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.AuditOpinionDialog;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;

import java.util.List;

public class MonthCardAdapter extends ItemClickSupport<MonthCardBean> {
    public MonthCardAdapter(Context context, List<MonthCardBean> data) {
        super(context, data, R.layout.item_month_card_list);
    }

    /**
     * Does nothing if the context is not a BaseActivity2, because the dialog needs its fragment
     * manager.
     */
    View.OnClickListener actionClickListener = v -> {
        if (context instanceof BaseActivity2) {
            BaseActivity2 baseActivity2 = (BaseActivity2)context;
            if (baseActivity2.isClickAllowed(v.getId())) {
                MonthCardBean monthCardBean = (MonthCardBean)v.getTag();
                switch (v.getId()) {
                    case R.id.btn_renew:
                        // Status 3 (active) and status 4 (expired) open the screen as a renewal
                        // with only id, road and plate. Status 2 (awaiting payment) opens it as a
                        // first payment and also passes the month count and fee. Other statuses do
                        // nothing.
                        if (monthCardBean.getStatus() == 3) {
                            Intent intent = new Intent(context,MonthCardRenewActivity.class);
                            intent.putExtra("ID",monthCardBean.getId());
                            intent.putExtra("ROAD_ID",monthCardBean.getRoadId());
                            intent.putExtra("PLATE_NUM",monthCardBean.getPlateNum());
                            intent.putExtra("MONTH_CARD_IS_RENEW",true);
                            context.startActivity(intent);
                        } else if (monthCardBean.getStatus() == 4) {
                            Intent intent = new Intent(context,MonthCardRenewActivity.class);
                            intent.putExtra("ID",monthCardBean.getId());
                            intent.putExtra("ROAD_ID",monthCardBean.getRoadId());
                            intent.putExtra("PLATE_NUM",monthCardBean.getPlateNum());
                            intent.putExtra("MONTH_CARD_IS_RENEW",true);
                            context.startActivity(intent);
                        } else if (monthCardBean.getStatus() == 2) {
                            Intent intent = new Intent(context,MonthCardRenewActivity.class);
                            intent.putExtra("ID",monthCardBean.getId());
                            intent.putExtra("ROAD_ID",monthCardBean.getRoadId());
                            intent.putExtra("PLATE_NUM",monthCardBean.getPlateNum());
                            intent.putExtra("MONTH_CARD_IS_RENEW",false);
                            intent.putExtra("MONTH_NUM",monthCardBean.getPeriod());
                            intent.putExtra("MONTH_CARD_FEE",monthCardBean.getAmount());
                            context.startActivity(intent);
                        }
                        break;
                    case R.id.btn_audit_opinion:
                        AuditOpinionDialog auditOpinionDialog = AuditOpinionDialog.newInstance();
                        auditOpinionDialog.setMessage(monthCardBean.getOperateReason());
                        // The cast is safe here because the outer instanceof check already passed.
                        auditOpinionDialog.show(((BaseActivity2)context).getSupportFragmentManager(),"AuditOpinionDialog");
                        break;
                }
            }

        }

    };

    @Override
    protected void convert(CommonViewHolder holder, MonthCardBean monthCardBean, int position) {
        holder.setText(R.id.tv_plate_num,monthCardBean.getPlateNum());
        holder.setText(R.id.tv_parking_log_name,monthCardBean.getRoadName());
        TextView actionButton = (TextView) holder.getView(R.id.btn_renew);
        // Tags and listeners are reset on every bind so a recycled button always points at the
        // card now shown.
        actionButton.setTag(monthCardBean);
        actionButton.setOnClickListener(actionClickListener);
        TextView actionButton1 = (TextView) holder.getView(R.id.btn_audit_opinion);
        actionButton1.setTag(monthCardBean);
        actionButton1.setOnClickListener(actionClickListener);
        // Statuses 1 and 5 hide the pay/renew button. Status 2 relabels it 缴费, and statuses 3 and
        // 4 relabel it 续费. Statuses 1 and 2 show the month count; statuses 3 and 4 show the start
        // and end dates instead.
        int status = monthCardBean.getStatus();
        switch (status) {
            case 1: //审核中
                holder.setText(R.id.tv_status,"待审核");
                holder.setTextColorRes(R.id.tv_status,R.color.main_color);
                holder.setText(R.id.tv_limit_time,"月数：" + monthCardBean.getPeriod() + "个月");
                actionButton.setVisibility(View.GONE);
                break;
            case 2: // 待支付
                holder.setText(R.id.tv_status,"待支付");
                holder.setTextColorRes(R.id.tv_status,R.color.main_color);
                holder.setText(R.id.tv_limit_time,"月数：" + monthCardBean.getPeriod() + "个月");
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("缴费");
                break;
            case 3: // 已生效
                holder.setText(R.id.tv_status,"已生效");
                holder.setTextColorRes(R.id.tv_status,R.color.main_color);
                holder.setText(R.id.tv_limit_time,"有效期: " + monthCardBean.getStartTime() + " 至 " + monthCardBean.getEndTime());
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("续费");
                break;
            case 4: // 过期
                holder.setText(R.id.tv_status,"已过期");
                holder.setTextColorRes(R.id.tv_status,R.color.main_color);
                holder.setText(R.id.tv_limit_time,"有效期: " + monthCardBean.getStartTime() + " 至 " + monthCardBean.getEndTime());
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("续费");
                break;
            case 5: // 作废
                holder.setText(R.id.tv_status,"已作废");
                holder.setTextColorRes(R.id.tv_status,R.color.common_black_color_6);
                holder.setText(R.id.tv_limit_time,"月数：" + monthCardBean.getPeriod() + "个月");
                actionButton.setVisibility(View.GONE);
                actionButton1.setVisibility(View.VISIBLE);
                // Status 5 is the only case that shows the audit opinion button, so it returns
                // before the shared line that hides it.
                return;
            default:
                // An unlisted status returns early, so the status text, limit text and both
                // buttons keep whatever the row showed before.
                return;
        }
        actionButton1.setVisibility(View.GONE);

    }
}
