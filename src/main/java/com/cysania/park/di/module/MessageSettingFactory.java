/*
 * Produces the UserSettingModel binding through PayForOtherAuthDelegate.adaptMessageSetting, which
 * returns its argument unchanged. Each get() therefore yields the very MessageSettingModel object
 * the provider returned, typed as UserSettingModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserSettingModel;
import com.cysania.park.mvp.model.MessageSettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageSettingFactory implements Factory<UserSettingModel> {
  private final PayForOtherAuthDelegate module;

  private final Provider<MessageSettingModel> modelProvider;

  public MessageSettingFactory(PayForOtherAuthDelegate module,
      Provider<MessageSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserSettingModel get() {
    return provideMessageSetting(module, modelProvider.get());
  }

  public static MessageSettingFactory create(PayForOtherAuthDelegate module,
      Provider<MessageSettingModel> modelProvider) {
    return new MessageSettingFactory(module, modelProvider);
  }

  /**
   * The adapter only widens the type, so a null here can come only from a null model. checkNotNull
   * turns that into a NullPointerException.
   */
  public static UserSettingModel provideMessageSetting(PayForOtherAuthDelegate instance,
      MessageSettingModel model) {
    return Preconditions.checkNotNull(instance.adaptMessageSetting(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
