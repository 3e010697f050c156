/*
 * Holds a capture recognition result. It keeps the status fields inherited from HttpResult plus a
 * DataBean. That DataBean has the marked-up image address and a TargetsBean whose number is the
 * count of heads found.
 */
package com.soldenex.buchouthings.model;

/**
 * 销售抓拍识别结果（app/recordApi/getInvNum）：标注后的图片与识别头数
 */
public class HttpVideoPhotoBean extends HttpResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String image_url;
        /**
         * Null until set, so a reader must check it before calling getNumber.
         */
        private TargetsBean targets;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public TargetsBean getTargets() {
            return targets;
        }

        public void setTargets(TargetsBean targets) {
            this.targets = targets;
        }
    }

    public static class TargetsBean {
        /**
         * A primitive int, so a missing count reads as 0 rather than null.
         */
        private int number;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
