/*
 * Immutable city list entry that pairs a display name with a grouping key.
 */
package galrera.example.com.baifenjianding.bean;

/**
 * 城市列表项 (key: "0" 定位城市, "1" 热门城市, 否则首字母)
 */
public class CityEntity {

    private String name;
    private String key;

    /**
     * Both values are fixed here; the class has no setters.
     */
    public CityEntity(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
