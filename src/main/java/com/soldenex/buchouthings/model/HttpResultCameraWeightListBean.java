/*
 * Carries a response of camera weighing records (a message, an Integer code and a list of DataBean
 * entries) and lets it be passed between Android components as a Parcel. Each DataBean holds one
 * record's ids, image URLs, fence name, count and record text, plus a list of WeightPigInfoBean
 * entries. The outer object writes its list with writeTypedList and reads it back through
 * DataBean.CREATOR. Each DataBean writes its inner list with writeList and reads it with readList,
 * and the write and read sequences at each level must match. EngineWeightImgInfoListBean is a
 * plain nested holder outside that parcel path.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HttpResultCameraWeightListBean implements Parcelable {

    private String msg;
    /**
     * Boxed Integer written with writeValue, so a null code survives a Parcel round trip as null.
     */
    private Integer code;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes msg, code and data in that order. writeTypedList stores only each DataBean's fields,
     * without class names, so the reader must know the element type, which is why reading uses
     * DataBean.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeValue(this.code);
        dest.writeTypedList(this.data);
    }

    public void readFromParcel(Parcel source) {
        this.msg = source.readString();
        this.code = (Integer) source.readValue(Integer.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, so, unlike the readList
        // fields in DataBean, data can still be null after reading.
        this.data = source.createTypedArrayList(DataBean.CREATOR);
    }

    public HttpResultCameraWeightListBean() {
    }

    /**
     * Reads the same three values in the same order as writeToParcel; CREATOR below calls this
     * constructor.
     */
    protected HttpResultCameraWeightListBean(Parcel in) {
        this.msg = in.readString();
        this.code = (Integer) in.readValue(Integer.class.getClassLoader());
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public static final Parcelable.Creator<HttpResultCameraWeightListBean> CREATOR = new Parcelable.Creator<HttpResultCameraWeightListBean>() {
        @Override
        public HttpResultCameraWeightListBean createFromParcel(Parcel source) {
            return new HttpResultCameraWeightListBean(source);
        }

        @Override
        public HttpResultCameraWeightListBean[] newArray(int size) {
            return new HttpResultCameraWeightListBean[size];
        }
    };

    /**
     * One weighing record; it must stay Parcelable with a public CREATOR because the outer class
     * reads its list through DataBean.CREATOR.
     */
    public static class DataBean implements Parcelable {
        private String weightRecordId;
        private String imgUrlRgb;
        private String imgUrlDepth;
        private String deptId;
        private String fenceName;
        private String weightCount;
        private String weightRecord;
        private List<WeightPigInfoBean> engineWeightImgInfoList;

        public String getWeightRecordId() {
            return weightRecordId;
        }

        public void setWeightRecordId(String weightRecordId) {
            this.weightRecordId = weightRecordId;
        }

        public String getImgUrlRgb() {
            return imgUrlRgb;
        }

        public void setImgUrlRgb(String imgUrlRgb) {
            this.imgUrlRgb = imgUrlRgb;
        }

        public String getImgUrlDepth() {
            return imgUrlDepth;
        }

        public void setImgUrlDepth(String imgUrlDepth) {
            this.imgUrlDepth = imgUrlDepth;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getFenceName() {
            return fenceName;
        }

        public void setFenceName(String fenceName) {
            this.fenceName = fenceName;
        }

        public String getWeightCount() {
            return weightCount;
        }

        public void setWeightCount(String weightCount) {
            this.weightCount = weightCount;
        }

        public String getWeightRecord() {
            return weightRecord;
        }

        public void setWeightRecord(String weightRecord) {
            this.weightRecord = weightRecord;
        }

        public List<WeightPigInfoBean> getEngineWeightImgInfoList() {
            return engineWeightImgInfoList;
        }

        public void setEngineWeightImgInfoList(List<WeightPigInfoBean> engineWeightImgInfoList) {
            this.engineWeightImgInfoList = engineWeightImgInfoList;
        }

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Writes seven strings, then the image info list. writeList stores each WeightPigInfoBean
         * with its class name, which the read side resolves through WeightPigInfoBean's class
         * loader.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.weightRecordId);
            dest.writeString(this.imgUrlRgb);
            dest.writeString(this.imgUrlDepth);
            dest.writeString(this.deptId);
            dest.writeString(this.fenceName);
            dest.writeString(this.weightCount);
            dest.writeString(this.weightRecord);
            dest.writeList(this.engineWeightImgInfoList);
        }

        public void readFromParcel(Parcel source) {
            this.weightRecordId = source.readString();
            this.imgUrlRgb = source.readString();
            this.imgUrlDepth = source.readString();
            this.deptId = source.readString();
            this.fenceName = source.readString();
            this.weightCount = source.readString();
            this.weightRecord = source.readString();
            // A new list is created before readList fills it, so after reading the field is an
            // empty list rather than null, even if null was written.
            this.engineWeightImgInfoList = new ArrayList<WeightPigInfoBean>();
            source.readList(this.engineWeightImgInfoList, WeightPigInfoBean.class.getClassLoader());
        }

        public DataBean() {
        }

        /**
         * Same order as readFromParcel: seven strings, then the list.
         */
        protected DataBean(Parcel in) {
            this.weightRecordId = in.readString();
            this.imgUrlRgb = in.readString();
            this.imgUrlDepth = in.readString();
            this.deptId = in.readString();
            this.fenceName = in.readString();
            this.weightCount = in.readString();
            this.weightRecord = in.readString();
            this.engineWeightImgInfoList = new ArrayList<WeightPigInfoBean>();
            in.readList(this.engineWeightImgInfoList, WeightPigInfoBean.class.getClassLoader());
        }

        /**
         * Used by createTypedArrayList in the outer class to build each DataBean from the parcel;
         * newArray returns an array of nulls of the requested size.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Plain holder with getters and setters only; it does not implement Parcelable. Its
         * weightRecordId is an Integer while DataBean's weightRecordId is a String, so matching
         * the two needs a conversion.
         */
        public static class EngineWeightImgInfoListBean {
            private Integer weightImgId;
            private Integer weightRecordId;
            private String centerX;
            private String centerY;
            /**
             * The boxed Double and Integer fields read as null when unset, so unboxing them
             * without a null check throws NullPointerException.
             */
            private Double pigWeight;
            private String pigThreshold;

            public Integer getWeightImgId() {
                return weightImgId;
            }

            public void setWeightImgId(Integer weightImgId) {
                this.weightImgId = weightImgId;
            }

            public Integer getWeightRecordId() {
                return weightRecordId;
            }

            public void setWeightRecordId(Integer weightRecordId) {
                this.weightRecordId = weightRecordId;
            }

            public String getCenterX() {
                return centerX;
            }

            public void setCenterX(String centerX) {
                this.centerX = centerX;
            }

            public String getCenterY() {
                return centerY;
            }

            public void setCenterY(String centerY) {
                this.centerY = centerY;
            }

            public Double getPigWeight() {
                return pigWeight;
            }

            public void setPigWeight(Double pigWeight) {
                this.pigWeight = pigWeight;
            }

            public String getPigThreshold() {
                return pigThreshold;
            }

            public void setPigThreshold(String pigThreshold) {
                this.pigThreshold = pigThreshold;
            }
        }

    }
}
