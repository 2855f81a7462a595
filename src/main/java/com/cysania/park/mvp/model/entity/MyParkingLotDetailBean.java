/*
 * Carries the full detail of one shared parking lot so it can be shown and passed between Android
 * components as a Parcelable. writeToParcel writes 33 strings and then five lists in a fixed
 * order, and the Parcel constructor reads them back in exactly that order; the nested ImageBean
 * follows the same pattern for its three strings. Most accessors return fields as stored.
 * getParkCode, getShareStatusStr, getUsrProfit and getOtherProfit derive display values, and the
 * two profit getters do so through MoneyUtils.format.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：停车场详情，和我的收租明细单个数据集
 */
public class MyParkingLotDetailBean implements Parcelable {
    private String appId;//系统分配给用户的appid
    private String areaId;//隶属小区ＩＤ
    private String areaName;//小区名称
    private String cityId;//隶属城市ＩＤ
    private String cityName;//城市
    private String createTime;//创建时间(时间转化字符串)
    private String dayBegin;//日期范围起始
    private String dayEnd;//日期范围结束
    private String doFlag;//给App前台用的权限值：【每日时间段：-128删除停车场、-64修改(隐藏)、32修改(显示)、16拒租(隐藏)、8拒租(显示)、4退租(隐藏)、2退租(显示)、1查看(隐藏)】、【固定时间段：-32修改(隐藏)、16修改(显示)、8拒租(隐藏)、4拒租(显示)、2退租(隐藏)、1退租(显示)】，此两者互斥
    private String excludes;//不出租日期范围
    private String extInfo;//扩展字段
    /**
     * Kept as the code string, so comparisons must use "0", "1" or "2" as text rather than ints.
     */
    private String flag;//支持类型（0:每日时间段支持，1:固定时间段支持，2:全时段支持）
    private String id;//自增长ＩＤ
    private String identityType;//数字签名
    private String parkCode;//停车场编号,1122XX11（XX为城市编码）
    private String periods;//入库日期范围集合（【【5，1】，【6：1】】为不被允许的组合）
    private String phone;//手机号码
    private String plateNum;//进场车牌号
    private String plateNumStatus;//车牌状态
    private String regionId;//隶属行政区ＩＤ
    private String regionName;//所属区域
    private String remark;//备注信息
    private String roadId;//隶属路段ＩＤ
    private String roadName;//道路名称
    private String shareNum;//共享的车位数量
    private String shareStatus;//状态：0待审核,1待发布,2出租中,3待出租,4使用中,5已过期,6审核失败
    private String timeBegin;//时间段起始
    private String timeEnd;//时间段结束
    private String updateTime;//停车场信息更新时间
    private String userId;//用户ＩＤ
    /**
     * Stored raw as set; getUsrProfit and getOtherProfit both read it as a number, so a
     * non-numeric value makes Double.valueOf throw NumberFormatException in either getter.
     */
    private String usrProfit;//分成比例(80代表分给用户80%，20代表平台)
    private String yFloor;//地址
    private String zRentDayEnd;//租赁结束日期
    /**
     * These three image lists are written with writeTypedList and read with createTypedArrayList
     * using ImageBean.CREATOR, so each element must be an ImageBean.
     */
    private List<ImageBean> cardIDUrl;//身份证照片
    private List<ImageBean> certificatUrl;//证书
    private List<String> excludeList;//不出租日期范围列表
    private List<ImageBean> parkPicUrl;//停车场照片
    /**
     * Holds boxed Integers; unlike the typed lists, it is written with writeList and read back
     * into a fresh ArrayList.
     */
    private List<Integer> periodList;//入库日期范围列表

    /**
     * Holds one stored image reference as three strings; it is Parcelable so the image lists can
     * travel inside the outer bean's parcel.
     */
    public static class ImageBean implements Parcelable{
        private String fileId;
        private String filePath;
        private String relationId;

        public ImageBean() {
        }

        /**
         * Reads fileId, filePath and relationId in the order writeToParcel writes them; a new
         * field must be inserted at the same position in both places.
         */
        protected ImageBean(Parcel in) {
            fileId = in.readString();
            filePath = in.readString();
            relationId = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to rebuild ImageBean objects, and the
         * outer Parcel constructor passes it to createTypedArrayList.
         */
        public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
            @Override
            public ImageBean createFromParcel(Parcel in) {
                return new ImageBean(in);
            }

            @Override
            public ImageBean[] newArray(int size) {
                return new ImageBean[size];
            }
        };

        public String getFileId() {
            return fileId;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fileId);
            dest.writeString(filePath);
            dest.writeString(relationId);
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<ImageBean> getCardIDUrl() {
        return cardIDUrl;
    }

    public List<ImageBean> getCertificatUrl() {
        return certificatUrl;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDayBegin() {
        return dayBegin;
    }

    public String getDayEnd() {
        return dayEnd;
    }

    public String getDoFlag() {
        return doFlag;
    }

    public List<String> getExcludeList() {
        return excludeList;
    }

    public String getExcludes() {
        return excludes;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getIdentityType() {
        return identityType;
    }
    /**
     * Returns the other party's share as 100 minus the user's share. For example, usrProfit "80"
     * gives 100 - 80.0 = 20.0, which is passed to MoneyUtils.format. When StringUtils.isEmpty
     * reports usrProfit empty, it returns "100" unformatted.
     */
    public String getOtherProfit() {
        return StringUtils.isEmpty(usrProfit)?
                "100":
                MoneyUtils.format(100 - Double.valueOf(usrProfit));
    }

    /**
     * Turns a null code into "" so callers need no null check; the raw field is still written to
     * the parcel as null.
     */
    public String getParkCode() {
        return parkCode == null ? "" : parkCode;
    }

    public List<ImageBean> getParkPicUrl() {
        return parkPicUrl;
    }

    public List<Integer> getPeriodList() {
        return periodList;
    }

    public String getPeriods() {
        return periods;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getPlateNumStatus() {
        return plateNumStatus;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getShareNum() {
        return shareNum;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    /**
     * Uses the same mapping as MyParkingLotBean: codes "0" to "6" get labels, anything else gets
     * the default label, and a null shareStatus throws NullPointerException from the switch.
     */
    public String getShareStatusStr(){
        switch (shareStatus){
            case "0":
                return "待审核";
            case "1":
                return "待发布";
            case "2":
                return "出租中";
            case "3":
                return "待出租";
            case "4":
                return "使用中";
            case "5":
                return "已过期";
            case "6":
                return "审核失败";
            default:
                return "未知";
        }
    }
    public String getTimeBegin() {
        return timeBegin;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns "0" when StringUtils.isEmpty reports the field empty; otherwise it parses the number
     * and runs it through MoneyUtils.format, so "80" becomes format(80.0). The setter and the
     * parcel keep the raw string, not this formatted one.
     */
    public String getUsrProfit() {
        return StringUtils.isEmpty(usrProfit) ? "0" : MoneyUtils.format(Double.valueOf(usrProfit));
    }

    /**
     * Accessors here are spelled getyFloor and getzRentDayEnd, with a lowercase letter after get,
     * unlike getYFloor in the other beans, so code shared across beans must use each spelling.
     */
    public String getyFloor() {
        return yFloor;
    }

    public String getzRentDayEnd() {
        return zRentDayEnd;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCardIDUrl(List<ImageBean> cardIDUrl) {
        this.cardIDUrl = cardIDUrl;
    }

    public void setCertificatUrl(List<ImageBean> certificatUrl) {
        this.certificatUrl = certificatUrl;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDayBegin(String dayBegin) {
        this.dayBegin = dayBegin;
    }

    public void setDayEnd(String dayEnd) {
        this.dayEnd = dayEnd;
    }

    public void setDoFlag(String doFlag) {
        this.doFlag = doFlag;
    }

    public void setExcludeList(List<String> excludeList) {
        this.excludeList = excludeList;
    }

    public void setExcludes(String excludes) {
        this.excludes = excludes;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public void setParkPicUrl(List<ImageBean> parkPicUrl) {
        this.parkPicUrl = parkPicUrl;
    }

    public void setPeriodList(List<Integer> periodList) {
        this.periodList = periodList;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setPlateNumStatus(String plateNumStatus) {
        this.plateNumStatus = plateNumStatus;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setTimeBegin(String timeBegin) {
        this.timeBegin = timeBegin;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the string unchanged; formatting happens only on read, in getUsrProfit and
     * getOtherProfit.
     */
    public void setUsrProfit(String usrProfit) {
        this.usrProfit = usrProfit;
    }

    public void setyFloor(String yFloor) {
        this.yFloor = yFloor;
    }

    public void setzRentDayEnd(String zRentDayEnd) {
        this.zRentDayEnd = zRentDayEnd;
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors; every field is a string or a list.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 33 strings and then five lists. The Parcel constructor must read the same fields in
     * the same order, because a Parcel holds no field names and a single shift would misassign
     * every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(areaId);
        dest.writeString(areaName);
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(createTime);
        dest.writeString(dayBegin);
        dest.writeString(dayEnd);
        dest.writeString(doFlag);
        dest.writeString(excludes);
        dest.writeString(extInfo);
        dest.writeString(flag);
        dest.writeString(id);
        dest.writeString(identityType);
        dest.writeString(parkCode);
        dest.writeString(periods);
        dest.writeString(phone);
        dest.writeString(plateNum);
        dest.writeString(plateNumStatus);
        dest.writeString(regionId);
        dest.writeString(regionName);
        dest.writeString(remark);
        dest.writeString(roadId);
        dest.writeString(roadName);
        dest.writeString(shareNum);
        dest.writeString(shareStatus);
        dest.writeString(timeBegin);
        dest.writeString(timeEnd);
        dest.writeString(updateTime);
        dest.writeString(userId);
        dest.writeString(usrProfit);
        dest.writeString(yFloor);
        dest.writeString(zRentDayEnd);
        // The typed lists use writeTypedList, so each ImageBean writes itself through its own
        // writeToParcel.
        dest.writeTypedList(cardIDUrl);
        dest.writeTypedList(certificatUrl);
        dest.writeStringList(excludeList);
        dest.writeTypedList(parkPicUrl);
        // writeList tags each element with its type, which is why readList needs a class loader on
        // the reading side.
        dest.writeList(periodList);
    }

    /**
     * Android requires this public static CREATOR field to rebuild the bean from a parcel and to
     * allocate arrays of it.
     */
    public static final Creator<MyParkingLotDetailBean> CREATOR = new Creator<MyParkingLotDetailBean>() {
        @Override
        public MyParkingLotDetailBean createFromParcel(Parcel in) {
            return new MyParkingLotDetailBean(in);
        }

        @Override
        public MyParkingLotDetailBean[] newArray(int size) {
            return new MyParkingLotDetailBean[size];
        }
    };

    /**
     * Leaves every field null and supplies no defaults, so readers must handle null except through
     * the getters that substitute a value.
     */
    public MyParkingLotDetailBean() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them: the 33 strings first, then the
     * five lists.
     */
    protected MyParkingLotDetailBean(Parcel in) {
        appId = in.readString();
        areaId = in.readString();
        areaName = in.readString();
        cityId = in.readString();
        cityName = in.readString();
        createTime = in.readString();
        dayBegin = in.readString();
        dayEnd = in.readString();
        doFlag = in.readString();
        excludes = in.readString();
        extInfo = in.readString();
        flag = in.readString();
        id = in.readString();
        identityType = in.readString();
        parkCode = in.readString();
        periods = in.readString();
        phone = in.readString();
        plateNum = in.readString();
        plateNumStatus = in.readString();
        regionId = in.readString();
        regionName = in.readString();
        remark = in.readString();
        roadId = in.readString();
        roadName = in.readString();
        shareNum = in.readString();
        shareStatus = in.readString();
        timeBegin = in.readString();
        timeEnd = in.readString();
        updateTime = in.readString();
        userId = in.readString();
        usrProfit = in.readString();
        yFloor = in.readString();
        zRentDayEnd = in.readString();
        // createTypedArrayList builds a new list of ImageBean from the count and elements that
        // writeTypedList wrote.
        cardIDUrl = in.createTypedArrayList(MyParkingLotDetailBean.ImageBean.CREATOR);
        certificatUrl = in.createTypedArrayList(MyParkingLotDetailBean.ImageBean.CREATOR);
        excludeList = in.createStringArrayList();
        parkPicUrl = in.createTypedArrayList(MyParkingLotDetailBean.ImageBean.CREATOR);
        // periodList gets a fresh ArrayList before readList fills it, so it is never null after
        // this constructor; Integer's class loader is passed to resolve the boxed elements.
        periodList = new ArrayList<Integer>();
        in.readList(periodList, Integer.class.getClassLoader());
    }
}
