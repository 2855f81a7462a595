/*
 * Holds an OwePaymentView given at construction and exposes it. It also hands out
 * PayForArrearageModel and AppealModel typed as OwePaymentModel and AppealModel2.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.OwePaymentModel;
import com.cysania.park.contract.OwePaymentView;
import com.cysania.park.mvp.model.AppealModel;
import com.cysania.park.mvp.model.PayForArrearageModel;

public class ArrearageActivityModule {

    private OwePaymentView view;

    public ArrearageActivityModule(OwePaymentView view){
        this.view = view;
    }

    OwePaymentModel bindOwePayment(PayForArrearageModel model){
        return model;
    }

    OwePaymentView getView(){
        return view;
    }

    /**
     * Returns its argument unchanged; AppealModelFactory calls this and adds a null check.
     */
    AppealModel2 bindAppeal(AppealModel model){
        return model;
    }
}
