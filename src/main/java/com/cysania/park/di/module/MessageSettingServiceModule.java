/*
 * Supplies a UserSettingModel by taking a MessageSettingModel from its provider and passing it
 * through MessageSettingModule.asMessageSetting. The class implements Factory: get() and the
 * static proxy share the same call. A null from the module throws NullPointerException.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserSettingModel;
import com.cysania.park.mvp.model.MessageSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageSettingServiceModule implements Factory<UserSettingModel> {
  private final MessageSettingModule module;

  private final Provider<MessageSettingModel> modelProvider;

  public MessageSettingServiceModule(
      MessageSettingModule module, Provider<MessageSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserSettingModel get() {
    // Fetches from the provider on every call; no instance is kept here.
    return proxyAsMessageSetting(module, modelProvider.get());
  }

  public static MessageSettingServiceModule create(
      MessageSettingModule module, Provider<MessageSettingModel> modelProvider) {
    return new MessageSettingServiceModule(module, modelProvider);
  }

  /** Proxies {@link MessageSettingModule#asMessageSetting(MessageSettingModel)}. */
  public static UserSettingModel proxyAsMessageSetting(
      MessageSettingModule instance, MessageSettingModel model) {
    // A null from asMessageSetting throws NullPointerException with this message; any other value
    // is returned unchanged.
    return Preconditions.checkNotNull(
        instance.asMessageSetting(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
