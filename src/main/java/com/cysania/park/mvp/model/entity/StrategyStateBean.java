/*
 * Pairs an int strategy code with an open flag. The constructor assigns both through the setters,
 * so any check added to a setter also applies at construction.
 */
package com.cysania.park.mvp.model.entity;

public class StrategyStateBean {
    private int mStrategyCode;
    private boolean mOpen;

    public StrategyStateBean(int strategyCode, boolean open) {
        setStrategyCode(strategyCode);
        setOpen(open);
    }

    public int getStrategyCode() {
        return mStrategyCode;
    }

    public boolean isOpen() {
        return mOpen;
    }

    public void setOpen(boolean open) {
        mOpen = open;
    }

    public void setStrategyCode(int strategyCode) {
        mStrategyCode = strategyCode;
    }
}
