/*
 * Holds a string flag, three int totals and a list of nested records, and moves them across
 * Android Parcels. The outer bean writes the flag, then the three totals, then the list. The
 * constructor taking a Parcel reads them back in exactly that order, and each nested ListBean does
 * the same with its fourteen strings. The two CREATOR fields let Android rebuild instances and
 * arrays, so any new field must be written and read at matching positions in both methods.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BreakRulesBean implements Parcelable {

    /**
     * Kept as a String rather than a boolean, so callers compare it to the text that was set; it
     * is null when never set.
     */
    private String isBindCar;
    /**
     * The three totals are plain ints that default to 0 and are not computed from list here;
     * whoever fills the bean must keep them in step with the records.
     */
    private int moneySum;
    private int fenSum;
    private int countSum;

    private List<ListBean> list;

    public BreakRulesBean() {
    }

    /**
     * Reads in the same order writeToParcel writes: the string, then moneySum, fenSum and
     * countSum, then the list. Parcel keeps no field names, so reading out of order would silently
     * load one value into another field.
     */
    protected BreakRulesBean(Parcel in) {
        isBindCar = in.readString();
        moneySum = in.readInt();
        fenSum = in.readInt();
        countSum = in.readInt();
        // A fresh list is created before readList, so getList never returns null on an unparceled
        // bean.
        list = new ArrayList<>();
        // The ListBean class loader is passed so readList can resolve the nested Parcelable class
        // of each element.
        in.readList(list, ListBean.class.getClassLoader());
    }

    /**
     * 0 means the parceled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getCountSum() {
        return countSum;
    }

    public int getFenSum() {
        return fenSum;
    }

    public String getIsBindCar() {
        return isBindCar;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getMoneySum() {
        return moneySum;
    }

    public void setCountSum(int countSum) {
        this.countSum = countSum;
    }

    public void setFenSum(int fenSum) {
        this.fenSum = fenSum;
    }

    public void setIsBindCar(String isBindCar) {
        this.isBindCar = isBindCar;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMoneySum(int moneySum) {
        this.moneySum = moneySum;
    }

    /**
     * This write order defines the layout that the Parcel constructor above reads back; the two
     * must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isBindCar);
        dest.writeInt(moneySum);
        dest.writeInt(fenSum);
        dest.writeInt(countSum);
        // writeList stores each element through Parcel's generic value writing, which for a
        // Parcelable element records its class and calls its writeToParcel.
        dest.writeList(list);
    }

    /**
     * One record in the list, made of fourteen strings carried as-is with no parsing;
     * numeric-looking fields such as money stay text.
     */
    public static class ListBean implements Parcelable {
        private String act;
        private String appId;
        private String archiveno;
        private String area;
        private String code;
        private String currentUserId;
        private String date;
        private String fen;
        private String handled;
        private String imei;
        private String money;
        private String opSource;
        private String version;
        private String wzcity;

        public ListBean() {
        }

        /**
         * Reads the fourteen strings in exactly the order of writeToParcel below, act first and
         * wzcity last.
         */
        protected ListBean(Parcel in) {
            act = in.readString();
            appId = in.readString();
            archiveno = in.readString();
            area = in.readString();
            code = in.readString();
            currentUserId = in.readString();
            date = in.readString();
            fen = in.readString();
            handled = in.readString();
            imei = in.readString();
            money = in.readString();
            opSource = in.readString();
            version = in.readString();
            wzcity = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAct() {
            return act;
        }

        public String getAppId() {
            return appId;
        }

        public String getArchiveno() {
            return archiveno;
        }

        public String getArea() {
            return area;
        }

        public String getCode() {
            return code;
        }

        public String getCurrentUserId() {
            return currentUserId;
        }

        public String getDate() {
            return date;
        }

        public String getFen() {
            return fen;
        }

        public String getHandled() {
            return handled;
        }

        public String getImei() {
            return imei;
        }

        public String getMoney() {
            return money;
        }

        public String getOpSource() {
            return opSource;
        }

        public String getVersion() {
            return version;
        }

        public String getWzcity() {
            return wzcity;
        }

        public void setAct(String act) {
            this.act = act;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setArchiveno(String archiveno) {
            this.archiveno = archiveno;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCurrentUserId(String currentUserId) {
            this.currentUserId = currentUserId;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFen(String fen) {
            this.fen = fen;
        }

        public void setHandled(String handled) {
            this.handled = handled;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOpSource(String opSource) {
            this.opSource = opSource;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWzcity(String wzcity) {
            this.wzcity = wzcity;
        }

        /**
         * Any new field must be appended here and read at the same position in the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(act);
            dest.writeString(appId);
            dest.writeString(archiveno);
            dest.writeString(area);
            dest.writeString(code);
            dest.writeString(currentUserId);
            dest.writeString(date);
            dest.writeString(fen);
            dest.writeString(handled);
            dest.writeString(imei);
            dest.writeString(money);
            dest.writeString(opSource);
            dest.writeString(version);
            dest.writeString(wzcity);
        }

        /**
         * Rebuilds a ListBean from a Parcel; readList in the outer bean reaches it through the
         * class loader it is given.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }

    /**
     * Android looks up this static field to recreate the outer bean, for example after it is put
     * into an Intent or Bundle and read back.
     */
    public static final Creator<BreakRulesBean> CREATOR = new Creator<BreakRulesBean>() {
        @Override
        public BreakRulesBean createFromParcel(Parcel in) {
            return new BreakRulesBean(in);
        }

        @Override
        public BreakRulesBean[] newArray(int size) {
            return new BreakRulesBean[size];
        }
    };
}
