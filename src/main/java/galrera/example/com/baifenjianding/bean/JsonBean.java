/*
 * One province node of a nested province, city and area tree. It implements the picker's data
 * interface so a province can show up directly in a picker.
 */
package galrera.example.com.baifenjianding.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区 (assets/province.json): [{name, city:[{name, area:[..]}]}]
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    /**
     * Returns the city field, even though the getter is named getCityList.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Cities do not implement the picker interface, so any picker needs their names read through
     * getName.
     */
    public static class CityBean {

        private String name;
        /**
         * Area names are bare strings with no nested objects.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
