/*
 * Response body for an image upload. Its data is a single image object holding a url.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * 上传图片
 */
public class imageUpdate extends BaseModel {

    /**
     * Reuses ImageBean.DataBean, so the result has the same shape as report images.
     */
    private ImageBean.DataBean data;

    public ImageBean.DataBean getData() {
        return data;
    }
}
