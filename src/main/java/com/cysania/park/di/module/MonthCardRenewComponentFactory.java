/*
 * Supplies the MonthCardRuleView held by MonthCardModule2, calling getView on each get and
 * rejecting a null view.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MonthCardRuleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthCardRenewComponentFactory implements Factory<MonthCardRuleView> {
    private final MonthCardModule2 module;

    public MonthCardRenewComponentFactory(MonthCardModule2 monthCardModule2) {
        this.module = monthCardModule2;
    }

    public static MonthCardRenewComponentFactory create(MonthCardModule2 monthCardModule2) {
        return new MonthCardRenewComponentFactory(monthCardModule2);
    }

    /**
     * Static form of get that takes the module directly. A null from getView throws
     * NullPointerException with the given message rather than reaching the consumer.
     */
    public static MonthCardRuleView provideMonthCardRenewComponent(MonthCardModule2 monthCardModule2) {
        return Preconditions.checkNotNull(monthCardModule2.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MonthCardRuleView get() {
        return provideMonthCardRenewComponent(this.module);
    }
}
