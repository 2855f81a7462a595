/*
 * Model contract for user cards: it lists signed-up cards, signs up a card with card number and
 * mobile, and unbinds using one orderIds string.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserCardSignUpBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface UserCardModel extends IModel {

    Observable<Response<List<UserCardSignUpBean>>> getUserCards();

    Observable<Response<String>> signUpCard(String cardNo, String mobile);

    Observable<Response<String>> unbindCard(String orderIds);
}
