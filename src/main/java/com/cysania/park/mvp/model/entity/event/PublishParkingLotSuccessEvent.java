/*
 * Carries no data; receivers can only react to its type.
 */
package com.cysania.park.mvp.model.entity.event;

public class PublishParkingLotSuccessEvent {
}
