/*
 * Supplies the API base URL from the api.url system property, with a fixed default; RELEASEURL is
 * separate.
 */
package galrera.example.com.baifenjianding.Net;

public class ServiceConfig {
    public static final String RELEASEURL = "https://api.dev.appraisal-service.example";

    public static String getReleaseurl() {
        return System.getProperty("api.url", "https://api.appraisal-service.example");
    }
}
