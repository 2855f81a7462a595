/*
 * Wraps a login result with a new-user flag and a nested reward summary, so one object carries the
 * UserLoginInfo record alongside reward counts. The outer class and its static nested
 * RewardCountBean are plain holders with getters and setters and no logic. Unlike UserLoginInfo,
 * neither of them implements Serializable.
 */
package com.cysania.park.mvp.model.entity;

public class UserLoginInfoWithReward {

    /**
     * isNewUser is a string flag, not a boolean, so callers compare its text.
     */
    private String isNewUser;
    private UserLoginInfo loginUserResp;
    private RewardCountBean rewardCount;

    public String getIsNewUser() {
        return isNewUser;
    }

    public UserLoginInfo getLoginUserResp() {
        return loginUserResp;
    }

    public RewardCountBean getRewardCount() {
        return rewardCount;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setLoginUserResp(UserLoginInfo loginUserResp) {
        this.loginUserResp = loginUserResp;
    }

    public void setRewardCount(RewardCountBean rewardCount) {
        this.rewardCount = rewardCount;
    }

    /**
     * Being static, it can be created without an outer instance. Its int fields default to 0 when
     * never set, so a missing count reads the same as a count of zero.
     */
    public static class RewardCountBean {
        private String code;
        private int freeparkingCnt;
        private int fixedCashAmount;
        /**
         * Unlike the numeric fields beside it, isExistsActivity stays a string flag.
         */
        private String isExistsActivity;
        private int experienceAmount;
        private int experienceCnt;
        /**
         * code and description are carried as free text with no checks.
         */
        private String description;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public int getExperienceAmount() {
            return experienceAmount;
        }

        public int getExperienceCnt() {
            return experienceCnt;
        }

        public int getFixedCashAmount() {
            return fixedCashAmount;
        }

        public int getFreeparkingCnt() {
            return freeparkingCnt;
        }

        public String getIsExistsActivity() {
            return isExistsActivity;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExperienceAmount(int experienceAmount) {
            this.experienceAmount = experienceAmount;
        }

        public void setExperienceCnt(int experienceCnt) {
            this.experienceCnt = experienceCnt;
        }

        public void setFixedCashAmount(int fixedCashAmount) {
            this.fixedCashAmount = fixedCashAmount;
        }

        public void setFreeparkingCnt(int freeparkingCnt) {
            this.freeparkingCnt = freeparkingCnt;
        }

        public void setIsExistsActivity(String isExistsActivity) {
            this.isExistsActivity = isExistsActivity;
        }
    }
}
