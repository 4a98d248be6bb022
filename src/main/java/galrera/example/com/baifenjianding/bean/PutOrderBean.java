/*
 * Models a reply to an order request: a numeric code, a message and a data block with the priced
 * order. The data block echoes back the choices sent (coupon, count, project, expedited and
 * sampling types) and breaks the price into parts. All money amounts are kept as text, so any sum
 * or comparison must parse them first. Fields hold whatever was set; none are checked or derived
 * from one another.
 */
package galrera.example.com.baifenjianding.bean;

/**
 * 生成订单
 */

public class PutOrderBean {
    /**
     * Status code of the reply; this class leaves its meaning to the caller.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so callers must check it before reading any price.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Public and without accessors, unlike the other fields, so it is read and written
         * directly as data.couponId.
         */
        public int couponId;
        private int number;
        private int projectId;
        private int expeditedType;
        private int samplingType;
        /**
         * Cost of the base unit as text; baseNum is the only count in the price group kept as an
         * int.
         */
        private String baseUnitCost;
        private int baseNum;
        /**
         * Each price part is its own string: project base, extra and total, then expedited,
         * sample, collection, other and discount costs. The class stores them as given and never
         * checks that a total matches its parts.
         */
        private String extraUnitCost;
        private String projectBaseCost;
        private String projectExtraCost;
        private String projectTotalCost;
        private String expeditedCost;
        private String sampleCost;
        private String collectSamplingCost;
        private String otherCost;
        private String discountCost;
        /**
         * Order cost and pay cost are held separately; this class does not compute one from the
         * other.
         */
        private String orderCost;


        private String payCost;

        public String getPayCost() {
            return payCost;
        }

        public void setPayCost(String payCost) {
            this.payCost = payCost;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getExpeditedType() {
            return expeditedType;
        }

        public void setExpeditedType(int expeditedType) {
            this.expeditedType = expeditedType;
        }



        public int getSamplingType() {
            return samplingType;
        }

        public void setSamplingType(int samplingType) {
            this.samplingType = samplingType;
        }

        public String getBaseUnitCost() {
            return baseUnitCost;
        }

        public void setBaseUnitCost(String baseUnitCost) {
            this.baseUnitCost = baseUnitCost;
        }

        public int getBaseNum() {
            return baseNum;
        }

        public void setBaseNum(int baseNum) {
            this.baseNum = baseNum;
        }

        public String getExtraUnitCost() {
            return extraUnitCost;
        }

        public void setExtraUnitCost(String extraUnitCost) {
            this.extraUnitCost = extraUnitCost;
        }

        public String getProjectBaseCost() {
            return projectBaseCost;
        }

        public void setProjectBaseCost(String projectBaseCost) {
            this.projectBaseCost = projectBaseCost;
        }

        public String getProjectExtraCost() {
            return projectExtraCost;
        }

        public void setProjectExtraCost(String projectExtraCost) {
            this.projectExtraCost = projectExtraCost;
        }

        public String getProjectTotalCost() {
            return projectTotalCost;
        }

        public void setProjectTotalCost(String projectTotalCost) {
            this.projectTotalCost = projectTotalCost;
        }

        public String getExpeditedCost() {
            return expeditedCost;
        }

        public void setExpeditedCost(String expeditedCost) {
            this.expeditedCost = expeditedCost;
        }

        public String getSampleCost() {
            return sampleCost;
        }

        public void setSampleCost(String sampleCost) {
            this.sampleCost = sampleCost;
        }

        public String getCollectSamplingCost() {
            return collectSamplingCost;
        }

        public void setCollectSamplingCost(String collectSamplingCost) {
            this.collectSamplingCost = collectSamplingCost;
        }

        public String getOtherCost() {
            return otherCost;
        }

        public void setOtherCost(String otherCost) {
            this.otherCost = otherCost;
        }

        public String getDiscountCost() {
            return discountCost;
        }

        public void setDiscountCost(String discountCost) {
            this.discountCost = discountCost;
        }

        public String getOrderCost() {
            return orderCost;
        }

        public void setOrderCost(String orderCost) {
            this.orderCost = orderCost;
        }
    }
}
