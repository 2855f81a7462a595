/*
 * Holds one page of income records together with a platform-wide total. MyIncomeBean wraps a
 * PageResultBean, which carries the paging counters and the list of ItemBean rows for the current
 * page. Every nested type is a plain mutable holder with getters and setters and no validation, so
 * the page flags and counts are kept exactly as set and are never checked against the list size or
 * against each other. Money and time values stay as strings, so any parsing or formatting is left
 * to the caller.
 */
package com.cysania.park.mvp.model.entity;

import java.util.List;

public class MyIncomeBean {
    /**
     * Null until setPageResult is called; while it is null there is no page and no row list to
     * read.
     */
    private PageResultBean pageResult;//PageResult 对象
    private String profitAll;//平台总收益

    /**
     * No setter derives one field from another: hasNextPage is not computed from pageIndex and
     * pageTotal, and recordCount is not taken from list.size(), so each value must be set
     * separately.
     */
    public static class PageResultBean {
        private boolean hasNextPage;//是否有下一页
        private boolean hasPreviousPage;//是否有上一页
        private int pageTotal;//总页数
        private List<ItemBean> list;//数据集
        private int pageIndex;//当前页码
        private int pageSize;//当前页行数
        private int recordCount;//总行数

        /**
         * Returns the stored list reference itself, so it may be null, and any change made to it
         * is seen through this bean.
         */
        public List<ItemBean> getList() {
            return list;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public int getRecordCount() {
            return recordCount;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public void setList(List<ItemBean> list) {
            this.list = list;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        public void setRecordCount(int recordCount) {
            this.recordCount = recordCount;
        }
    }

    /**
     * One income record; amountIn is a string, so summing rows means parsing each value first.
     */
    public static class ItemBean {
        private String amountIn;//收益金额
        private String createTime;//创建时间
        private String description;//描述
        private String parkCode;//停车场编号
        private String userId;//用户id
        private String yFloor;//地址

        public String getAmountIn() {
            return amountIn;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getParkCode() {
            return parkCode;
        }

        public String getUserId() {
            return userId;
        }

        public String getYFloor() {
            return yFloor;
        }

        public void setAmountIn(String amountIn) {
            this.amountIn = amountIn;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setYFloor(String yFloor) {
            this.yFloor = yFloor;
        }
    }

    public PageResultBean getPageResult() {
        return pageResult;
    }

    public String getProfitAll() {
        return profitAll;
    }

    public void setPageResult(PageResultBean pageResult) {
        this.pageResult = pageResult;
    }

    public void setProfitAll(String profitAll) {
        this.profitAll = profitAll;
    }
}
