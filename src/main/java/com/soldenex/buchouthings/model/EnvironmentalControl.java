/*
 * Holds one environmental control entry, with its sensor readings and controller states, and lets
 * it travel between Android components as a Parcel. The outer object owns two lists: sensor
 * entries, each with its own parameter list, and controller entries. Every level implements
 * Parcelable with a writeToParcel, a readFromParcel, a Parcel constructor and a CREATOR. Writing
 * walks down the tree: the outer writeToParcel hands each list to Parcel.writeList, which writes
 * every element through that element's own writeToParcel. Reading rebuilds the tree in the same
 * order through the CREATOR and the constructors, so each level's write and read sequences must
 * match field for field.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentalControl implements Parcelable {
    /**
     * Starts as false for objects built with the no-argument constructor. After a Parcel round
     * trip it holds whatever was written, including null, because it travels through writeValue
     * and readValue.
     */
    private Boolean choose = false;
    private List<SensorDatasDTO> sensorDatas;
    private String code;
    private String vLevel;
    private String name;
    private String alarm;
    private String days;
    private List<ControllerDatasDTO> controllerDatas;
    private String id;
    private String runmMode;

    /**
     * getvLevel/setvLevel and getVLevel/setVLevel read and write the same vLevel field, so either
     * pair may be used and both see the same value.
     */
    public String getvLevel() {
        return vLevel;
    }

    public void setvLevel(String vLevel) {
        this.vLevel = vLevel;
    }

    public String getAlarm() {
        return alarm;
    }

    public void setAlarm(String alarm) {
        this.alarm = alarm;
    }

    public Boolean getChoose() {
        return choose;
    }

    public void setChoose(Boolean choose) {
        this.choose = choose;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this object.
     */
    public List<SensorDatasDTO> getSensorDatas() {
        return sensorDatas;
    }

    public void setSensorDatas(List<SensorDatasDTO> sensorDatas) {
        this.sensorDatas = sensorDatas;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVLevel() {
        return vLevel;
    }

    public void setVLevel(String vLevel) {
        this.vLevel = vLevel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public List<ControllerDatasDTO> getControllerDatas() {
        return controllerDatas;
    }

    public void setControllerDatas(List<ControllerDatasDTO> controllerDatas) {
        this.controllerDatas = controllerDatas;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRunmMode() {
        return runmMode;
    }

    public void setRunmMode(String runmMode) {
        this.runmMode = runmMode;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * One sensor entry: a value, a name and an id, plus a nested list of ParamsDTO entries, each
     * flattened by its own writeToParcel when the list is written.
     */
    public static class SensorDatasDTO implements Parcelable {
        private String val;
        private String name;
        private String id;
        private List<ParamsDTO> params;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<ParamsDTO> getParams() {
            return params;
        }

        public void setParams(List<ParamsDTO> params) {
            this.params = params;
        }
        /**
         * Two-string parameter entry written and read as val then id; writeToParcel,
         * readFromParcel and the Parcel constructor must all keep that order.
         */
        public static class ParamsDTO implements Parcelable {
            private String val;
            private String id;

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }


            @Override public int describeContents() { return 0; }
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.val);
                dest.writeString(this.id);
            }

            /**
             * Refills an existing instance from a parcel in the same order writeToParcel used; the
             * CREATOR path uses the constructor below instead.
             */
            public void readFromParcel(Parcel source) {
                this.val = source.readString();
                this.id = source.readString();
            }

            public ParamsDTO() {
            }

            protected ParamsDTO(Parcel in) {
                this.val = in.readString();
                this.id = in.readString();
            }

            /**
             * Android looks up this public static CREATOR to rebuild ParamsDTO objects, and
             * readList in SensorDatasDTO reaches it through the class loader passed there.
             */
            public static final Creator<SensorDatasDTO.ParamsDTO> CREATOR = new Creator<SensorDatasDTO.ParamsDTO>() {
                @Override
                public SensorDatasDTO.ParamsDTO createFromParcel(Parcel source) {
                    return new SensorDatasDTO.ParamsDTO(source);
                }

                @Override
                public SensorDatasDTO.ParamsDTO[] newArray(int size) {
                    return new SensorDatasDTO.ParamsDTO[size];
                }
            };
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.val);
            dest.writeString(this.name);
            dest.writeString(this.id);
            // writeList records each ParamsDTO with its class name before its fields, which is why
            // the read side passes ParamsDTO's class loader to readList.
            dest.writeList(this.params);
        }

        public void readFromParcel(Parcel source) {
            this.val = source.readString();
            this.name = source.readString();
            this.id = source.readString();
            // A fresh list is created before readList fills it, so params is never null after
            // reading, even when null was written, and any previous contents are dropped rather
            // than appended to.
            this.params = new ArrayList<SensorDatasDTO.ParamsDTO>();
            source.readList(this.params, SensorDatasDTO.ParamsDTO.class.getClassLoader());
        }

        public SensorDatasDTO() {
        }

        protected SensorDatasDTO(Parcel in) {
            this.val = in.readString();
            this.name = in.readString();
            this.id = in.readString();
            this.params = new ArrayList<SensorDatasDTO.ParamsDTO>();
            in.readList(this.params, SensorDatasDTO.ParamsDTO.class.getClassLoader());
        }

        public static final Creator<SensorDatasDTO> CREATOR = new Creator<SensorDatasDTO>() {
            @Override
            public SensorDatasDTO createFromParcel(Parcel source) {
                return new SensorDatasDTO(source);
            }

            @Override
            public SensorDatasDTO[] newArray(int size) {
                return new SensorDatasDTO[size];
            }
        };
    }

    /**
     * One controller entry made of four strings, written and read in the fixed order val, degree,
     * name, id.
     */
    public static class ControllerDatasDTO implements Parcelable {
        private String val;
        private String degree;
        private String name;
        private String id;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.val);
            dest.writeString(this.degree);
            dest.writeString(this.name);
            dest.writeString(this.id);
        }

        /**
         * Must read fields in exactly the order writeToParcel wrote them; swapping degree and name
         * here, for example, would put each value into the other field with no error.
         */
        public void readFromParcel(Parcel source) {
            this.val = source.readString();
            this.degree = source.readString();
            this.name = source.readString();
            this.id = source.readString();
        }

        public ControllerDatasDTO() {
        }

        protected ControllerDatasDTO(Parcel in) {
            this.val = in.readString();
            this.degree = in.readString();
            this.name = in.readString();
            this.id = in.readString();
        }

        /**
         * Rebuilds controller entries for readList in the outer class; newArray only allocates an
         * array of nulls of the given size.
         */
        public static final Creator<ControllerDatasDTO> CREATOR = new Creator<ControllerDatasDTO>() {
            @Override
            public ControllerDatasDTO createFromParcel(Parcel source) {
                return new ControllerDatasDTO(source);
            }

            @Override
            public ControllerDatasDTO[] newArray(int size) {
                return new ControllerDatasDTO[size];
            }
        };
        @Override
        public int describeContents() {
            return 0;
        }
    }

    public String getOnLine() {
        return onLine;
    }

    public void setOnLine(String onLine) {
        this.onLine = onLine;
    }

    /**
     * Declared after the nested classes, but written and read tenth, between runmMode and alarm,
     * in all three parcel methods.
     */
    private String onLine;
    /**
     * Writes eleven values in order: choose, sensorDatas, code, vLevel, name, days,
     * controllerDatas, id, runmMode, onLine, alarm. A new field must go in at the same position
     * here, in readFromParcel and in the Parcel constructor, or every later read picks up the
     * wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.choose);
        dest.writeList(this.sensorDatas);
        dest.writeString(this.code);
        dest.writeString(this.vLevel);
        dest.writeString(this.name);
        dest.writeString(this.days);
        dest.writeList(this.controllerDatas);
        dest.writeString(this.id);
        dest.writeString(this.runmMode);
        dest.writeString(this.onLine);
        dest.writeString(this.alarm);
    }

    /**
     * Mirrors writeToParcel step for step on an existing object; both list fields are replaced
     * with new lists, so they are non-null afterwards.
     */
    public void readFromParcel(Parcel source) {
        this.choose = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.sensorDatas = new ArrayList<SensorDatasDTO>();
        source.readList(this.sensorDatas, SensorDatasDTO.class.getClassLoader());
        this.code = source.readString();
        this.vLevel = source.readString();
        this.name = source.readString();
        this.days = source.readString();
        this.controllerDatas = new ArrayList<ControllerDatasDTO>();
        source.readList(this.controllerDatas, ControllerDatasDTO.class.getClassLoader());
        this.id = source.readString();
        this.runmMode = source.readString();
        this.onLine = source.readString();
        this.alarm = source.readString();
    }

    public EnvironmentalControl() {
    }

    /**
     * Same eleven reads as readFromParcel; the readValue result is cast to Boolean because
     * writeValue stored choose as a boxed value.
     */
    protected EnvironmentalControl(Parcel in) {
        this.choose = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sensorDatas = new ArrayList<SensorDatasDTO>();
        in.readList(this.sensorDatas, SensorDatasDTO.class.getClassLoader());
        this.code = in.readString();
        this.vLevel = in.readString();
        this.name = in.readString();
        this.days = in.readString();
        this.controllerDatas = new ArrayList<ControllerDatasDTO>();
        in.readList(this.controllerDatas, ControllerDatasDTO.class.getClassLoader());
        this.id = in.readString();
        this.runmMode = in.readString();
        this.onLine = in.readString();
        this.alarm = in.readString();
    }

    /**
     * createFromParcel hands the parcel to the protected constructor; this CREATOR is the entry
     * point Android uses to unparcel this type.
     */
    public static final Creator<EnvironmentalControl> CREATOR = new Creator<EnvironmentalControl>() {
        @Override
        public EnvironmentalControl createFromParcel(Parcel source) {
            return new EnvironmentalControl(source);
        }

        @Override
        public EnvironmentalControl[] newArray(int size) {
            return new EnvironmentalControl[size];
        }
    };
}
