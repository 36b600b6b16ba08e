/*
 * Holds one static copy of the province, city and district hierarchy parsed from "city.json", or
 * one injected by setCityData. The index-based lookups read that copy directly. Only the three
 * list getters trigger loading, so loadCityData, a list getter or setCityData must run before any
 * lookup; otherwise the null lists throw NullPointerException.
 */
package com.albeza.common.lib.utils;

import android.content.Context;

import com.albeza.common.lib.bean.Cityinfo;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class CityStore {
    private static com.a.a.f.b                    parser;

    private static ArrayList<Cityinfo>                  provinces;
    private static ArrayList<ArrayList<Cityinfo>>       cities;
    private static ArrayList<ArrayList<ArrayList<Cityinfo>>> districts;

    /**
     * Parses again with a new parser whenever any list is null. No singleton guard stops repeated
     * parsing.
     */
    public static void loadCityData(Context context) {
        if (CityStore.provinces == null ||
                CityStore.cities == null ||
                CityStore.districts == null) {
            String cityJson = AssetReader.readAssetText(context, "city.json");
            CityUtils.CityParser parser = new CityUtils.CityParser();
            provinces = parser.parseProvinces(cityJson, "area0");
            cities = parser.parseCities(cityJson, "area1", provinces);
            districts = parser.parseDistricts(cityJson, "area2", cities);
        }
    }

    /**
     * Replaces all three lists at once. Passing any null makes the next loadCityData re-read the
     * asset and overwrite all three.
     */
    public static void setCityData(ArrayList<Cityinfo> provinces,
                                            ArrayList<ArrayList<Cityinfo>> cities,
                                            ArrayList<ArrayList<ArrayList<Cityinfo>>> districts) {
        CityStore.provinces = provinces;
        CityStore.cities = cities;
        CityStore.districts = districts;
    }

    public static ArrayList<Cityinfo> getProvinces(Context context) {
        loadCityData(context);
        return provinces;
    }

    public static ArrayList<ArrayList<Cityinfo>> getCities(Context context) {
        loadCityData(context);
        return cities;
    }

    public static ArrayList<ArrayList<ArrayList<Cityinfo>>> getDistricts(Context context) {
        loadCityData(context);
        return districts;
    }

    public static String getAddressText(int province, int city, int district) {
        StringBuffer addr = new StringBuffer(provinces.get(province).getPickerViewText());
        if (districts.get(province)
                .get(city)
                .size() == 0) { //说明只选择到了市
            addr.append("-")
                    .append(cities.get(province)
                            .get(city)
                            .getPickerViewText());
        } else {
            addr.append("-")
                    .append(cities.get(province)
                            .get(city)
                            .getPickerViewText())
                    .append("-")
                    .append(districts.get(province)
                            .get(city)
                            .get(district)
                            .getPickerViewText());
        }
        return addr.toString();
    }

    /**
     * Unlike getAddressText, never adds a district, and does not check whether one exists.
     */
    public static String getProvinceCityText(int province, int city) {
        return new StringBuffer(provinces.get(province).getPickerViewText())
                .append("-")
                .append(cities.get(province)
                        .get(city)
                        .getPickerViewText()).toString();
    }

    public static String getProvinceName(int province) {

        String provinceName = provinces.get(province)
                .getPickerViewText();
        if (provinceName.length() > 1) {
            return provinceName;
        } else {
            return provinces.get(province).getPickerViewText();
        }
    }

    public static String getCityName(int province, int city) {
        String cityName = cities.get(province).get(city).getPickerViewText();
        if (cityName.length() > 1) {
            return cityName;
        } else {
            return provinces.get(province).getPickerViewText();
        }
    }
    /**
     * Returns an empty placeholder when the province has no cities. Otherwise the city index must
     * be in range.
     */
    public static Cityinfo getCityInfo(int province, int city) {
        if (cities.get(province).size() > 0) {
            return cities.get(province).get(city);
        }
        return new Cityinfo("", "");
    }


    /**
     * Unlike the manager's version, returns "" instead of falling back to the province when the
     * city has no districts or the district text is one character or shorter.
     */
    public static String getDistrictName(int province, int city, int district) {
        if (districts.get(province).get(city).size() > 0) {
            String districtName = districts.get(province)
                    .get(city)
                    .get(district)
                    .getPickerViewText();
            if (districtName.length() > 1) {
                return districtName;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }
    /**
     * Returns an empty placeholder when the city has no districts; otherwise the stored instance
     * itself.
     */
    public static Cityinfo getDistrictInfo(int province, int city, int district) {
        if (districts.get(province).get(city).size() > 0) {
            String districtName = districts.get(province)
                    .get(city)
                    .get(district)
                    .getPickerViewText();
            return districts.get(province).get(city).get(district);
        } else {
            return new Cityinfo("", "");
        }
    }
}
