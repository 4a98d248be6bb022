/*
 * Wrapper whose outer class has no fields; only the nested DataBean, a single url, is used.
 */
package galrera.example.com.baifenjianding.bean;

/**
 * 图片 {url}
 */
public class ImageBean {

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
