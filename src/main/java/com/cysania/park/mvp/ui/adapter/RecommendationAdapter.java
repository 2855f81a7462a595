/*
 * Fills recommendation_record rows with a masked phone number and a registration date cut to a
 * fixed length.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.Recommendation;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;

import java.util.List;

public class RecommendationAdapter extends ItemClickSupport<Recommendation> {

    public RecommendationAdapter(Context context, List<Recommendation> result) {
        super(context, result, R.layout.recommendation_record);
    }
    @Override
    protected void convert(CommonViewHolder viewHolder, Recommendation item, final int position) {
        // Keeps the first three and last four characters, so 12345678901 becomes 123****8901. The
        // value must be non-null and at least seven characters long, or substring throws.
        String newPhone = item.getByPromPhone();
        // 手机号中间四位以 * 遮挡
        viewHolder.setText(R.id.txtPhone, newPhone.substring(0, 3) + "****" + newPhone.substring(newPhone.length() - 4, newPhone.length()));
        // Values longer than 19 characters keep only their first 19. Shorter values are shown
        // whole.
        String dateRegister = item.getDateRegister();
        viewHolder.setText(R.id.txtDate,dateRegister.length()>19?dateRegister.substring(0, 19):dateRegister);
    }
}
