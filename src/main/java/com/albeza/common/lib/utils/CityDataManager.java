/*
 * Loads a three-level province, city and district hierarchy from the "city.json" asset into
 * parallel nested lists, once, behind a lazily created singleton. It also keeps a second, filtered
 * hierarchy (the selected lists) that filterAreas builds from comma-separated province and city
 * names. The nested lists are parallel: districts.get(p).get(c) holds the districts of
 * cities.get(p).get(c), which belongs to provinces.get(p). The index-based name and address
 * getters read only the selected lists. They give results only after filterAreas or the setters
 * have filled those lists; before that the lists are empty and any index lookup throws
 * IndexOutOfBoundsException.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.common.lib.bean.Cityinfo;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class CityDataManager {

    /**
     * Created on the first getInstance call and shared by every later caller.
     */
    private static volatile CityDataManager instance;

    /**
     * Holds the Context passed to the first getInstance call for as long as this object lives.
     */
    private Context context;

    /**
     * Full hierarchy parsed from the asset; these stay null until loadData has parsed it.
     */
    private ArrayList<Cityinfo> provinces;
    private ArrayList<ArrayList<Cityinfo>> cities;
    private ArrayList<ArrayList<ArrayList<Cityinfo>>> districts;

    private String cityJson;
    /**
     * Doubles as a guard: once a parser exists, loadData never parses again.
     */
    private CityUtils.CityParser parser = null;

    /**
     * Start empty, so the name getters throw on any index until filterAreas or the setters replace
     * these lists.
     */
    private ArrayList<Cityinfo> selectedProvinces = new ArrayList<>(); //选择过省市区
    private ArrayList<ArrayList<Cityinfo>> selectedCities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Cityinfo>>> selectedDistricts = new ArrayList<>();


    private CityDataManager(Context context) {
        this.context = context;
        loadData(context);
    }


    /**
     * The context from the first call is kept and parsing happens then; contexts passed on later
     * calls are ignored.
     */
    public static CityDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CityDataManager.class) {
                instance = new CityDataManager(context);
            }
        }
        return instance;
    }

    /**
     * Re-reads the asset whenever any of the three lists is null, but parses only while parser is
     * still null. If a parse leaves a list null, later calls reload the text yet never parse
     * again.
     */
    public void loadData(Context context) {
        if (provinces == null || cities == null || districts == null) {
            cityJson = AssetReader.readAssetText(context, "city.json");
            if (null == parser) {
                parser = new CityUtils.CityParser();
                provinces = parser.parseProvinces(cityJson, "area0");
                cities = parser.parseCities(cityJson, "area1", provinces);
                districts = parser.parseDistricts(cityJson, "area2", cities);
            }
        }
    }

    public ArrayList<Cityinfo> getProvinces(Context context) {
        loadData(context);
        return provinces;
    }

    public ArrayList<ArrayList<Cityinfo>> getCities(Context context) {
        loadData(context);
        return cities;
    }

    public ArrayList<ArrayList<ArrayList<Cityinfo>>> getDistricts(Context context) {
        loadData(context);
        return districts;
    }

    /**
     * Joins the selected names with "-". Example: province "P", city "C" with an empty district
     * list gives "P-C", and the district index is not read. With districts, the result is "P-C-D".
     */
    public String getAddressText(int province, int city, int district) {
        StringBuffer addr = new StringBuffer(selectedProvinces.get(province).getPickerViewText());
        if (selectedDistricts.get(province).get(city).size() == 0) { //说明只选择到了市
            addr
                    .append("-")
                    .append(selectedCities.get(province).get(city).getPickerViewText());
        } else {
            addr.append("-")
                    .append(selectedCities.get(province).get(city).getPickerViewText())
                    .append("-")
                    .append(selectedDistricts.get(province).get(city).get(district).getPickerViewText());
        }
        return addr.toString();
    }

    /**
     * Falls back to the city name when the selected city has no districts. A district text of one
     * character or less falls back to the province text.
     */
    public String getDistrictName(int province, int city, int district) {
        if (selectedDistricts.get(province).get(city).size() == 0) { //说明只选择到了市
            return getCityName(province, city);
        }
        String districtName = selectedDistricts.get(province).get(city).get(district).getPickerViewText();
        if (districtName.length() > 1) {
            return districtName;
        } else {
            return selectedProvinces.get(province).getPickerViewText();
        }
    }

    /**
     * A city text of one character or less is replaced by its province's text.
     */
    public String getCityName(int province, int city) {
        String cityName = selectedCities.get(province).get(city).getPickerViewText();
        if (cityName.length() > 1) {
            return cityName;
        } else {
            return selectedProvinces.get(province).getPickerViewText();
        }
    }

    public String getProvinceName(int province) {
        String provinceName = selectedProvinces.get(province).getPickerViewText();
        if (provinceName.length() > 1) {
            return provinceName;
        } else {
            return selectedProvinces.get(province).getPickerViewText();
        }
    }

    /**
     * Rebuilds the selected lists. Provinces are kept when their full name contains a requested
     * fragment. Cities are kept when their name equals a requested name exactly. Districts are
     * re-parsed for the kept cities. Null or empty arguments give empty arrays, so all three
     * selected lists end up empty.
     */
    public void filterAreas(String provinceAreas, String cityAreas) {
        ArrayList<ArrayList<Cityinfo>> originCities;         //原始城市列表
        Cityinfo cityinfo1;
        ArrayList<ArrayList<Cityinfo>> finalCityinfos;      //最终城市列表
        ArrayList<ArrayList<ArrayList<Cityinfo>>> finalDistricts;  //最种区县列表
        ArrayList<Cityinfo> tempProvinceinList = new ArrayList<>();
        originCities = new ArrayList<>();//原始城市列表
        finalCityinfos = new ArrayList<>();//最终城市列表
        // This local shadows the field, so the full list is reached through this.provinces below.
        String[] provinces = new String[0];
        if (!TextUtils.isEmpty(provinceAreas)) {
            provinces = provinceAreas.split(",");
        }

        for (int i = 0, pSize = provinces.length; i < pSize; i++) {
            // Only the first province whose name contains the fragment is taken, because of the
            // break. Example: "A" matches "AB Province" and stops there. A fragment repeated in
            // provinceAreas adds that province twice.
            for (int j = 0, nSize = this.provinces.size(); j < nSize; j++) {
                if (this.provinces.get(j).getCity_name().contains(provinces[i])) {
                    // Copies only the name and id, which is all parseCities is given to look up
                    // each province's cities.
                    cityinfo1 = new Cityinfo();
                    cityinfo1.setCity_name(this.provinces.get(j).getCity_name());
                    cityinfo1.setId(this.provinces.get(j).getId());
                    tempProvinceinList.add(cityinfo1);
                    break;
                }
            }
        }
        c.a.a.a.a.a("mProvinceArrayList=" + tempProvinceinList);
        String citys[] = new String[0];
        if (!TextUtils.isEmpty(cityAreas)) {
            citys = cityAreas.split(",");
        }
        c.a.a.a.a.a("citys=" + citys.toString());
        // The code reads originCities.get(i) against tempProvinceinList.get(i), so it relies on
        // one city list per input province, in the same order.
        originCities = parser.parseCities(cityJson, "area1", tempProvinceinList);
        ArrayList<Cityinfo> cityinfo;
        ArrayList<Cityinfo> tempProvinceinList2 = new ArrayList<>();
        ArrayList<Cityinfo> tempCityArrayList;
        ArrayList<ArrayList<Cityinfo>> cityinfoinList;
        cityinfoinList = new ArrayList<ArrayList<Cityinfo>>();
        for (int i = 0, pSize = originCities.size(); i < pSize; i++) {
            tempCityArrayList = new ArrayList<Cityinfo>();
            cityinfo = originCities.get(i);
            for (int j = 0, nSize = cityinfo.size(); j < nSize; j++) {
                Cityinfo cityinfos2 = cityinfo.get(j);
                c.a.a.a.a.a("cityinfos2=" + cityinfos2.getCity_name());
                for (int i1 = 0, mSize = citys.length; i1 < mSize; i1++) {
                    // Exact, case-sensitive match; a name listed twice in cityAreas adds the city
                    // twice.
                    if (citys[i1].equals(cityinfos2.getCity_name())) {
                        tempCityArrayList.add(cityinfos2);
                        c.a.a.a.a.a("tempCityArrayList.size() = " + cityinfoinList.size());
                    }
                }
            }
            // Provinces left with no matching city are dropped together with their city list,
            // which keeps tempProvinceinList2 parallel to cityinfoinList.
            if (tempCityArrayList.size() > 0) {
                cityinfoinList.add(tempCityArrayList);
                tempProvinceinList2.add(tempProvinceinList.get(i));
            }
        }
        c.a.a.a.a.a("tempCityinList=" + cityinfoinList);
        // Districts are parsed against the filtered cities, so their outer indexes follow the
        // filtered provinces.
        finalDistricts = parser.parseDistricts(cityJson, "area2", cityinfoinList);
        setSelectedProvinces(tempProvinceinList2);
        setSelectedCities(cityinfoinList);
        setSelectedDistricts(finalDistricts);
    }

    public ArrayList<Cityinfo> getSelectedProvinces() {
        return selectedProvinces;
    }

    /**
     * Stores the given reference; later changes to the caller's list show through the getters.
     */
    public void setSelectedProvinces(ArrayList<Cityinfo> selectedProvinces) {
        this.selectedProvinces = selectedProvinces;
    }

    public ArrayList<ArrayList<Cityinfo>> getSelectedCities() {
        return selectedCities;
    }

    public void setSelectedCities(ArrayList<ArrayList<Cityinfo>> selectedCities) {
        this.selectedCities = selectedCities;
    }

    public ArrayList<ArrayList<ArrayList<Cityinfo>>> getSelectedDistricts() {
        return selectedDistricts;
    }

    public void setSelectedDistricts(ArrayList<ArrayList<ArrayList<Cityinfo>>> selectedDistricts) {
        this.selectedDistricts = selectedDistricts;
    }
}
