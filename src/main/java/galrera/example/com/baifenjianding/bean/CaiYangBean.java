/*
 * Response body for one sampling method's details, with everything under a single nested data
 * object. No field has a setter, so any field left unfilled reads as null, or as 0 for the int
 * type.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * 采样方式详情 (step/note: 文字或 JSON 数组, example: 逗号分隔的图片地址)
 */
public class CaiYangBean extends BaseModel {

    /**
     * Null until filled, so callers must check it before reading the nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String num;
        private String tool;
        /**
         * A numeric code kept apart from the text fields.
         */
        private int type;
        private String step;
        private String note;
        /**
         * ImageActivity splits its ReportIds extra on commas, so a string in this form can be
         * passed to it unchanged.
         */
        private String example;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getTool() {
            return tool;
        }

        public int getType() {
            return type;
        }

        public String getStep() {
            return step;
        }

        public String getNote() {
            return note;
        }

        public String getExample() {
            return example;
        }
    }
}
