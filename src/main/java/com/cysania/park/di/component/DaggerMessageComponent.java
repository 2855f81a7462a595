/*
 * Builds the message list screen's presenter graph: a model made from app-wide repository, Gson
 * and application objects goes with MessageBinder into MessageFactory, and that result, the
 * binder's view and further app-wide services feed MessagePresenterFactory. Each factory in the
 * chain is wrapped in DoubleCheck, so a component creates each object at most once, and inject
 * hands that single presenter to the activity. A component can only come from Builder, which needs
 * both inputs set.
 */
package com.cysania.park.di.component;

import com.cysania.park.di.module.MessageBinder;
import com.cysania.park.di.module.MessageFactory;
import com.cysania.park.di.module.MessageViewFactory;
import com.cysania.park.mvp.model.MessageModelFactory;
import com.cysania.park.mvp.presenter.MessagePresenter;
import com.cysania.park.mvp.presenter.MessagePresenterFactory;
import com.cysania.park.mvp.ui.activity.MessageActivity;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the message list screen from the app component and MessageBinder.
 */
public final class DaggerMessageComponent implements MessageActivityComponent {
  private Provider<MessagePresenter> messagePresenterProvider;

  private DaggerMessageComponent(MessageBinder messageBinder, AppComponent appComponent) {
    initialize(messageBinder, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MessageBinder messageBinder, final AppComponent appComponent) {
    // The method references act as providers that call the app component on every get(); only the
    // DoubleCheck wrappers cache, so the model, the bound model, the view and the presenter are
    // each made once for this component.
    this.messagePresenterProvider = DoubleCheck.provider(
        MessagePresenterFactory.create(
            DoubleCheck.provider(MessageFactory.create(messageBinder, DoubleCheck.provider(
                MessageModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)))),
            DoubleCheck.provider(MessageViewFactory.create(messageBinder)),
            appComponent::rxErrorHandler, appComponent::appManager, appComponent::imageLoader,
            appComponent::application));
  }

  @Override
  public void inject(MessageActivity activity) {
    // Calling inject twice on one component gives both activities the same presenter instance.
    BaseKeepTitleActivityMembersInjector.injectPresenter(activity, messagePresenterProvider.get());
  }

  public static final class Builder {
    private MessageBinder messageBinder;

    private AppComponent appComponent;

    private Builder() {}

    public MessageActivityComponent build() {
      // build throws IllegalStateException naming the missing class if either setter was never
      // called; the setters themselves reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(messageBinder, MessageBinder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageComponent(messageBinder, appComponent);
    }

    public Builder messageBinder(MessageBinder messageBinder) {
      this.messageBinder = Preconditions.checkNotNull(messageBinder);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
